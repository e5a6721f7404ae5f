/** Stands in for protolayout's LayoutElementProto.LayoutElement (oneof: box, image or text). */
package unnamed;

public final class p51 extends ProtoMessage {
    private ProtoMessage inner_;

    public static ProtoBuilder I() { return defaultInstance(p51.class).createBuilder(); }
    /** setBox. */
    public void J(t41 value) { value.getClass(); inner_ = value; }
    /** setImage. */
    public void K(ImageElementProto value) { value.getClass(); inner_ = value; }
    public void setText(TextProto value) { value.getClass(); inner_ = value; }
    public boolean hasBox() { return inner_ instanceof t41; }
    public t41 getBox() { return hasBox() ? (t41) inner_ : defaultInstance(t41.class); }
    public boolean hasImage() { return inner_ instanceof ImageElementProto; }
    public ImageElementProto getImage() {
        return hasImage() ? (ImageElementProto) inner_ : ImageElementProto.getDefaultInstance();
    }

    public boolean hasText() { return inner_ instanceof TextProto; }
    public TextProto getText() { return hasText() ? (TextProto) inner_ : defaultInstance(TextProto.class); }
}
