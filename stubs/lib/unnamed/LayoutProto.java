/** Stands in for protolayout's LayoutElementProto.Layout. */
package unnamed;

public final class LayoutProto extends ProtoMessage {
    private LayoutElementProto root_;
    private TreeFingerprintProto fingerprint_;

    public static ProtoBuilder s() { return defaultInstance(LayoutProto.class).createBuilder(); }
    /** setFingerprint. */
    public void t(TreeFingerprintProto value) { value.getClass(); fingerprint_ = value; }
    /** setRoot. */
    public void u(LayoutElementProto value) { value.getClass(); root_ = value; }
    public LayoutElementProto getRoot() { return or(root_, LayoutElementProto.class); }
    public TreeFingerprintProto getFingerprint() { return or(fingerprint_, TreeFingerprintProto.class); }
}
