/** Stand-in for Compose's PointerInputChange: its scroll delta, packed as Offset floats (x << 32 | y). */
package unnamed;

public final class PointerChange {
    public final long scrollDelta;

    public PointerChange(long scrollDelta) {
        this.scrollDelta = scrollDelta;
    }
}
