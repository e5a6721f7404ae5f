/** Stands in for protolayout's DynamicProto.ComparisonInt32Op. */
package unnamed;

public final class za0 extends ProtoMessage {
    private DynamicInt32Proto inputLhs_;
    private DynamicInt32Proto inputRhs_;
    private ComparisonOpType operationType_ = ComparisonOpType.values()[0];

    public DynamicInt32Proto q() { return or(inputLhs_, DynamicInt32Proto.class); }
    public DynamicInt32Proto r() { return or(inputRhs_, DynamicInt32Proto.class); }
    public ComparisonOpType s() { return operationType_; }
    public boolean t() { return inputLhs_ != null; }
    public boolean u() { return inputRhs_ != null; }
}
