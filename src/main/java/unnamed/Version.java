/*
 * Protobuf-lite style message with two int fields, major as field 1 and minor as field 2. A
 * default instance is created and registered when the class loads, and both newBuilder and the
 * builder case of dynamicMethod start from it. dynamicMethod answers the runtime's requests by
 * ordinal with field metadata, a new empty message, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

public final class Version extends ProtoMessage {
    private static volatile ProtoParser PARSER;
    public static final int MAJOR_FIELD_NUMBER = 1;
    public static final int MINOR_FIELD_NUMBER = 2;
    private static final Version DEFAULT_INSTANCE;
    private int major_;
    private int minor_;

    static {
        Version version = new Version();
        DEFAULT_INSTANCE = version;
        ProtoMessage.registerDefaultInstance(Version.class, version);
    }

    public static Version getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionBuilder newBuilder() {
        return (VersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Outlines.methodOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fields are named here as strings, so these entries must match the private field
                // names exactly and keep this order.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"major_", "minor_"});
            case 3:
                return new Version();
            case 4:
                return new VersionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one
                // DefaultProtoParser, even when first calls race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Version.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                IllegalStateReporter.unreachable();
                return null;
        }
    }

    public final int getMajor() {
        return this.major_;
    }

    public final int getMinor() {
        return this.minor_;
    }

    public final void setMajor(int i) {
        this.major_ = i;
    }

    public final void setMinor(int i) {
        this.minor_ = i;
    }
}
