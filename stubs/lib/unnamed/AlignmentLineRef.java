/** Stand-in for Compose's AlignmentLine: a horizontal line gives a y position, a vertical one an x position. */
package unnamed;

/**
 * Unlike Compose's AlignmentLine, no merger function is kept.
 */
public final class AlignmentLineRef {
    public final boolean horizontal;

    public AlignmentLineRef(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
