/** Stands in for protolayout's ModifiersProto.Modifiers (R8 name tg1); only its clickable is used. */
package unnamed;

public final class ModifiersProto extends ProtoMessage {
    private ig1 clickable_;

    public static ProtoBuilder newBuilder() { return getDefaultInstance().createBuilder(); }
    public static ModifiersProto getDefaultInstance() { return defaultInstance(ModifiersProto.class); }
    public boolean hasClickable() { return clickable_ != null; }
    public ig1 getClickable() { return or(clickable_, ig1.class); }
    public void setClickable(ig1 value) { value.getClass(); clickable_ = value; }
}
