/** Stand-in for an R8-merged suspend lambda; kind 0: the gesture body, run in coroutineScope, hands the next pointer event to the detector. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GestureBody(
    private val scope: PointerInputScope,
    private val detector: GestureDetector,
    private val state: GestureState,
    completion: Continuation<*>?,
    kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(coroutineScope: Any?, completion: Continuation<Any?>): Any? =
        suspend { detector.onEvent((scope as PointerInputScopeImpl).awaitPointerEvent(), state) }
            .startCoroutineUninterceptedOrReturn(completion)
}
