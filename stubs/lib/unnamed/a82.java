/** Stand-in for Compose material's ripple node factory: its colour b (packed; 16 = unspecified). */
package unnamed;

public final class a82 {
    public final long b;

    public a82(long b) {
        this.b = b;
    }
}
