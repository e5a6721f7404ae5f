/** Stand-in for Compose material's LocalContentColor (default: black, packed argb << 32). */
package unnamed;

public final class yw {
    public static final CompositionLocalRef a = new CompositionLocalRef(() -> new jr(0xFF000000L << 32));

    private yw() {
    }
}
