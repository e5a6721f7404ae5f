/** Stand-in for Compose's DrawContext: the canvas (getTransform) and the drawing size (packed float width << 32 | height). */
package unnamed;

public final class DrawingContext {
    private final DrawCanvas canvas;
    private long size;

    public DrawingContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getTransform() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
