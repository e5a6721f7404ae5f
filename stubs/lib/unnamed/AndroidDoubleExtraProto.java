/** Stands in for protolayout's ActionProto.AndroidDoubleExtra. */
package unnamed;

public final class AndroidDoubleExtraProto extends ProtoMessage {
    private double value_;

    public double getValue() { return value_; }
    public void setValue(double value) { value_ = value; }
}
