package unnamed;

/** Stands in for protolayout's DimensionProto.ExpandedDimensionProp (no field is used). */
public final class z50 extends ProtoMessage {
}
