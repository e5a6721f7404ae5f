/** Stands in for protolayout's LayoutElementProto.ContentScaleModeProp (R8 name y41). */
package unnamed;

public final class ContentScaleModeProto extends ProtoMessage {
    private int value_;

    public static ProtoBuilder newBuilder() { return getDefaultInstance().createBuilder(); }
    public static ContentScaleModeProto getDefaultInstance() { return defaultInstance(ContentScaleModeProto.class); }
    /**
     * An unknown number gives null, not protobuf-lite's UNRECOGNIZED.
     */
    public ContentScaleMode getValue() { return ContentScaleMode.b(value_); }
    public void setValue(ContentScaleMode value) { value_ = value.ordinal(); }
}
