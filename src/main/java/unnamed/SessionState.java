/*
 * Shared session state: a lock object, a volatile running flag, a callbacks map and a pending-task
 * set, both kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SessionState {
    public final LockObject lock = new LockObject((byte) 26);
    public volatile boolean running;
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final LinkedHashSet pendingTasks = new LinkedHashSet();

    /**
     * Null is ignored; a failure while closing is rethrown wrapped in a RuntimeException rather
     * than swallowed.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            AutoCloseables.close(closeable);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
