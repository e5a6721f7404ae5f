/** Stand-in for Compose's LookaheadDelegate base: the alignment lines cached from the lookahead pass. */
package unnamed;

public abstract class LookaheadBase {
    public final AlignmentIntMap alignmentCache = new AlignmentIntMap();
}
