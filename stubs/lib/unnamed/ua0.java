/** Stands in for protolayout's DynamicProto.ArithmeticFloatOp. */
package unnamed;

public final class ua0 extends ProtoMessage {
    private ob0 inputLhs_;
    private ob0 inputRhs_;
    private ArithmeticOpType operationType_ = ArithmeticOpType.values()[0];

    public ob0 q() { return or(inputLhs_, ob0.class); }
    public ob0 r() { return or(inputRhs_, ob0.class); }
    public ArithmeticOpType s() { return operationType_; }
    public boolean t() { return inputLhs_ != null; }
    public boolean u() { return inputRhs_ != null; }
}
