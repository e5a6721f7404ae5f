/** Stand-in for Compose's Color constants, packed as argb << 32. */
package unnamed;

public final class Colors {
    public static final long layoutBounds = 0xFF0000FFL << 32;

    private Colors() {
    }
}
