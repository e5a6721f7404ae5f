/** Stands in for protolayout's LayoutElementProto.Text, with its text as a plain string. */
package unnamed;

public final class TextProto extends ProtoMessage {
    private String text_ = "";

    public String getText() { return text_; }
    public void setText(String value) { value.getClass(); text_ = value; }
}
