package unnamed;

/** Stands in for protolayout's DynamicProto.DynamicInt32 (oneof: animatable dynamic, animatable fixed or arithmetic). */
public final class DynamicInt32Proto extends ProtoMessage {
    ProtoMessage inner_;

    public void setAnimatableDynamic(qa0 value) { value.getClass(); inner_ = value; }
    public void setAnimatableFixed(ta0 value) { value.getClass(); inner_ = value; }
    public void setArithmeticOperation(va0 value) { value.getClass(); inner_ = value; }
}
