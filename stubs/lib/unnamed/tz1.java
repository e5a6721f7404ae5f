// Stands in for an R8 string-concatenation outline.
package unnamed;

public final class tz1 {
    private tz1() {
    }

    public static String o(String prefix, long value) {
        return prefix + value;
    }
}
