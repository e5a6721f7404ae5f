// Stands in for an R8 string-concatenation outline.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String o(String prefix, long value) {
        return prefix + value;
    }
}
