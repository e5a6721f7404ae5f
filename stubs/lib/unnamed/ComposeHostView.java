/** Stand-in for Compose's AndroidComposeView: the host view group that owns the layout nodes, focus and text input. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

public class ComposeHostView extends ViewGroup {
    public boolean showLayoutBounds;
    public Object uncaughtExceptionHandler;
    private final FocusController focusOwner = new FocusController(this);

    public ComposeHostView(Context context) {
        super(context);
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    /**
     * Gives the platform InputMethodManager, whereas AndroidComposeView's textInputService is a
     * Compose TextInputService.
     */
    public InputMethodManager getTextInputService() {
        return getContext().getSystemService(InputMethodManager.class);
    }

    public Object getUncaughtExceptionHandler$ui() {
        return uncaughtExceptionHandler;
    }

    public FocusController getFocusOwner() {
        return focusOwner;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
