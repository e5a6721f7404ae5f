/** Stands in for protolayout's TriggerBuilders.triggerFromProto. */
package unnamed;

public final class TriggerConverter {
    private TriggerConverter() {
    }

    public static Trigger fromProto(TriggerProto proto) {
        // This is the only case handled here, whereas protolayout also converts the on-load and
        // on-visible triggers.
        if (proto.hasOnConditionMetTrigger()) {
            return new ConditionMetTrigger(proto.getOnConditionMetTrigger());
        }
        IllegalStateReporter.illegalState("Proto was not a recognised instance of Trigger");
        return null;
    }
}
