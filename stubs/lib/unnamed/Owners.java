/** Stand-in for Compose's LayoutNode.requireOwner. */
package unnamed;

public final class Owners {
    private Owners() {
    }

    public static ComposeHostView requireOwner(LayoutTreeNode node) {
        if (node.owner == null) {
            IllegalStateReporter.illegalState("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
