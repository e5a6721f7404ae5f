package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for Compose's node SortedSet: a TreeSet of layout nodes in the comparator's order. */
public final class kk2 extends TreeSet<LayoutTreeNode> {
    public kk2(Comparator<LayoutTreeNode> comparator) {
        super(comparator);
    }
}
