/** Stands in for protolayout's ActionProto.AndroidBooleanExtra. */
package unnamed;

public final class AndroidBooleanExtraProto extends ProtoMessage {
    private boolean value_;

    public boolean getValue() { return value_; }
    public void setValue(boolean value) { value_ = value; }
}
