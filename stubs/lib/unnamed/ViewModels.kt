// Stand-in for androidx.lifecycle's ViewModel, ViewModelStore(Owner), the initializer factory (viewModelFactory {}),
// CreationExtras and LocalViewModelStoreOwner.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.reflect.KClass

/** ViewModel: its scope (viewModelScope) is closed, with its other closeables, when its store clears it. */
open class ViewModel {
    private val impl = SessionState()
    val viewModelScope = CoroutineScope(SupervisorJob() + MainScheduler.instance)

    init {
        impl.pendingTasks.add(AutoCloseable { viewModelScope.cancel() })
    }

    /**
     * Clearing only closes the scope and the other pending closeables, whereas AndroidX's
     * ViewModel also calls an overridable onCleared, which this class lacks.
     */
    fun clear() {
        impl.running = true
        for (closeable in impl.pendingTasks) SessionState.closeQuietly(closeable as AutoCloseable)
    }
}

class ViewModelStore {
    private val map = HashMap<String, ViewModel>()
    fun get(key: String): ViewModel? = map[key]
    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    fun clear() {
        map.values.forEach { it.clear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

/** HasDefaultViewModelProviderFactory. */
interface DefaultFactoryOwner {
    fun getDefaultCreationExtras(): Any?
}

object CreationExtrasDefaults {
    @JvmField
    val EMPTY: Any? = emptyMap<String, Any?>()
}

class ViewModelFactory(private val initializers: Map<KClass<*>, (Any?) -> ViewModel>) {
    fun create(clazz: KClass<*>, extras: Any?): ViewModel {
        val init = initializers[clazz]
        if (init == null) IllegalStateReporter.illegalArgument("No initializer set for given class ${clazz.qualifiedName}")
        return init!!(extras)
    }
}

/**
 * The kind argument is ignored, whereas AndroidX's builder takes no argument.
 */
class ViewModelFactoryBuilder(kind: Int) {
    private val initializers = LinkedHashMap<KClass<*>, (Any?) -> ViewModel>()
    fun addInitializer(clazz: KClass<*>, init: (Any?) -> ViewModel) {
        initializers[clazz] = init
    }

    fun build() = ViewModelFactory(initializers)
}

object ViewModelStoreOwners {
    /** LocalViewModelStoreOwner: none unless a host provides one. */
    val local = CompositionLocalRef(ValueProvider { null })

    fun current(composer: UiComposer): ViewModelStoreOwner? = composer.consume(local) as ViewModelStoreOwner?
}
