/** Stand-in for Compose material's ripple node factory: its colour b (packed; 16 = unspecified). */
package unnamed;

public final class RippleNodeFactory {
    public final long b;

    public RippleNodeFactory(long b) {
        this.b = b;
    }
}
