/** Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf. */
package unnamed;

public final class CompositionLocalConsumer {
    private CompositionLocalConsumer() {
    }

    /** The value provided for local where the node sits, else the local's default. */
    public static Object u(DelegatingThemeAwareRippleNode node, CompositionLocalRef local) {
        return node.locals.containsKey(local) ? node.locals.get(local) : local.defaultValue();
    }
}
