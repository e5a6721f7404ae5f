/** Stands in for protolayout's DynamicProto.ComparisonOpType (numbers are the ordinals). */
package unnamed;

public enum ComparisonOpType {
    COMPARISON_OP_TYPE_UNDEFINED, COMPARISON_OP_TYPE_EQUALS, COMPARISON_OP_TYPE_NOT_EQUALS, COMPARISON_OP_TYPE_LESS_THAN,
    COMPARISON_OP_TYPE_LESS_THAN_OR_EQUAL_TO, COMPARISON_OP_TYPE_GREATER_THAN, COMPARISON_OP_TYPE_GREATER_THAN_OR_EQUAL_TO;

    /** getNumber. */
    public int a() { return ordinal(); }
}
