/** Stand-in for Compose material's LocalRippleConfiguration (default: a configuration with an unspecified colour). */
package unnamed;

public final class LocalRippleConfiguration {
    public static final CompositionLocalRef a = new CompositionLocalRef(() -> new RippleConfiguration(16L));

    private LocalRippleConfiguration() {
    }
}
