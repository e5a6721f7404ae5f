// Stands in for kotlin's float equality on boxed values (Dp equality): Float.compare, so NaN equals NaN.
package unnamed;

public final class FloatComparisons {
    private FloatComparisons() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
