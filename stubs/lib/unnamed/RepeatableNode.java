/** Stands in for protolayout's AnimationParameterBuilders.Repeatable. */
package unnamed;

public final class RepeatableNode {
    public final RepeatableProto proto;

    public RepeatableNode(RepeatableProto proto) { this.proto = proto; }

    @Override
    public String toString() {
        return "Repeatable{iterations=" + proto.getIterations() + ", repeatMode=" + proto.getRepeatMode() + "}";
    }
}
