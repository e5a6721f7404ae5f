/** Stands in for protolayout's StateProto.State (its last clickable id). */
package unnamed;

public final class StateProto extends ProtoMessage {
    private String lastClickableId_ = "";

    public String getLastClickableId() { return lastClickableId_; }
    public void setLastClickableId(String value) { value.getClass(); lastClickableId_ = value; }
}
