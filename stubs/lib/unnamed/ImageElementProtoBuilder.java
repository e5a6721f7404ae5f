/** Stands in for protolayout's LayoutElementProto.Image.Builder. */
package unnamed;

public final class ImageElementProtoBuilder extends ProtoBuilder {
    public ImageElementProtoBuilder(ImageElementProto defaultInstance) { super(defaultInstance); }
}
