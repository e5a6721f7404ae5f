/** Stand-in for Compose's pointer input scope implementation: pointer events queue up until a body awaits them. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PointerInputScopeImpl : PointerInputScope {
    private val events = ArrayDeque<PointerEventData>()
    private var waiter: Continuation<PointerEventData>? = null

    /** awaitPointerEventScope: runs the block with this scope as its receiver. */
    fun J0(block: MouseWheelScrollLoop, completion: Continuation<Any?>): Any? = block.invoke(this, completion)

    suspend fun awaitPointerEvent(): PointerEventData =
        events.removeFirstOrNull() ?: suspendCoroutine { waiter = it }

    fun dispatch(event: PointerEventData) {
        val current = waiter
        if (current == null) {
            // Queues an event nobody awaits; Compose's pointer input scope drops such events.
            events.addLast(event)
        } else {
            waiter = null
            current.resume(event)
        }
    }
}
