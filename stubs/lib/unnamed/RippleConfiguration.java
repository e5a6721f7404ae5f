/** Stand-in for Compose material's RippleConfiguration: its colour a (packed; 16 = unspecified). */
package unnamed;

public final class RippleConfiguration {
    public final long a;

    public RippleConfiguration(long a) {
        this.a = a;
    }
}
