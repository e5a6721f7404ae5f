// Stands in for kotlinx-coroutines' shortened helpers (h01, hm, mz0, x20, yo): each hands on to the real function.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object h01 {
    @JvmStatic
    fun f(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun u(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    suspend fun y(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

    @JvmStatic
    fun q(first: Any?, second: Any?): Boolean = first == second
}

object hm {
    @JvmStatic
    fun T(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

object mz0 {
    @JvmStatic
    fun b(): Job = SupervisorJob()
}

object x20 {
    /** The tile's work is network and bitmap IO. */
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO
}

object yo {
    @JvmStatic
    suspend fun y(flow: Flow<*>): Any? = flow.first()
}
