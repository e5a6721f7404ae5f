/** Stands in for protolayout's ActionProto.AndroidExtra (oneof: string, int, long, double or boolean). */
package unnamed;

public final class AndroidExtraProto extends ProtoMessage {
    private ProtoMessage inner_;

    private <T extends ProtoMessage> T get(Class<T> type) {
        return type.isInstance(inner_) ? type.cast(inner_) : defaultInstance(type);
    }

    /**
     * Any message is accepted here, unlike the real class's typed setters, and a message of none
     * of the five extra types leaves every has method false.
     */
    public void setInner(ProtoMessage value) { value.getClass(); inner_ = value; }
    public boolean hasStringVal() { return inner_ instanceof AndroidStringExtraProto; }
    public AndroidStringExtraProto getStringVal() { return get(AndroidStringExtraProto.class); }
    public boolean hasIntVal() { return inner_ instanceof AndroidIntExtraProto; }
    public AndroidIntExtraProto getIntVal() { return get(AndroidIntExtraProto.class); }
    public boolean hasLongVal() { return inner_ instanceof AndroidLongExtraProto; }
    public AndroidLongExtraProto getLongVal() { return get(AndroidLongExtraProto.class); }
    public boolean hasDoubleVal() { return inner_ instanceof AndroidDoubleExtraProto; }
    public AndroidDoubleExtraProto getDoubleVal() { return get(AndroidDoubleExtraProto.class); }
    public boolean hasBooleanVal() { return inner_ instanceof AndroidBooleanExtraProto; }
    public AndroidBooleanExtraProto getBooleanVal() { return get(AndroidBooleanExtraProto.class); }
}
