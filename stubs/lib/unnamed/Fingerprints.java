/** Stands in for R8's merged protolayout statics holder: here Fingerprint's toProto. */
package unnamed;

public final class Fingerprints {
    private Fingerprints() {
    }

    /** The fingerprint tree as a NodeFingerprint proto. */
    public static NodeFingerprintProto q(Fingerprint fingerprint) {
        NodeFingerprintProto proto = new NodeFingerprintProto();
        proto.selfTypeValue_ = fingerprint.selfTypeValue;
        proto.selfPropsValue_ = fingerprint.selfPropsValue;
        proto.childNodesValue_ = fingerprint.childNodesValue;
        for (Fingerprint child : fingerprint.childNodes) {
            proto.childNodes_.add(q(child));
        }
        return proto;
    }
}
