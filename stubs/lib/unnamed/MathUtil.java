// Stands in for kotlin's RangesKt.coerceIn (hands on to it).
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
