/** Stands in for protolayout's ResourceProto.ImageResource (only the inline case). */
package unnamed;

public final class ImageResourceProto extends ProtoMessage {
    public static final int INLINE_RESOURCE_FIELD_NUMBER = 2;
    private InlineImageResourceProto inlineResource_;

    public static ImageResourceProto getDefaultInstance() { return defaultInstance(ImageResourceProto.class); }
    public InlineImageResourceProto getInlineResource() { return or(inlineResource_, InlineImageResourceProto.class); }
    public void setInlineResource(InlineImageResourceProto value) { value.getClass(); inlineResource_ = value; }
}
