package unnamed;

public final class ConditionMetTrigger implements Trigger {
    public final tx2 impl;

    public ConditionMetTrigger(tx2 impl) {
        this.impl = impl;
    }

    @Override
    public yx2 toProto() {
        ProtoBuilder builder = yx2.z();
        builder.copyOnWrite();
        ((yx2) builder.instance).A(this.impl);
        return (yx2) builder.build();
    }

    public fa0 getCondition() {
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
        // Equality compares the built protos of the conditions. Two triggers without a condition
        // are equal.
        if (this == other) return true;
        if (!(other instanceof ConditionMetTrigger)) return false;

        ConditionMetTrigger oTrigger = (ConditionMetTrigger) other;
        fa0 thisCondition = this.getCondition();
        fa0 oCondition = oTrigger.getCondition();
        return CommonUtil.protoEquals(thisCondition != null ? thisCondition.build() : null,
                oCondition != null ? oCondition.build() : null);
    }

    @Override
    public int hashCode() {
        fa0 condition = this.getCondition();
        // A trigger without a condition hashes to 4. Equal conditions build equal protos, which
        // keeps this consistent with equals.
        return condition == null ? 4 : CommonUtil.protoHash(condition.build());
    }
}
