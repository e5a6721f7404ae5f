/*
 * Describes a vertical layout element: create builds a ColumnNode from the stored arrangement and
 * alignment, and update rewrites an existing node with the same values, always with vertical
 * orientation.
 */
package unnamed;

final class ColumnElement extends PropertyNode
{
    public final ArrangementSpec arrangement;
    public final AlignmentSpec alignment;

    public ColumnElement(final ArrangementSpec arrangement, final AlignmentSpec alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public final PropertyState create() {
        // create and update write the same three fields, so a node that is reused ends in the same
        // state as a freshly created one.
        final ColumnNode node = new ColumnNode();
        node.arrangement = this.arrangement;
        node.alignment = this.alignment;
        node.orientation = Orientation.Vertical;
        return node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnElement)) {
            return false;
        }
        final ColumnElement columnElement = (ColumnElement)o;
        // Equality rests only on arrangement and alignment, since orientation is fixed for the
        // whole class.
        return ObjectUtil.areEqual(this.arrangement, columnElement.arrangement) && ObjectUtil.areEqual(this.alignment, columnElement.alignment);
    }

    @Override
    public final int hashCode() {
        // Folds the alignment and arrangement hashes with multiplier 31 and adds the constant hash
        // of the vertical orientation, so elements that are equal hash alike.
        return Orientation.Vertical.hashCode() + Outlines.hashBoolean((this.alignment.hashCode() + this.arrangement.hashCode() * 31) * 31, 31, false);
    }

    @Override
    public final void update(final PropertyState state) {
        // The cast throws ClassCastException if the state passed in is not a ColumnNode.
        final ColumnNode node = (ColumnNode)state;
        node.arrangement = this.arrangement;
        node.alignment = this.alignment;
        node.orientation = Orientation.Vertical;
    }
}
