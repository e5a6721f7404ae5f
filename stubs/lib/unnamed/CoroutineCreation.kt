// Stands in for kotlin's coroutine-creation internals as ComposeHelpers.kt calls them (BaseContinuationImpl,
// ContinuationImpl and the wrappers of createCoroutineFromSuspendFunction are internal in the stdlib, so Kotlin code
// can't name them) and for kotlinx's DispatchedContinuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/** BaseContinuationImpl: a resume runs invokeSuspend; a finished result or failure goes on to the completion. */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    /** create(value, completion), its arguments in the callers' order. */
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // This goes on by calling completion.resumeWith directly, so a chain of these
        // continuations recurses. The stdlib's BaseContinuationImpl loops over such a chain
        // instead and first releases the intercepted continuation.
        completion!!.resumeWith(outcome)
    }
}

/** ContinuationImpl: a continuation with its context and its cached intercepted form. */
abstract class ContextContinuation(completion: Continuation<Any?>?, override val context: CoroutineContext) :
    BaseContinuation(completion) {
    /**
     * This is only a field that nothing here fills, whereas ContinuationImpl.intercepted() asks
     * the context's interceptor and caches the result.
     */
    var interceptedContinuation: Continuation<Any?>? = null
}

/** createSimpleCoroutineForSuspendFunction's wrapper: passes the result on. */
open class ContextCompletion(completion: Continuation<Any?>, context: CoroutineContext) :
    ContextContinuation(completion, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/** The same on an empty context. */
class RestrictedCompletion(completion: Continuation<Any?>) : ContextCompletion(completion, EmptyCoroutineContext)

/** createCoroutineFromSuspendFunction's wrapper: the first resume runs block(receiver, this), the second passes its result on. */
open class LambdaContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Any?) -> Any?,
    private val receiver: Any?
) : ContextContinuation(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            block(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}

/** The same on an empty context. */
class RestrictedLambdaContinuation(completion: Continuation<Any?>, receiver: Any?, block: (Any?, Any?) -> Any?) :
    LambdaContinuation(completion, EmptyCoroutineContext, block, receiver)

object ContextKeys {
    @JvmField
    val INTERCEPTOR: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** DispatchedContinuation: resumes its continuation through the dispatcher when it needs a dispatch. */
class DispatchedContinuationWrapper(val dispatcher: CoroutineDispatcher, val continuation: Continuation<Any?>) :
    Continuation<Any?> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }
}
