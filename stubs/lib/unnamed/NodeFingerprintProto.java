/** Stands in for protolayout's FingerprintProto.NodeFingerprint. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeFingerprintProto extends ProtoMessage {
    int selfTypeValue_;
    int selfPropsValue_;
    int childNodesValue_;
    List<NodeFingerprintProto> childNodes_ = new ArrayList<>();

    public int getSelfTypeValue() { return selfTypeValue_; }
    public int getSelfPropsValue() { return selfPropsValue_; }
    public int getChildNodesValue() { return childNodesValue_; }
}
