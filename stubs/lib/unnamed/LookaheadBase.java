package unnamed;

/** Stand-in for Compose's LookaheadDelegate base: the alignment lines cached from the lookahead pass. */
public abstract class LookaheadBase {
    public final AlignmentIntMap alignmentCache = new AlignmentIntMap();
}
