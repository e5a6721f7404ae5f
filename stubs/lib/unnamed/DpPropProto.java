/** Stands in for protolayout's DimensionProto.DpProp (its static value). */
package unnamed;

public final class DpPropProto extends ProtoMessage {
    private float value_;

    public float getValue() { return value_; }
    public void setValue(float value) { value_ = value; }
}
