/*
 * Protocol-buffer message holding a version string and a map from ids to images. Readers get an
 * unmodifiable view of the map, while writers go through getMutableIdToImageMap, which swaps an
 * immutable map for a mutable copy the first time a write needs it. dynamicMethod answers
 * operation requests by ordinal with the parser, default instance, a builder, a new instance or
 * the field layout.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ImageMapProto extends ProtoMessage
{
    public static final int ID_TO_IMAGE_FIELD_NUMBER = 2;
    private static final ImageMapProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private MapField idToImage_;
    private String version_;
    
    static {
        final ImageMapProto default_INSTANCE = new ImageMapProto();
        ProtoMessage.registerDefaultInstance(ImageMapProto.class, (ProtoMessage)(DEFAULT_INSTANCE = default_INSTANCE));
    }
    
    public ImageMapProto() {
        // Every instance starts with the shared empty map field, so no map is allocated until the
        // first write.
        this.idToImage_ = MapField.EMPTY;
        this.version_ = "";
    }
    
    public static ImageMapProtoBuilder newBuilder() {
        return (ImageMapProtoBuilder)ImageMapProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ImageMapProto parseFrom(final byte[] array) throws InvalidProtoException {
        // Parsing starts from the default instance and throws InvalidProtoException for bytes that
        // do not form a valid message.
        return (ImageMapProto)ProtoMessage.parseFrom(ImageMapProto.DEFAULT_INSTANCE, array);
    }
    
    public final Map getIdToImageMap() {
        // Writes through the returned view are rejected; if getMutableIdToImageMap later replaces
        // the field with a copy, an earlier view keeps showing the old map.
        return Collections.unmodifiableMap(this.idToImage_);
    }
    
    public final String getVersion() {
        return this.version_;
    }
    
    public final MapField getMutableIdToImageMap() {
        MapField idToImage_;
        // Copy on write: an immutable map, such as the shared empty one, is replaced by its
        // mutable copy, which later calls then reuse.
        if (!(idToImage_ = this.idToImage_).isMutable) {
            idToImage_ = (this.idToImage_ = idToImage_.mutableCopy());
        }
        return idToImage_;
    }
    
    public final void setVersion(final String version_) {
        // Null is rejected with NullPointerException via getClass before the field changes.
        version_.getClass();
        this.version_ = version_;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        switch (Outlines.methodOrdinal(n)) {
            default: {
                IllegalStateReporter.unreachable();
                return null;
            }
            case 6: {
                ProtoParser parser;
                // The parser is created lazily under the class lock, and the volatile field lets
                // later readers skip the lock once it is set.
                if ((parser = ImageMapProto.PARSER) == null) {
                    synchronized (ImageMapProto.class) {
                        if ((parser = ImageMapProto.PARSER) == null) {
                            parser = new DefaultProtoParser();
                            ImageMapProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ImageMapProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ImageMapProtoBuilder(ImageMapProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ImageMapProto();
            }
            case 2: {
                return new MessageInfo(ImageMapProto.DEFAULT_INSTANCE, "", new Object[] { "version_", "", IdToImageEntry.DEFAULT_ENTRY });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
