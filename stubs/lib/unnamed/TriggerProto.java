/** Stands in for protolayout's TriggerProto.Trigger (oneof: on condition met). */
package unnamed;

public final class TriggerProto extends ProtoMessage {
    private OnConditionMetTriggerProto onConditionMetTrigger_;

    /** The set case of the trigger oneof. */
    public enum TriggerCase implements ProtoEnum {
        /**
         * Only two cases exist here, whereas protolayout's TriggerCase also has the on-visible,
         * on-visible-once and on-load triggers.
         */
        ON_CONDITION_MET_TRIGGER(4), INNER_NOT_SET(0);

        private final int number;

        TriggerCase(int number) { this.number = number; }

        @Override
        public int getNumber() { return number; }
    }

    public static ProtoBuilder z() { return defaultInstance(TriggerProto.class).createBuilder(); }
    /** setOnConditionMetTrigger. */
    public void A(OnConditionMetTriggerProto value) { value.getClass(); onConditionMetTrigger_ = value; }
    public boolean hasOnConditionMetTrigger() { return onConditionMetTrigger_ != null; }
    public OnConditionMetTriggerProto getOnConditionMetTrigger() { return or(onConditionMetTrigger_, OnConditionMetTriggerProto.class); }
    public TriggerCase getTriggerCase() { return hasOnConditionMetTrigger() ? TriggerCase.ON_CONDITION_MET_TRIGGER : TriggerCase.INNER_NOT_SET; }
}
