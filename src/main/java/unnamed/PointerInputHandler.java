/*
 * Acts as a pointer input handler whose behaviour is chosen by the kind byte given at
 * construction. It holds two untyped objects whose meaning depends on that kind. invoke either
 * runs a gesture body inside a new coroutine scope or starts a mouse wheel scroll loop through the
 * pointer input scope. In both cases the result is collapsed to the coroutine suspension marker or
 * Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PointerInputHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation completion) {
        // Kind 0 expects first as GestureDetector and second as GestureState. Any other kind expects MouseWheelScrollNode and
        // AndroidNode.
        byte workingType = this.kind;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resultUnit = kotlin.Unit.INSTANCE;

        switch (workingType) {
            case 0: {
                // For kind 0, the gesture body gets the scope and both held objects. The marker is
                // returned if coroutineScope suspends; otherwise Unit is returned and the body's
                // own result is dropped.
                Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new GestureBody(scope, (GestureDetector) first, (GestureState) second, null, (byte) 0), completion);
                return  (result == suspended ? result : resultUnit);
            }
            default: {
                MouseWheelScrollingLogic scrollingLogic = ((MouseWheelScrollNode) first).x;
                AndroidNode workingLayoutNode = (AndroidNode) second;
                kotlin.coroutines.CoroutineContext rootContext = completion.getContext();
                // For every other kind, the loop is built with the caller's coroutine context, the
                // node and the scrolling logic taken from the scroll node's x field. It is then
                // run by J0, which requires scope to be a PointerInputScopeImpl.
                MouseWheelScrollLoop newBlock = new MouseWheelScrollLoop(rootContext, workingLayoutNode, scrollingLogic, null, (byte) 3);
                Object result = ((PointerInputScopeImpl) scope).J0(newBlock, completion);
                return (result == suspended ? result : resultUnit);
            }
        }
    }
}
