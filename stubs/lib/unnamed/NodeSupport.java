/** Stand-in for Compose's DelegatableNode requireCoordinator/requireLayoutNode. */
package unnamed;

public final class NodeSupport {
    private NodeSupport() {
    }

    /** The coordinator the node is attached through (one per node here, whatever the kind). */
    public static LayoutCoordinator requireCoordinator(PropertyState node, int kind) {
        LayoutCoordinator coordinator = node.node.coordinator;
        if (coordinator == null) {
            IllegalStateReporter.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    public static LayoutTreeNode requireLayoutNode(PropertyState node) {
        return requireCoordinator(node, 0).layoutNode;
    }
}
