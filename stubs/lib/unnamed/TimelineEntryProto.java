/** Stands in for protolayout's TimelineProto.TimelineEntry. */
package unnamed;

public final class TimelineEntryProto extends ProtoMessage {
    private LayoutProto layout_;

    public static ProtoBuilder t() { return defaultInstance(TimelineEntryProto.class).createBuilder(); }
    /** setLayout. */
    public void u(LayoutProto value) { value.getClass(); layout_ = value; }
    public LayoutProto getLayout() { return or(layout_, LayoutProto.class); }
}
