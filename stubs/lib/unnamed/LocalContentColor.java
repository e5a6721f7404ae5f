/** Stand-in for Compose material's LocalContentColor (default: black, packed argb << 32). */
package unnamed;

public final class LocalContentColor {
    public static final CompositionLocalRef a = new CompositionLocalRef(() -> new Color(0xFF000000L << 32));

    private LocalContentColor() {
    }
}
