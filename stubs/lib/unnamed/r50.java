/** Stands in for protolayout's DimensionProto.ContainerDimension (oneof: expanded or wrapped). */
package unnamed;

public final class r50 extends ProtoMessage {
    private ProtoMessage inner_;

    public static ProtoBuilder w() { return defaultInstance(r50.class).createBuilder(); }
    /** setExpandedDimension. */
    public void y(z50 value) { value.getClass(); inner_ = value; }
    /** setWrappedDimension. */
    public void z(j60 value) { value.getClass(); inner_ = value; }
    public boolean hasExpandedDimension() { return inner_ instanceof z50; }
    public boolean hasWrappedDimension() { return inner_ instanceof j60; }
    public j60 getWrappedDimension() { return hasWrappedDimension() ? (j60) inner_ : defaultInstance(j60.class); }
}
