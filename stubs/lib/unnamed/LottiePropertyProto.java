/** Stands in for protolayout's ResourceProto.LottieProperty (its value: a color). */
package unnamed;

public final class LottiePropertyProto extends ProtoMessage {
    private ColorPropProto value_;

    public boolean hasValue() { return value_ != null; }
    public ColorPropProto getValue() { return or(value_, ColorPropProto.class); }
    public void setValue(ColorPropProto value) { value.getClass(); value_ = value; }
}
