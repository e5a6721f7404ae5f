/** Stands in for protolayout's Fingerprint: a node's type, property updates and children folded into hashes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Fingerprint {
    public final int selfTypeValue;
    public int selfPropsValue;
    public int childNodesValue;
    public final List<Fingerprint> childNodes = new ArrayList<>();

    public Fingerprint(int selfTypeValue) { this.selfTypeValue = selfTypeValue; }
    /** addChildNode. */
    public void a(Fingerprint child) { childNodes.add(child); childNodesValue = 31 * childNodesValue + child.b(); }
    /** aggregateValueAsInt. */
    public int b() { return 31 * (31 * selfTypeValue + selfPropsValue) + childNodesValue; }
    /** recordPropertyUpdate. */
    public void c(int fieldNumber, int valueHash) {
        selfPropsValue = 31 * (31 * selfPropsValue + fieldNumber) + valueHash;
    }
}
