/** Stands in for protolayout's LayoutElementProto.LayoutElement (oneof: box, image or text). */
package unnamed;

public final class LayoutElementProto extends ProtoMessage {
    private ProtoMessage inner_;

    public static ProtoBuilder I() { return defaultInstance(LayoutElementProto.class).createBuilder(); }
    /** setBox. */
    public void J(BoxProto value) { value.getClass(); inner_ = value; }
    /** setImage. */
    public void K(ImageElementProto value) { value.getClass(); inner_ = value; }
    public void setText(TextProto value) { value.getClass(); inner_ = value; }
    public boolean hasBox() { return inner_ instanceof BoxProto; }
    public BoxProto getBox() { return hasBox() ? (BoxProto) inner_ : defaultInstance(BoxProto.class); }
    public boolean hasImage() { return inner_ instanceof ImageElementProto; }
    public ImageElementProto getImage() {
        return hasImage() ? (ImageElementProto) inner_ : ImageElementProto.getDefaultInstance();
    }

    public boolean hasText() { return inner_ instanceof TextProto; }
    public TextProto getText() { return hasText() ? (TextProto) inner_ : defaultInstance(TextProto.class); }
}
