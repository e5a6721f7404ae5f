/*
 * Callback that launches the stored ResolveInfo through LauncherRegistry.resolveInfoLauncher with
 * the saved context, flag, label and timeout, then closes the session it receives and returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements UnaryCallback {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String label;
    public final long timeout;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo,
                      boolean flag, String label, long timeout) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object it) {
        CloseableSession session = (CloseableSession) it;
        ResolveInfoLauncher action = LauncherRegistry.resolveInfoLauncher;
        Boolean booleanFlag = flag;
        TimeoutOptions options = new TimeoutOptions(timeout);
        action.launch(context, resolveInfo, booleanFlag, label, options);
        // The session is closed only after launch returns normally, so a launch that throws leaves
        // it open.
        session.close();
        return kotlin.Unit.INSTANCE;
    }
}
