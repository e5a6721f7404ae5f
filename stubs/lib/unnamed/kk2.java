/** Stand-in for Compose's node SortedSet: a TreeSet of layout nodes in the comparator's order. */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class kk2 extends TreeSet<LayoutTreeNode> {
    public kk2(Comparator<LayoutTreeNode> comparator) {
        super(comparator);
    }
}
