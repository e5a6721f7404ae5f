// Stands in for R8-merged library statics.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Attaches the description the action gives to the failure, as a suppressed diagnostic. */
    public static void attachContext(Throwable failure, ContextAction action) {
        failure.addSuppressed(new RuntimeException(String.valueOf(action.provide())));
    }
}
