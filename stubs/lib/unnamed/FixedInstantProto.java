package unnamed;

/** Stands in for protolayout's FixedProto.FixedInstant. */
public final class FixedInstantProto extends ProtoMessage {
    private long epochSeconds_;

    public long getEpochSeconds() { return epochSeconds_; }
    public void setEpochSeconds(long value) { epochSeconds_ = value; }
}
