/** Stands in for protolayout's DimensionProto.SpProp. */
package unnamed;

public final class g60 extends ProtoMessage {
    private float value_;

    public float q() { return value_; }
}
