/** Stand-in for Compose's IntOffset equality on packed (x << 32 | y) values. */
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
