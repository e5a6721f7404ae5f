/** Stands in for protolayout's DimensionProto.WrappedDimensionProp. */
package unnamed;

public final class WrappedDimensionPropProto extends ProtoMessage {
    private DpPropProto minimumSize_;

    /** getMinimumSize. */
    public DpPropProto q() { return or(minimumSize_, DpPropProto.class); }
    /** hasMinimumSize. */
    public boolean r() { return minimumSize_ != null; }
    /**
     * Public here; protobuf-lite keeps this setter private.
     */
    public void setMinimumSize(DpPropProto value) { value.getClass(); minimumSize_ = value; }
}
