/** Stands in for protolayout's ColorProto.ColorStop. */
package unnamed;

public final class ColorStopProto extends ProtoMessage {
    private ColorPropProto color_;
    private OffsetProto offset_;

    public ColorPropProto getColor() { return or(color_, ColorPropProto.class); }
    public boolean hasOffset() { return offset_ != null; }
    public OffsetProto getOffset() { return or(offset_, OffsetProto.class); }
    public void setColor(ColorPropProto value) { value.getClass(); color_ = value; }
    public void setOffset(OffsetProto value) { value.getClass(); offset_ = value; }
}
