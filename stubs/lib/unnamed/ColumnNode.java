/** Stand-in for Compose's column layout node: its arrangement, alignment and orientation. */
package unnamed;

public final class ColumnNode extends PropertyState {
    public ArrangementSpec arrangement;
    public AlignmentSpec alignment;
    public Orientation orientation;
}
