/** Stands in for protolayout's AlignmentProto.VerticalAlignment. */
package unnamed;

public enum VerticalAlign {
    VERTICAL_ALIGN_UNDEFINED,
    VERTICAL_ALIGN_TOP,
    VERTICAL_ALIGN_CENTER,
    VERTICAL_ALIGN_BOTTOM,
    UNRECOGNIZED
}
