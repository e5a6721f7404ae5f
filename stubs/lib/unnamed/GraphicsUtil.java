/** Stand-in for Compose's Paint() factory. */
package unnamed;

public final class GraphicsUtil {
    private GraphicsUtil() {
    }

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }
}
