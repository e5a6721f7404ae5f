/** Stands in for protolayout's TypesProto.FloatProp (static value). */
package unnamed;

public final class OffsetProto extends ProtoMessage {
    private float value_;

    public float getValue() { return value_; }
    public void setValue(float value) { value_ = value; }
}
