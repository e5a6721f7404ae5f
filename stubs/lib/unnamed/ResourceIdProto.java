/** Stands in for protolayout's TypesProto.StringProp (R8 name vy2; the Image's resource id is one). */
package unnamed;

public final class ResourceIdProto extends ProtoMessage {
    private int bitField0_;
    private String value_ = "";
    private DynamicStringProto dynamicValue_;

    public static ProtoBuilder newBuilder() { return getDefaultInstance().createBuilder(); }
    public static ResourceIdProto getDefaultInstance() { return defaultInstance(ResourceIdProto.class); }
    public String getValue() { return value_; }
    public boolean hasValue() { return (bitField0_ & 0x1) != 0; }
    public void setValue(String value) { value.getClass(); value_ = value; bitField0_ |= 0x1; }
    public boolean hasDynamicValue() { return dynamicValue_ != null; }
    public DynamicStringProto getDynamicValue() { return or(dynamicValue_, DynamicStringProto.class); }
}
