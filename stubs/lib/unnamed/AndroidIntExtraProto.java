/** Stands in for protolayout's ActionProto.AndroidIntExtra. */
package unnamed;

public final class AndroidIntExtraProto extends ProtoMessage {
    private int value_;

    public int getValue() { return value_; }
    public void setValue(int value) { value_ = value; }
}
