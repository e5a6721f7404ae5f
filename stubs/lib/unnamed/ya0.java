/** Stands in for protolayout's DynamicProto.ComparisonFloatOp. */
package unnamed;

public final class ya0 extends ProtoMessage {
    private ob0 inputLhs_;
    private ob0 inputRhs_;
    private ComparisonOpType operationType_ = ComparisonOpType.values()[0];

    public ob0 q() { return or(inputLhs_, ob0.class); }
    public ob0 r() { return or(inputRhs_, ob0.class); }
    public ComparisonOpType s() { return operationType_; }
    public boolean t() { return inputLhs_ != null; }
    public boolean u() { return inputRhs_ != null; }
    public void setOperationType(ComparisonOpType value) { value.getClass(); operationType_ = value; }
}
