/*
 * Protocol-buffer message with a single int field that encodes a vertical alignment.
 * getVerticalAlign turns the stored number into the VerticalAlign enum, and dynamicMethod answers
 * operation requests by ordinal with the parser, default instance, a builder, a new instance or
 * the field layout.
 */
package unnamed;

public final class VerticalAlignProto extends ProtoMessage {
    private static final VerticalAlignProto DEFAULT_INSTANCE;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static volatile ProtoParser PARSER;
    private int value_;

    static {
        final VerticalAlignProto default_INSTANCE = new VerticalAlignProto();
        ProtoMessage.registerDefaultInstance(VerticalAlignProto.class, (ProtoMessage)(DEFAULT_INSTANCE = default_INSTANCE));
    }

    public VerticalAlignProto() {
        // Zero is the unset value, which getVerticalAlign maps to VERTICAL_ALIGN_UNDEFINED.
        this.value_ = 0;
    }

    public static VerticalAlignProto getDefaultInstance() {
        return VerticalAlignProto.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Ordinals outside 0 to 6 are reported as unreachable and yield null.
        switch (Outlines.methodOrdinal(n)) {
            default: {
                IllegalStateReporter.unreachable();
                return null;
            }
            case 6: {
                ProtoParser parser;
                // The parser is created lazily under the class lock; the second read inside the
                // lock keeps two threads from both creating one.
                if ((parser = VerticalAlignProto.PARSER) == null) {
                    synchronized (VerticalAlignProto.class) {
                        if ((parser = VerticalAlignProto.PARSER) == null) {
                            parser = new DefaultProtoParser();
                            VerticalAlignProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return VerticalAlignProto.DEFAULT_INSTANCE;
            }
            case 4: {
                // Builders are the generic ProtoBuilder seeded with the default instance.
                return new ProtoBuilder(VerticalAlignProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new VerticalAlignProto();
            }
            case 2: {
                return new MessageInfo(VerticalAlignProto.DEFAULT_INSTANCE, "", new Object[] { "value_" });
            }
            case 1: {
                return null;
            }
            // Ordinal 0 always answers with byte 1, and ordinal 1 does nothing.
            case 0: {
                return (byte)1;
            }
        }
    }

    public final VerticalAlign getVerticalAlign() {
        VerticalAlign align = null;
        resolve: {
            // Known numbers 0 to 3 break out of the labelled block with their constant; any other
            // number, such as 7 or -1, leaves align null and becomes UNRECOGNIZED below.
            switch (this.value_) {
                default: {
                    align = null;
                    break;
                }
                case 3: {
                    align = VerticalAlign.VERTICAL_ALIGN_BOTTOM;
                    break resolve;
                }
                case 2: {
                    align = VerticalAlign.VERTICAL_ALIGN_CENTER;
                    break resolve;
                }
                case 1: {
                    align = VerticalAlign.VERTICAL_ALIGN_TOP;
                    break resolve;
                }
                case 0: {
                    align = VerticalAlign.VERTICAL_ALIGN_UNDEFINED;
                    break resolve;
                }
            }
        }
        // This fallback means the method never returns null.
        if (align == null) {
            align = VerticalAlign.UNRECOGNIZED;
        }
        return align;
    }
}
