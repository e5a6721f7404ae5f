// Stands in for an R8 outline of AutoCloseable.close().
package unnamed;

public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
