/** Stands in for R8's outlined helpers (the library's code that R8 moved out of their callers). */
package unnamed;

public final class Outlines {
    private Outlines() {
    }

    /** GeneratedMessageLite.MethodToInvoke after enum unboxing: the value is ordinal + 1. */
    public static int methodOrdinal(int method) { return method - 1; }
    public static int caseNumber(ProtoEnum triggerCase) { return triggerCase.getNumber(); }
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String appendAndFinish(StringBuilder sb, float value, char last) {
        return sb.append(value).append(last).toString();
    }
}
