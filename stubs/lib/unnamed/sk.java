/** Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf. */
package unnamed;

public final class sk {
    private sk() {
    }

    /** The value provided for local where the node sits, else the local's default. */
    public static Object u(d40 node, CompositionLocalRef local) {
        return node.locals.containsKey(local) ? node.locals.get(local) : local.defaultValue();
    }
}
