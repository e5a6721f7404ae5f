/** Stands in for protolayout's DynamicProto.ComparisonFloatOp. */
package unnamed;

public final class ya0 extends ProtoMessage {
    private DynamicFloatProto inputLhs_;
    private DynamicFloatProto inputRhs_;
    private ComparisonOpType operationType_ = ComparisonOpType.values()[0];

    public DynamicFloatProto q() { return or(inputLhs_, DynamicFloatProto.class); }
    public DynamicFloatProto r() { return or(inputRhs_, DynamicFloatProto.class); }
    public ComparisonOpType s() { return operationType_; }
    public boolean t() { return inputLhs_ != null; }
    public boolean u() { return inputRhs_ != null; }
    /**
     * Public here; protobuf-lite keeps message setters private to its Builder.
     */
    public void setOperationType(ComparisonOpType value) { value.getClass(); operationType_ = value; }
}
