/** Stands in for R8's merged protolayout statics holder: here Fingerprint's toProto. */
package unnamed;

public final class dy0 {
    private dy0() {
    }

    /** The fingerprint tree as a NodeFingerprint proto. */
    public static NodeFingerprintProto q(xi0 fingerprint) {
        NodeFingerprintProto proto = new NodeFingerprintProto();
        proto.selfTypeValue_ = fingerprint.selfTypeValue;
        proto.selfPropsValue_ = fingerprint.selfPropsValue;
        proto.childNodesValue_ = fingerprint.childNodesValue;
        for (xi0 child : fingerprint.childNodes) {
            proto.childNodes_.add(q(child));
        }
        return proto;
    }
}
