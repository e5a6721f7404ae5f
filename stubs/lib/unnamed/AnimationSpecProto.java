/** Stands in for protolayout's AnimationParameterProto.AnimationSpec. */
package unnamed;

public final class AnimationSpecProto extends ProtoMessage {
    private AnimationParametersProto animationParameters_;
    private RepeatableProto repeatable_;

    public boolean hasAnimationParameters() { return animationParameters_ != null; }
    public AnimationParametersProto getAnimationParameters() { return or(animationParameters_, AnimationParametersProto.class); }
    public boolean hasRepeatable() { return repeatable_ != null; }
    public RepeatableProto getRepeatable() { return or(repeatable_, RepeatableProto.class); }
    public void setAnimationParameters(AnimationParametersProto value) { value.getClass(); animationParameters_ = value; }
    public void setRepeatable(RepeatableProto value) { value.getClass(); repeatable_ = value; }
}
