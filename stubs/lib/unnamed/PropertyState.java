/**
 * Stand-in for Compose's Modifier.Node (also ModifierNodeHolder and AttachedNode): its kind flags (0x200 =
 * approach measure) and the coordinator it is attached through.
 */
package unnamed;

public class PropertyState {
    public final PropertyState node = this;
    public int kindFlags;
    public LayoutCoordinator coordinator;

    public boolean isAttached() {
        // Derived from the coordinator; Compose's Modifier.Node keeps an attach flag of its own.
        return coordinator != null && coordinator.layoutNode.isAttached();
    }
}
