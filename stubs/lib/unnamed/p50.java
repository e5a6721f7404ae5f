/** Stands in for protolayout's DimensionProto.BoundingBoxRatio. */
package unnamed;

public final class p50 extends ProtoMessage {
    private OffsetProto ratio_;

    public OffsetProto q() { return or(ratio_, OffsetProto.class); }
}
