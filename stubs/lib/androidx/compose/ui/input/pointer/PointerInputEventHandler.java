/** Stand-in for Compose's PointerInputEventHandler: the suspending body run in a pointer input scope. */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(unnamed.PointerInputScope scope, Continuation completion);
}
