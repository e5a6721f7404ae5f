/** Stand-in for Compose's node SortedSet: a TreeSet of layout nodes in the comparator's order. */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet extends TreeSet<LayoutTreeNode> {
    public DepthSortedSet(Comparator<LayoutTreeNode> comparator) {
        super(comparator);
    }
}
