/** Stands in for protolayout's DimensionProto.ContainerDimension (oneof: expanded or wrapped). */
package unnamed;

public final class ContainerDimensionProto extends ProtoMessage {
    /**
     * Unlike the real proto, this oneof has no linear dp case, only expanded or wrapped.
     */
    private ProtoMessage inner_;

    public static ProtoBuilder w() { return defaultInstance(ContainerDimensionProto.class).createBuilder(); }
    /** setExpandedDimension. */
    public void y(ExpandedDimensionPropProto value) { value.getClass(); inner_ = value; }
    /** setWrappedDimension. */
    public void z(WrappedDimensionPropProto value) { value.getClass(); inner_ = value; }
    public boolean hasExpandedDimension() { return inner_ instanceof ExpandedDimensionPropProto; }
    public boolean hasWrappedDimension() { return inner_ instanceof WrappedDimensionPropProto; }
    public WrappedDimensionPropProto getWrappedDimension() { return hasWrappedDimension() ? (WrappedDimensionPropProto) inner_ : defaultInstance(WrappedDimensionPropProto.class); }
}
