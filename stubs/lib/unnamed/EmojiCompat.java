/**
 * Stand-in for emoji2's EmojiCompat: the load state (c: 0 loading, 1 loaded, 2 failed) under the lock a, the init
 * callbacks b waiting for the load, and the main-thread handler d they are posted to.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiCompat {
    private static EmojiCompat instance;
    public final Object a = new ReentrantReadWriteLock();
    public final Set<EmojiInitCallback> b = new HashSet<>();
    public int c;
    public final Handler d = new Handler(Looper.getMainLooper());

    /** get(): the process-wide instance, loading until its metadata is loaded. */
    public static synchronized EmojiCompat a() {
        // With no instance this stub makes one and returns it. Emoji2's EmojiCompat.get() throws
        // IllegalStateException until init has set the instance.
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    public int c() {
        ((ReentrantReadWriteLock) a).readLock().lock();
        try {
            return c;
        } finally {
            ((ReentrantReadWriteLock) a).readLock().unlock();
        }
    }

    /** The metadata load finished with state 1 (loaded) or 2 (failed): the waiting callbacks are posted. */
    public void onLoadFinished(int state, Throwable error) {
        List<EmojiInitCallback> waiting;
        ((ReentrantReadWriteLock) a).writeLock().lock();
        try {
            c = state;
            waiting = new ArrayList<>(b);
            b.clear();
        } finally {
            ((ReentrantReadWriteLock) a).writeLock().unlock();
        }
        d.post(new ListenerDispatcher(waiting, state, error));
    }
}
