/** Stands in for protolayout's ActionProto.AndroidLongExtra. */
package unnamed;

public final class AndroidLongExtraProto extends ProtoMessage {
    private long value_;

    public long getValue() { return value_; }
    public void setValue(long value) { value_ = value; }
}
