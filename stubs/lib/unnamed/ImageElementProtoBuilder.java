package unnamed;

/** Stands in for protolayout's LayoutElementProto.Image.Builder. */
public final class ImageElementProtoBuilder extends ProtoBuilder {
    public ImageElementProtoBuilder(ImageElementProto defaultInstance) { super(defaultInstance); }
}
