/*
 * One callback class whose kind byte picks what to do with the host view: kind 0 moves focus, kind
 * 1 runs a provider on the view's handler thread, and any other kind opens a text input session.
 * invoke returns Unit for the first two and the new session for the last.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ComposeViewAction extends ArityLambda implements UnaryCallback
{
    public final byte kind;
    public final ComposeHostView view;
    
    public ComposeViewAction(final ComposeHostView view, final byte kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte b = this.kind;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final ComposeHostView view = this.view;
        switch (b) {
            default: {
                // Any kind other than 0 and 1 treats the argument as a session scope and builds a
                // TextInputSession on the view's text input service.
                final SessionScope sessionScope = (SessionScope)o;
                return new TextInputSession(view, view.getTextInputService(), sessionScope);
            }
            case 1: {
                final ValueProvider action = (ValueProvider)o;
                view.getUncaughtExceptionHandler$ui();
                final Handler handler = view.getHandler();
                Looper looper;
                if (handler != null) {
                    looper = handler.getLooper();
                }
                else {
                    looper = null;
                }
                // Runs the provider inline when already on the handler's looper, otherwise posts
                // it to that handler. With no handler the looper is null, so the provider still
                // runs inline on a thread that has no looper, and is never run on a thread that
                // has one.
                if (looper == Looper.myLooper()) {
                    action.provide();
                }
                else {
                    final Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ProviderRunnable(action, (byte)1));
                    }
                }
                return unit;
            }
            case 0: {
                // Unwraps the direction value and asks the view's focus owner to move focus that
                // way.
                final int direction = ((FocusDirectionValue)o).value;
                ((FocusController)view.getFocusOwner()).moveFocus(direction, false);
                return unit;
            }
        }
    }
}
