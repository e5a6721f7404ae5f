/** Stands in for protolayout's DimensionProto.OffsetDimension (oneof: dp). */
package unnamed;

public final class OffsetDimensionProto extends ProtoMessage {
    private DpPropProto offsetDp_;

    public boolean hasOffsetDp() { return offsetDp_ != null; }
    public DpPropProto getOffsetDp() { return or(offsetDp_, DpPropProto.class); }
    public void setOffsetDp(DpPropProto value) { value.getClass(); offsetDp_ = value; }
}
