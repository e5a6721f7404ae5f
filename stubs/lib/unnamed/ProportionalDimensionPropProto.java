/** Stands in for protolayout's DimensionProto.ProportionalDimensionProp. */
package unnamed;

public final class ProportionalDimensionPropProto extends ProtoMessage {
    private int aspectRatioWidth_;
    private int aspectRatioHeight_;

    public int p() { return aspectRatioHeight_; }
    public int q() { return aspectRatioWidth_; }
}
