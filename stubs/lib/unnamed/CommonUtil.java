/** Stands in for protolayout's shared proto helpers (R8 names d6.c0/d6.f0). */
package unnamed;

import java.util.Objects;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** Null-safe equality of two protos. */
    public static boolean protoEquals(Object a, Object b) { return Objects.equals(a, b); }
    public static int protoHash(Object proto) { return proto.hashCode(); }

    /** Compose's composableLambdaInstance(key): a composable lambda whose block is set later. */
    public static ComposableLambda keyedLambda(int key) { return new ComposableLambda(key); }
}
