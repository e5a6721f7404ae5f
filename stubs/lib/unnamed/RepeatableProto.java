/** Stands in for protolayout's AnimationParameterProto.Repeatable. */
package unnamed;

public final class RepeatableProto extends ProtoMessage {
    private int iterations_;
    private int repeatMode_;

    public int getIterations() { return iterations_; }
    public int getRepeatMode() { return repeatMode_; }
}
