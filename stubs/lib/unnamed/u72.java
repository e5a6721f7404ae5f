/** Stand-in for Compose material's RippleConfiguration: its colour a (packed; 16 = unspecified). */
package unnamed;

public final class u72 {
    public final long a;

    public u72(long a) {
        this.a = a;
    }
}
