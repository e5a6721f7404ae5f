/** Stands in for protolayout's ModifiersProto.Clickable; its onClick action is kept as the LaunchAction it is here. */
package unnamed;

public final class ClickableProto extends ProtoMessage {
    private LaunchActionProto onClick_;

    public LaunchActionProto getOnClick() { return or(onClick_, LaunchActionProto.class); }
    public void setOnClick(LaunchActionProto value) { value.getClass(); onClick_ = value; }
}
