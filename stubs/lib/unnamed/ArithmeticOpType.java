/** Stands in for protolayout's DynamicProto.ArithmeticOpType (numbers are the ordinals). */
package unnamed;

public enum ArithmeticOpType {
    ARITHMETIC_OP_TYPE_UNDEFINED, ARITHMETIC_OP_TYPE_ADD, ARITHMETIC_OP_TYPE_SUBTRACT, ARITHMETIC_OP_TYPE_MULTIPLY,
    ARITHMETIC_OP_TYPE_DIVIDE, ARITHMETIC_OP_TYPE_MODULO;

    /** getNumber. */
    public int a() { return ordinal(); }
}
