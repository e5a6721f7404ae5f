// Stands in for kotlinx-coroutines-android's Dispatchers.Main (not on the class path): posts blocks to the main
// looper; its immediate form runs them in place when already on that looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;

public final class MainScheduler extends Scheduler {
    public static final MainScheduler instance = new MainScheduler(false);
    public final MainScheduler immediate;
    private final boolean isImmediate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainScheduler(boolean isImmediate) {
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new MainScheduler(true);
    }

    @Override
    public MainScheduler getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !isImmediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // A rejected post is ignored here; kotlinx-coroutines' main dispatcher cancels the job
        // instead.
        handler.post(block);
    }
}
