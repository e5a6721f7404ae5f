/** Stand-in for Compose's LayoutNode (also s61): its depth in the tree, its owner view while attached, its lookahead root. */
package unnamed;

public class LayoutTreeNode {
    public final int depth;
    /**
     * Fixed at construction in this stub. Compose's LayoutNode sets its owner on attach and clears
     * it on detach.
     */
    public final ComposeHostView owner;
    public LayoutTreeNode lookaheadRoot;

    public LayoutTreeNode(LayoutTreeNode parent, ComposeHostView owner) {
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.owner = owner;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void invalidate() {
        if (owner != null) {
            owner.invalidate();
        }
    }
}
