/** Stand-in for Compose's AndroidPlatformTextInputSession: starts the input method for the host view. */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextInputSession {
    public final ComposeHostView view;
    public final InputMethodManager inputMethodManager;
    public final SessionScope scope;
    public Object request;

    public TextInputSession(ComposeHostView view, InputMethodManager inputMethodManager, SessionScope scope) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.scope = scope;
    }

    /** startInputMethod: restarts input on the view with this request, then stays suspended until cancelled. */
    public Object startSession(Object request, Continuation<?> completion) {
        // Compose cancels any earlier session first, but this stub only overwrites request, and
        // the dropped completion never resumes.
        this.request = request;
        inputMethodManager.restartInput(view);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
