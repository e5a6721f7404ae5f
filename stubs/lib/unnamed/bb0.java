/** Stands in for protolayout's DynamicProto.ConcatStringOp. */
package unnamed;

public final class bb0 extends ProtoMessage {
    private DynamicStringProto inputLhs_;
    private DynamicStringProto inputRhs_;

    public DynamicStringProto q() { return or(inputLhs_, DynamicStringProto.class); }
    public DynamicStringProto r() { return or(inputRhs_, DynamicStringProto.class); }
    public boolean s() { return inputLhs_ != null; }
    public boolean t() { return inputRhs_ != null; }
}
