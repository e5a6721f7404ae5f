/*
 * Layout coordinator that hands measuring and intrinsic sizing to a MeasuringModifier, passing
 * itself and the wrapped coordinator beneath it. It draws the wrapped content, outlines its own
 * bounds when the owner view shows layout bounds, and places children through the stored measure
 * result. A LookaheadDelegate exists from construction when the layout node has a lookahead root,
 * or later through ensureLookaheadDelegate, and supplies cached alignment values.
 */
package unnamed;

public final class DelegatingWrapper extends LayoutCoordinator
{
    /**
     * One paint shared by every instance, set up once when the class loads with the layout-bounds
     * color and a stroke width of 1.0.
     */
    public static final PaintWrapper layoutBoundsPaint;
    public LookaheadDelegate lookaheadDelegate;
    public MeasuringModifier delegate;
    
    static {
        final PaintWrapper paint = GraphicsUtil.newPaint();
        paint.setColor(Colors.layoutBounds);
        paint.paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }
    
    public DelegatingWrapper(final LayoutTreeNode node, final MeasuringModifier modifier) {
        super(node);
        this.delegate = modifier;
        LookaheadDelegate lookaheadDelegate;
        // The lookahead delegate is made eagerly only under a lookahead root; otherwise it stays
        // null until ensureLookaheadDelegate is called.
        if (node.lookaheadRoot != null) {
            lookaheadDelegate = new LookaheadDelegate(this);
        }
        else {
            lookaheadDelegate = null;
        }
        this.lookaheadDelegate = lookaheadDelegate;
        // A modifier whose node has flag 0x200 set is reported through the reporter, and the
        // constructor does not complete normally.
        if ((((PropertyState) modifier).node.kindFlags & 0x200) != 0x0) {
            IllegalStateReporter.unreachable();
            throw null;
        }
    }
    
    @Override
    public final void ensureLookaheadDelegate() {
        // Calling this again keeps the existing delegate, so its cached alignment values survive.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }
    
    @Override
    public final int maxIntrinsicHeight(final int n) {
        final MeasuringModifier delegate = this.delegate;
        final LayoutCoordinator wrapped = this.wrapped;
        // The getClass call is a null check: with no wrapped coordinator it throws
        // NullPointerException before the modifier is asked; the other intrinsic methods and
        // measure do the same.
        wrapped.getClass();
        return delegate.maxIntrinsicHeight(this, wrapped, n);
    }
    
    @Override
    public final int maxIntrinsicWidth(final int n) {
        final MeasuringModifier delegate = this.delegate;
        final LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return delegate.maxIntrinsicWidth(this, wrapped, n);
    }
    
    @Override
    public final int minIntrinsicHeight(final int n) {
        final MeasuringModifier delegate = this.delegate;
        final LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return delegate.minIntrinsicHeight(this, wrapped, n);
    }
    
    @Override
    public final int minIntrinsicWidth(final int n) {
        final MeasuringModifier delegate = this.delegate;
        final LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return delegate.minIntrinsicWidth(this, wrapped, n);
    }
    
    @Override
    public final int calculateAlignment(final AlignmentLineRef line) {
        final LookaheadBase lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            final AlignmentIntMap cache = lookaheadDelegate.alignmentCache;
            // Alignment lines missing from the lookahead cache give Integer.MIN_VALUE; the
            // fallback is used only when there is no lookahead delegate at all.
            final int index = cache.indexOf(line);
            int n;
            if (index >= 0) {
                n = cache.values[index];
            }
            else {
                n = Integer.MIN_VALUE;
            }
            return n;
        }
        return ComposeSupport.alignmentFallback(this, line);
    }
    
    @Override
    public final void drawContent(final DrawCanvas canvas, final GraphicsLayerRef layer) {
        final LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        // The wrapped content is drawn first, so the bounds outline lies on top of it.
        wrapped.draw(canvas, layer);
        if (((ComposeHostView)Owners.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            final LayoutCoordinator wrapped2 = this.wrapped;
            // The outline is skipped when the wrapped coordinator has the same size and sits at
            // offset 0, since its bounds would coincide with these.
            if (wrapped2 != null && (!IntSizes.equal(this.measuredSize, wrapped2.measuredSize) || !IntOffsets.equal(wrapped2.position, 0L))) {
                final long size = this.measuredSize;
                // measuredSize packs width in the high 32 bits and height in the low 32; for 100
                // by 40 the rectangle runs from 0.5,0.5 to 99.5,39.5, so a line of width 1.0 stays
                // inside the bounds.
                canvas.drawRect(0.5f, 0.5f, (int)(size >> 32) - 0.5f, (int)(size & 0xFFFFFFFFL) - 0.5f, DelegatingWrapper.layoutBoundsPaint);
            }
        }
    }
    
    @Override
    public final void drawWithLayer(final long n, final float n2, final UnaryCallback layerBlock) {
        this.placeSelf(n, n2, layerBlock);
        // Shallow placement only positions this coordinator and leaves its children unplaced.
        if (!this.isShallowPlacing) {
            this.onPlaced();
            final PlaceableBase wrapped = this.wrapped;
            wrapped.getClass();
            // The wrapped coordinator carries this coordinator's alignment-placement flag only
            // while children are placed, and it is cleared to false afterwards.
            wrapped.isPlacingForAlignment = this.isPlacingForAlignment;
            this.getMeasureResult().placeChildren();
            wrapped.isPlacingForAlignment = false;
        }
    }
    
    @Override
    public final PropertyState getModifierNode() {
        return ((PropertyState) this.delegate).node;
    }
    
    @Override
    public final LookaheadBase getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }
    
    @Override
    public final MeasuredItem measure(final long n) {
        // Constraints are recorded before the modifier measures, and onMeasured runs only once the
        // result is stored.
        this.setMeasurementConstraints(n);
        final MeasuringModifier delegate = this.delegate;
        final LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        this.setMeasureResult(delegate.measure(this, wrapped, n));
        this.onMeasured();
        return this;
    }
    
    public final void setModifier(final MeasuringModifier delegate) {
        // Replacing with an equal modifier is always accepted; a different one whose node has flag
        // 0x200 is reported and not stored.
        if (!delegate.equals(this.delegate) && (((PropertyState) delegate).node.kindFlags & 0x200) != 0x0) {
            IllegalStateReporter.unreachable();
            return;
        }
        this.delegate = delegate;
    }
}
