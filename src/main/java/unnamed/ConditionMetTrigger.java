/*
 * Wraps a condition-met trigger message so that it can be turned back into a TriggerProto,
 * printed, and compared. The condition is read out of the wrapped message again on every call.
 * equals and hashCode both rebuild that condition and work on the built protos, so two wrappers
 * around different message objects that carry the same condition are equal.
 */
package unnamed;

public final class ConditionMetTrigger implements Trigger {
    public final OnConditionMetTriggerProto impl;

    public ConditionMetTrigger(OnConditionMetTriggerProto impl) {
        this.impl = impl;
    }

    @Override
    public TriggerProto toProto() {
        ProtoBuilder builder = TriggerProto.z();
        builder.copyOnWrite();
        ((TriggerProto) builder.instance).A(this.impl);
        return (TriggerProto) builder.build();
    }

    public DynamicBool getCondition() {
        // Gives null when r() reports no condition set. equals then compares null on that side,
        // and hashCode falls back to the constant 4.
        return this.impl.r() ? dy2.s(this.impl.p()) : null;
    }

    @Override
    public String toString() {
        return "OnConditionMetTrigger{"
                + "condition="
                + getCondition()
                + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConditionMetTrigger)) return false;

        ConditionMetTrigger oTrigger = (ConditionMetTrigger) other;
        DynamicBool thisCondition = this.getCondition();
        DynamicBool oCondition = oTrigger.getCondition();
        return CommonUtil.protoEquals(thisCondition != null ? thisCondition.build() : null,
                oCondition != null ? oCondition.build() : null);
    }

    @Override
    public int hashCode() {
        DynamicBool condition = this.getCondition();
        return condition == null ? 4 : CommonUtil.protoHash(condition.build());
    }
}
