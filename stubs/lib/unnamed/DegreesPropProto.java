/** Stands in for protolayout's DimensionProto.DegreesProp (R8 name t50). */
package unnamed;

public final class DegreesPropProto extends ProtoMessage {
    private int bitField0_;
    private float value_;
    private DynamicFloatProto dynamicValue_;

    public static ProtoBuilder newBuilder() { return defaultInstance(DegreesPropProto.class).createBuilder(); }
    public float getValue() { return value_; }
    public boolean hasValue() { return (bitField0_ & 0x1) != 0; }
    public void setValue(float value) { value_ = value; bitField0_ |= 0x1; }
    public boolean hasDynamicValue() { return dynamicValue_ != null; }
    public DynamicFloatProto getDynamicValue() { return or(dynamicValue_, DynamicFloatProto.class); }
    public void setDynamicValue(DynamicFloatProto value) { value.getClass(); dynamicValue_ = value; }
}
