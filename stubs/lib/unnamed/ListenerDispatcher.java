/** Stand-in for EmojiCompat's ListenerDispatcher: tells each init callback the load state. */
package unnamed;

import java.util.List;

public final class ListenerDispatcher implements Runnable {
    private final List<EmojiInitCallback> callbacks;
    private final int state;
    private final Throwable error;

    public ListenerDispatcher(List<EmojiInitCallback> callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (EmojiInitCallback callback : callbacks) {
            if (state == 1) {
                callback.onInitialized();
            } else {
                callback.onFailed(error);
            }
        }
    }
}
