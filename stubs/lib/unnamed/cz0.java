/** Stand-in for Compose's boxed IntOffset (x << 32 | y). */
package unnamed;

public final class cz0 {
    public final long a;

    public cz0(long a) {
        this.a = a;
    }
}
