package unnamed;

/** Stand-in for Compose's per-coordinator LookaheadDelegate. */
public final class LookaheadDelegate extends LookaheadBase {
    public final LayoutCoordinator coordinator;

    public LookaheadDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
