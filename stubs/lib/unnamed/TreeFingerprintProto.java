/** Stands in for protolayout's FingerprintProto.TreeFingerprint. */
package unnamed;

public final class TreeFingerprintProto extends ProtoMessage {
    private NodeFingerprintProto root_;

    public static ProtoBuilder p() { return defaultInstance(TreeFingerprintProto.class).createBuilder(); }
    /** setRoot. */
    public void q(NodeFingerprintProto value) { value.getClass(); root_ = value; }
    public NodeFingerprintProto getRoot() { return or(root_, NodeFingerprintProto.class); }
}
