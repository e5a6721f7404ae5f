// Stands in for Compose's PROCESS_TEXT launch: starts the resolved activity with the text to process.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ResolveInfoLauncher {
    public void launch(Context context, ResolveInfo resolveInfo, Boolean readOnly, String text, TimeoutOptions range) {
        ActivityInfo activity = resolveInfo.activityInfo;
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(activity.packageName, activity.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly.booleanValue());
        context.startActivity(intent);
    }
}
