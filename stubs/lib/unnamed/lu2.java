/** Stands in for protolayout's TimelineProto.TimelineEntry. */
package unnamed;

public final class lu2 extends ProtoMessage {
    private n51 layout_;

    public static ProtoBuilder t() { return defaultInstance(lu2.class).createBuilder(); }
    /** setLayout. */
    public void u(n51 value) { value.getClass(); layout_ = value; }
    public n51 getLayout() { return or(layout_, n51.class); }
}
