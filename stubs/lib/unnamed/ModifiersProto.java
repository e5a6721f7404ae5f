/** Stands in for protolayout's ModifiersProto.Modifiers (R8 name tg1); only its clickable is used. */
package unnamed;

public final class ModifiersProto extends ProtoMessage {
    private ClickableProto clickable_;

    public static ProtoBuilder newBuilder() { return getDefaultInstance().createBuilder(); }
    public static ModifiersProto getDefaultInstance() { return defaultInstance(ModifiersProto.class); }
    public boolean hasClickable() { return clickable_ != null; }
    public ClickableProto getClickable() { return or(clickable_, ClickableProto.class); }
    public void setClickable(ClickableProto value) { value.getClass(); clickable_ = value; }
}
