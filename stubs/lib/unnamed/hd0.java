/** Stand-in for EmojiCompat's ListenerDispatcher: tells each init callback the load state. */
package unnamed;

import java.util.List;

public final class hd0 implements Runnable {
    private final List<v20> callbacks;
    private final int state;
    private final Throwable error;

    public hd0(List<v20> callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (v20 callback : callbacks) {
            if (state == 1) {
                callback.onInitialized();
            } else {
                callback.onFailed(error);
            }
        }
    }
}
