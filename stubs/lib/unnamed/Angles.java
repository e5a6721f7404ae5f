/** Stand-in for the radians-to-degrees helper. */
package unnamed;

public final class Angles {
    private Angles() {
    }

    public static float toDegrees(float radians) {
        return (float) Math.toDegrees(radians);
    }
}
