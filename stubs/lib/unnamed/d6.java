// Stands in for R8's merged static holder d6: Compose's DepthComparator e and kotlinx's NULL symbol i.
package unnamed;

import java.util.Comparator;

public final class d6 {
    /** Compose's DepthComparator: shallower layout nodes first, equal depths by identity hash. */
    public static final Comparator<LayoutTreeNode> e = (a, b) -> a.depth != b.depth
            ? Integer.compare(a.depth, b.depth) : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));

    /** kotlinx's NULL symbol: a state flow's stand-in for a null value. */
    public static final Object i = new Object();

    private d6() {
    }
}
