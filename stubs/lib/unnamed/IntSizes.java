/** Stand-in for Compose's IntSize equality on packed (width << 32 | height) values. */
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
