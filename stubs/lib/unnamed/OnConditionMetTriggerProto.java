/** Stands in for protolayout's TriggerProto.OnConditionMetTrigger. */
package unnamed;

public final class OnConditionMetTriggerProto extends ProtoMessage {
    private kb0 condition_;

    public kb0 p() { return or(condition_, kb0.class); }
    public boolean r() { return condition_ != null; }
    public void setCondition(kb0 value) { value.getClass(); condition_ = value; }
}
