/** Stands in for protolayout's DimensionProto.SpProp. */
package unnamed;

public final class SpPropProto extends ProtoMessage {
    private float value_;

    public float q() { return value_; }
}
