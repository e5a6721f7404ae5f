/** Stands in for protolayout's DimensionBuilders.ExpandedDimensionProp (e = its proto, f = its fingerprint). */
package unnamed;

public final class ExpandedDimensionProp {
    /** DimensionBuilders.expand(). */
    public static final ExpandedDimensionProp a = new ExpandedDimensionProp(new ExpandedDimensionPropProto(), new Fingerprint("ExpandedDimensionProp".hashCode()));
    public final Object e;
    public final Object f;

    private ExpandedDimensionProp(Object e, Object f) { this.e = e; this.f = f; }
    /** getFingerprint. */
    public Fingerprint i() { return (Fingerprint) f; }
    /** toContainerDimensionProto. */
    public ContainerDimensionProto n() {
        ProtoBuilder builder = ContainerDimensionProto.w();
        builder.copyOnWrite();
        ((ContainerDimensionProto) builder.instance).y((ExpandedDimensionPropProto) e);
        return (ContainerDimensionProto) builder.build();
    }
}
