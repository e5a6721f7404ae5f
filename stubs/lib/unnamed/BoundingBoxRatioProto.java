/** Stands in for protolayout's DimensionProto.BoundingBoxRatio. */
package unnamed;

public final class BoundingBoxRatioProto extends ProtoMessage {
    private OffsetProto ratio_;

    public OffsetProto q() { return or(ratio_, OffsetProto.class); }
}
