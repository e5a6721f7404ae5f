/** Stands in for protolayout's AnimationParameterProto.AnimationParameters. */
package unnamed;

public final class AnimationParametersProto extends ProtoMessage {
    /**
     * Duration and delay have no setters here, so they stay 0.
     */
    private long durationMillis_;
    private EasingProto easing_;
    private long delayMillis_;

    public long getDurationMillis() { return durationMillis_; }
    public boolean hasEasing() { return easing_ != null; }
    public EasingProto getEasing() { return or(easing_, EasingProto.class); }
    public long getDelayMillis() { return delayMillis_; }
    public void setEasing(EasingProto value) { value.getClass(); easing_ = value; }
}
