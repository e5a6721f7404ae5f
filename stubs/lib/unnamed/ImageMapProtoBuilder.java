/** Stands in for protolayout's ResourceProto.Resources.Builder. */
package unnamed;

public final class ImageMapProtoBuilder extends ProtoBuilder {
    public ImageMapProtoBuilder(ImageMapProto defaultInstance) { super(defaultInstance); }
    public ImageMapProtoBuilder setVersion(String version) {
        copyOnWrite();
        ((ImageMapProto) instance).setVersion(version);
        return this;
    }

    public ImageMapProtoBuilder putIdToImage(String id, ImageResourceProto image) {
        id.getClass();
        image.getClass();
        copyOnWrite();
        ((ImageMapProto) instance).getMutableIdToImageMap().put(id, image);
        return this;
    }
}
