/** Stands in for protolayout's ActionProto.AndroidStringExtra. */
package unnamed;

public final class AndroidStringExtraProto extends ProtoMessage {
    private String value_ = "";

    public String getValue() { return value_; }
    public void setValue(String value) { value.getClass(); value_ = value; }
}
