/** Stand-in for an R8-merged suspend lambda; kind 0: the gesture body, run in coroutineScope, hands the next pointer event to the detector. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ny(
    private val scope: ly1,
    private val detector: lq2,
    private val state: dr2,
    completion: Continuation<*>?,
    kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(coroutineScope: Any?, completion: Continuation<Any?>): Any? =
        suspend { detector.onEvent((scope as rn2).awaitPointerEvent(), state) }
            .startCoroutineUninterceptedOrReturn(completion)
}
