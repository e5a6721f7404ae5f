/** Stands in for protolayout's DimensionBuilders.offsetDimensionFromProto. */
package unnamed;

public final class OffsetDimensions {
    private OffsetDimensions() {
    }

    public static hy0 fromProto(OffsetDimensionProto proto) {
        if (proto.hasOffsetDp()) {
            return hy0.v(proto.getOffsetDp());
        }
        IllegalStateReporter.illegalState("Proto was not a recognised instance of OffsetDimension");
        return null;
    }
}
