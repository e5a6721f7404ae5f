// Stands in for the library's throw helpers (kotlin's Intrinsics/ExceptionsKt outlines): each throws what its name says.
package unnamed;

import java.io.IOException;

public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    public static void unreachable() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void ioException(String message) throws IOException {
        throw new IOException(message);
    }
}
