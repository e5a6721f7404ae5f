/** Stands in for protolayout's DimensionProto.ExpandedDimensionProp (no field is used). */
package unnamed;

public final class ExpandedDimensionPropProto extends ProtoMessage {
}
