package unnamed;

/** Stand-in for Compose's Paint() factory. */
public final class GraphicsUtil {
    private GraphicsUtil() {
    }

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }
}
