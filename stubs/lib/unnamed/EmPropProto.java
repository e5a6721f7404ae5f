/** Stands in for protolayout's DimensionProto.EmProp. */
package unnamed;

public final class EmPropProto extends ProtoMessage {
    private float value_;

    public float q() { return value_; }
}
