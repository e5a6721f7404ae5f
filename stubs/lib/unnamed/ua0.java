/** Stands in for protolayout's DynamicProto.ArithmeticFloatOp. */
package unnamed;

public final class ua0 extends ProtoMessage {
    private DynamicFloatProto inputLhs_;
    private DynamicFloatProto inputRhs_;
    private ArithmeticOpType operationType_ = ArithmeticOpType.values()[0];

    public DynamicFloatProto q() { return or(inputLhs_, DynamicFloatProto.class); }
    public DynamicFloatProto r() { return or(inputRhs_, DynamicFloatProto.class); }
    public ArithmeticOpType s() { return operationType_; }
    public boolean t() { return inputLhs_ != null; }
    public boolean u() { return inputRhs_ != null; }
}
