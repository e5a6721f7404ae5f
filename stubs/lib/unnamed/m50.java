/** Stands in for protolayout's DimensionBuilders.ExpandedDimensionProp (e = its proto, f = its fingerprint). */
package unnamed;

public final class m50 {
    /** DimensionBuilders.expand(). */
    public static final m50 a = new m50(new z50(), new xi0("ExpandedDimensionProp".hashCode()));
    public final Object e;
    public final Object f;

    private m50(Object e, Object f) { this.e = e; this.f = f; }
    /** getFingerprint. */
    public xi0 i() { return (xi0) f; }
    /** toContainerDimensionProto. */
    public r50 n() {
        ProtoBuilder builder = r50.w();
        builder.copyOnWrite();
        ((r50) builder.instance).y((z50) e);
        return (r50) builder.build();
    }
}
