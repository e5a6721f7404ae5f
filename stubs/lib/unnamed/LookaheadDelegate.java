/** Stand-in for Compose's per-coordinator LookaheadDelegate. */
package unnamed;

public final class LookaheadDelegate extends LookaheadBase {
    public final LayoutCoordinator coordinator;

    public LookaheadDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
