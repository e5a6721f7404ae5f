/*
 * Protocol-buffer message for an image element with six optional submessage fields: resource id,
 * width, height, content scale mode, modifiers and color filter. Each field's presence is one bit
 * in bitField0_; getters fall back to the field type's default instance when a field was never
 * set, and setters store the value and raise its bit. dynamicMethod answers operation requests by
 * ordinal with the parser, default instance, a builder, a new instance or the field layout.
 */
package unnamed;

public final class ImageElementProto extends ProtoMessage
{
    public static final int COLOR_FILTER_FIELD_NUMBER = 6;
    public static final int CONTENT_SCALE_MODE_FIELD_NUMBER = 4;
    private static final ImageElementProto DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    private static volatile ProtoParser PARSER;
    public static final int RESOURCE_ID_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 2;
    /**
     * Presence bits: 0x1 resource id, 0x2 width, 0x4 height, 0x8 content scale mode, 0x10
     * modifiers, 0x20 color filter.
     */
    private int bitField0_;
    private ColorFilterProto colorFilter_;
    private ContentScaleModeProto contentScaleMode_;
    private DimensionProto height_;
    private ModifiersProto modifiers_;
    private ResourceIdProto resourceId_;
    private DimensionProto width_;
    
    static {
        final ImageElementProto default_INSTANCE = new ImageElementProto();
        // The default instance is assigned and registered in one step when the class loads, before
        // newBuilder or getDefaultInstance can use it.
        ProtoMessage.registerDefaultInstance(ImageElementProto.class, (ProtoMessage)(DEFAULT_INSTANCE = default_INSTANCE));
    }
    
    public ImageElementProto() {
    }
    
    public static ImageElementProtoBuilder newBuilder() {
        // Builders start from the shared default instance, so a new builder begins with no fields
        // set.
        return (ImageElementProtoBuilder)ImageElementProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ImageElementProto getDefaultInstance() {
        return ImageElementProto.DEFAULT_INSTANCE;
    }
    
    public final ColorFilterProto getColorFilter() {
        final ColorFilterProto colorFilter_ = this.colorFilter_;
        ColorFilterProto p = colorFilter_;
        // Never returns null: an unset field yields ColorFilterProto's default instance, and only
        // hasColorFilter tells it apart from a set value; the other getters follow the same
        // pattern.
        if (colorFilter_ == null) {
            p = ColorFilterProto.getDefaultInstance();
        }
        return p;
    }
    
    public final ContentScaleModeProto getContentScaleMode() {
        final ContentScaleModeProto contentScaleMode_ = this.contentScaleMode_;
        ContentScaleModeProto p = contentScaleMode_;
        if (contentScaleMode_ == null) {
            p = ContentScaleModeProto.getDefaultInstance();
        }
        return p;
    }
    
    public final DimensionProto getHeight() {
        final DimensionProto height_ = this.height_;
        DimensionProto p = height_;
        if (height_ == null) {
            p = DimensionProto.getDefaultInstance();
        }
        return p;
    }
    
    public final ModifiersProto getModifiers() {
        final ModifiersProto modifiers_ = this.modifiers_;
        ModifiersProto t = modifiers_;
        if (modifiers_ == null) {
            t = ModifiersProto.getDefaultInstance();
        }
        return t;
    }
    
    public final ResourceIdProto getResourceId() {
        final ResourceIdProto resourceId_ = this.resourceId_;
        ResourceIdProto p = resourceId_;
        if (resourceId_ == null) {
            p = ResourceIdProto.getDefaultInstance();
        }
        return p;
    }
    
    public final DimensionProto getWidth() {
        final DimensionProto width_ = this.width_;
        DimensionProto p = width_;
        if (width_ == null) {
            p = DimensionProto.getDefaultInstance();
        }
        return p;
    }
    
    public final boolean hasColorFilter() {
        // Checks only the presence bit, not the field reference.
        return (this.bitField0_ & 0x20) != 0x0;
    }
    
    public final boolean hasContentScaleMode() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    public final boolean hasHeight() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public final boolean hasModifiers() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
    
    public final boolean hasResourceId() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public final boolean hasWidth() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public final void setContentScaleMode(final ContentScaleModeProto contentScaleMode_) {
        // getClass rejects null with NullPointerException before anything is stored, so no
        // presence bit is ever raised for a null value; the other setters do the same.
        contentScaleMode_.getClass();
        this.contentScaleMode_ = contentScaleMode_;
        this.bitField0_ |= 0x8;
    }
    
    public final void setHeight(final DimensionProto height_) {
        height_.getClass();
        this.height_ = height_;
        this.bitField0_ |= 0x4;
    }
    
    public final void setResourceId(final ResourceIdProto resourceId_) {
        resourceId_.getClass();
        this.resourceId_ = resourceId_;
        this.bitField0_ |= 0x1;
    }
    
    public final void setWidth(final DimensionProto width_) {
        width_.getClass();
        this.width_ = width_;
        this.bitField0_ |= 0x2;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Outlines.methodOrdinal maps the requested operation to an ordinal from 0 to 6; any other
        // result is reported as unreachable and yields null.
        switch (Outlines.methodOrdinal(n)) {
            default: {
                IllegalStateReporter.unreachable();
                return null;
            }
            case 6: {
                ProtoParser parser;
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent first callers create only one parser.
                if ((parser = ImageElementProto.PARSER) == null) {
                    synchronized (ImageElementProto.class) {
                        if ((parser = ImageElementProto.PARSER) == null) {
                            parser = new DefaultProtoParser();
                            ImageElementProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ImageElementProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ImageElementProtoBuilder(ImageElementProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ImageElementProto();
            }
            case 2: {
                // The layout lists bitField0_ first, then the six fields in the order of their
                // presence bits from 0x1 to 0x20.
                return new MessageInfo(ImageElementProto.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "resourceId_", "width_", "height_", "contentScaleMode_", "modifiers_", "colorFilter_" });
            }
            case 1: {
                // Ordinal 1 does nothing and returns null; ordinal 0 always answers with byte 1.
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
