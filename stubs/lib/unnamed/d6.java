package unnamed;

import java.util.Comparator;

/** Stand-in for R8's merged static holder d6 (Compose's DepthComparator e; kotlinx's NULL symbol i and others are added by their owners). */
public final class d6 {
    /** Compose's DepthComparator: shallower layout nodes first, equal depths by identity hash. */
    public static final Comparator<LayoutTreeNode> e = (a, b) -> a.depth != b.depth
            ? Integer.compare(a.depth, b.depth) : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));

    /** kotlinx's NULL symbol: a state flow's stand-in for a null value. */
    public static final Object i = new Object();

    private d6() {
    }
}
