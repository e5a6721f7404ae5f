/** Stand-in for Compose material's LocalRippleConfiguration (default: a configuration with an unspecified colour). */
package unnamed;

public final class x72 {
    public static final CompositionLocalRef a = new CompositionLocalRef(() -> new u72(16L));

    private x72() {
    }
}
