/** Stands in for protolayout's TriggerProto.Trigger (oneof: on condition met). */
package unnamed;

public final class yx2 extends ProtoMessage {
    private tx2 onConditionMetTrigger_;

    /** The set case of the trigger oneof. */
    public enum TriggerCase implements ProtoEnum {
        ON_CONDITION_MET_TRIGGER(4), INNER_NOT_SET(0);

        private final int number;

        TriggerCase(int number) { this.number = number; }

        @Override
        public int getNumber() { return number; }
    }

    public static ProtoBuilder z() { return defaultInstance(yx2.class).createBuilder(); }
    /** setOnConditionMetTrigger. */
    public void A(tx2 value) { value.getClass(); onConditionMetTrigger_ = value; }
    public boolean hasOnConditionMetTrigger() { return onConditionMetTrigger_ != null; }
    public tx2 getOnConditionMetTrigger() { return or(onConditionMetTrigger_, tx2.class); }
    public TriggerCase getTriggerCase() { return hasOnConditionMetTrigger() ? TriggerCase.ON_CONDITION_MET_TRIGGER : TriggerCase.INNER_NOT_SET; }
}
