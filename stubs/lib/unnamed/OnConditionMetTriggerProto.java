/** Stands in for protolayout's TriggerProto.OnConditionMetTrigger. */
package unnamed;

public final class OnConditionMetTriggerProto extends ProtoMessage {
    private DynamicBoolProto condition_;

    public DynamicBoolProto p() { return or(condition_, DynamicBoolProto.class); }
    public boolean r() { return condition_ != null; }
    public void setCondition(DynamicBoolProto value) { value.getClass(); condition_ = value; }
}
