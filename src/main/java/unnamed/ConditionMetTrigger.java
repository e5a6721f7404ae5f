package unnamed;

public final class ConditionMetTrigger implements sx2 {
    public final tx2 impl;

    public ConditionMetTrigger(tx2 impl) {
        this.impl = impl;
    }

    @Override
    public yx2 toProto() {
        ep0 builder = yx2.z();
        builder.e();
        ((yx2) builder.e).A(this.impl);
        return (yx2) builder.a();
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
        return d6.c0(thisCondition != null ? thisCondition.build() : null,
                oCondition != null ? oCondition.build() : null);
    }

    @Override
    public int hashCode() {
        fa0 condition = this.getCondition();
        // A trigger without a condition hashes to 4. Equal conditions build equal protos, which
        // keeps this consistent with equals.
        return condition == null ? 4 : d6.f0(condition.build());
    }
}
