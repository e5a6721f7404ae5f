/** Stands in for protolayout's ColorProto.ColorProp. */
package unnamed;

public final class ColorPropProto extends ProtoMessage {
    /**
     * argb has no setter here, so it stays 0.
     */
    private int argb_;
    private DynamicColorProto dynamicValue_;

    public int getArgb() { return argb_; }
    public boolean hasDynamicValue() { return dynamicValue_ != null; }
    public DynamicColorProto getDynamicValue() { return or(dynamicValue_, DynamicColorProto.class); }
    public void setDynamicValue(DynamicColorProto value) { value.getClass(); dynamicValue_ = value; }
}
