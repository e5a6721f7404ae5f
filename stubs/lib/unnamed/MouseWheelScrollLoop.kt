/** Stand-in for an R8-merged suspend lambda; kind 3: the mouse-wheel loop, which turns each pointer event into a scroll offset while the context is active. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

class MouseWheelScrollLoop(
    private val context: CoroutineContext,
    private val node: AndroidNode,
    private val target: MouseWheelScrollingLogic,
    completion: Continuation<*>?,
    kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend {
            while (context.isActive) {
                target.scroll(node.computeScrollOffset((scope as PointerInputScopeImpl).awaitPointerEvent()))
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
