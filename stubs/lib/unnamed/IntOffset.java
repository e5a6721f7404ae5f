/** Stand-in for Compose's boxed IntOffset (x << 32 | y). */
package unnamed;

public final class IntOffset {
    public final long a;

    public IntOffset(long a) {
        this.a = a;
    }
}
