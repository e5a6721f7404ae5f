/** Stands in for protolayout's DynamicProto.BetweenDuration. */
package unnamed;

public final class xa0 extends ProtoMessage {
    private DynamicInstantProto startInclusive_;
    private DynamicInstantProto endExclusive_;

    public DynamicInstantProto q() { return or(endExclusive_, DynamicInstantProto.class); }
    public DynamicInstantProto r() { return or(startInclusive_, DynamicInstantProto.class); }
    public boolean s() { return endExclusive_ != null; }
    public boolean t() { return startInclusive_ != null; }
}
