/** Stands in for protolayout's LayoutElementProto.Layout. */
package unnamed;

public final class n51 extends ProtoMessage {
    private p51 root_;
    private bj0 fingerprint_;

    public static ProtoBuilder s() { return defaultInstance(n51.class).createBuilder(); }
    /** setFingerprint. */
    public void t(bj0 value) { value.getClass(); fingerprint_ = value; }
    /** setRoot. */
    public void u(p51 value) { value.getClass(); root_ = value; }
    public p51 getRoot() { return or(root_, p51.class); }
    public bj0 getFingerprint() { return or(fingerprint_, bj0.class); }
}
