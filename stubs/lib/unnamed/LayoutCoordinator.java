/**
 * Stand-in for Compose's NodeCoordinator: one link of a layout node's coordinator chain (wrapped is the next one in,
 * wrappedBy the next one out). As the innermost link it has no content: it takes the size its constraints give
 * (packed width << 32 | height) and hands intrinsics and alignment lines on to nothing.
 */
package unnamed;

public class LayoutCoordinator extends PlaceableBase {
    public final LayoutTreeNode layoutNode;
    public LayoutCoordinator wrapped;
    public LayoutCoordinator wrappedBy;
    public long position;
    public float zIndex;
    public UnaryCallback layerBlock;
    public boolean isShallowPlacing;
    private MeasuringModifier.Result measureResult;

    public LayoutCoordinator(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasuredItem measure(long constraints) {
        setMeasurementConstraints(constraints);
        this.measuredSize = constraints;
        onMeasured();
        return this;
    }

    public void setMeasureResult(MeasuringModifier.Result result) {
        this.measureResult = result;
        this.measuredSize = result.getSize();
    }

    public MeasuringModifier.Result getMeasureResult() {
        return measureResult;
    }

    public void onMeasured() {
        layoutNode.invalidate();
    }

    public void onPlaced() {
        layoutNode.invalidate();
    }

    public void placeSelf(long position, float zIndex, UnaryCallback layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        // The block is only kept, and no layer is created or updated from it. Compose's placeSelf
        // builds an owned layer when the block is non-null.
        this.layerBlock = layerBlock;
    }

    /** placeAt: places this link at position. */
    public void drawWithLayer(long position, float zIndex, UnaryCallback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        onPlaced();
    }

    public void draw(DrawCanvas canvas, GraphicsLayerRef layer) {
        float x = (int) (position >> 32);
        float y = (int) position;
        // Drawing always translates, even when a layerBlock is set. Compose draws through the
        // coordinator's layer whenever it has one.
        canvas.translate(x, y);
        drawContent(canvas, layer);
        canvas.translate(-x, -y);
    }

    public void drawContent(DrawCanvas canvas, GraphicsLayerRef layer) {
        if (wrapped != null) {
            wrapped.draw(canvas, layer);
        }
    }

    public int minIntrinsicWidth(int height) {
        return wrapped == null ? 0 : wrapped.minIntrinsicWidth(height);
    }

    public int maxIntrinsicWidth(int height) {
        return wrapped == null ? 0 : wrapped.maxIntrinsicWidth(height);
    }

    public int minIntrinsicHeight(int width) {
        return wrapped == null ? 0 : wrapped.minIntrinsicHeight(width);
    }

    public int maxIntrinsicHeight(int width) {
        return wrapped == null ? 0 : wrapped.maxIntrinsicHeight(width);
    }

    public int calculateAlignment(AlignmentLineRef line) {
        return ComposeSupport.alignmentFallback(this, line);
    }

    /**
     * Nothing is created here, and getLookaheadDelegate stays null even when layoutNode has a
     * lookaheadRoot. Compose's inner coordinator builds a lookahead delegate in that case.
     */
    public void ensureLookaheadDelegate() {
    }

    public LookaheadBase getLookaheadDelegate() {
        return null;
    }

    public PropertyState getModifierNode() {
        return null;
    }

    public BoundsRect ownBounds() {
        return new BoundsRect(0f, 0f, (int) (measuredSize >> 32), (int) measuredSize);
    }

    /** Bounds of a coordinator inside this one (an outer link of its chain), optionally clipped to this one. */
    public BoundsRect localBoundingBoxOf(LayoutCoordinator inner, boolean clipBounds) {
        float x = 0f;
        float y = 0f;
        // Only offsets along the wrappedBy chain are summed, and no layer transform is applied.
        // Compose's version also maps coordinates outside one chain through their common ancestor.
        for (LayoutCoordinator c = inner; c != this; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        BoundsRect box = new BoundsRect(x, y, x + (int) (inner.measuredSize >> 32), y + (int) inner.measuredSize);
        if (!clipBounds) {
            return box;
        }
        float w = (int) (measuredSize >> 32);
        float h = (int) measuredSize;
        return new BoundsRect(Math.max(box.left, 0f), Math.max(box.top, 0f), Math.min(box.right, w), Math.min(box.bottom, h));
    }
}
