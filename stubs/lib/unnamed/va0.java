/** Stands in for protolayout's DynamicProto.ArithmeticInt32Op. */
package unnamed;

public final class va0 extends ProtoMessage {
    private DynamicInt32Proto inputLhs_;
    private DynamicInt32Proto inputRhs_;
    private ArithmeticOpType operationType_ = ArithmeticOpType.values()[0];

    public DynamicInt32Proto q() { return or(inputLhs_, DynamicInt32Proto.class); }
    public DynamicInt32Proto r() { return or(inputRhs_, DynamicInt32Proto.class); }
    public ArithmeticOpType s() { return operationType_; }
    public boolean t() { return inputLhs_ != null; }
    public boolean u() { return inputRhs_ != null; }
}
