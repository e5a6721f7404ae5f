/** Stands in for protolayout's DimensionProto.EmProp. */
package unnamed;

public final class w50 extends ProtoMessage {
    private float value_;

    public float q() { return value_; }
}
