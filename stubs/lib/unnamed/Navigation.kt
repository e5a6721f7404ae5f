// Stand-in for Jetpack Navigation (NavHostController, NavGraphBuilder, NavDestination, NavGraph, NavigatorProvider,
// the NavController saver) and Wear's SwipeDismissableNavHost: the hosts compose the current back-stack entry.
package unnamed

import android.content.Context
import android.util.SparseArray

open class Navigator(val name: String) {
    open fun createDestination(): NavigationDestination = NavigationDestination(0, null, null)
}

/** NavGraphNavigator. */
open class GraphNavigator : Navigator("navigation") {
    override fun createDestination(): NavigationDestination = NavigationGraph()
}

/** SwipeDismissableNavigator. */
class ExtraNavigator : Navigator("swipe_dismissable")

class NavigatorProvider {
    val navigators = LinkedHashMap<String, Navigator>()

    init {
        addNavigator(GraphNavigator())
    }

    fun addNavigator(navigator: Navigator) {
        navigators[navigator.name] = navigator
    }
}

class NavigationArgument
class NavigationDeepLink

open class NavigationDestination(
    var id: Int, var route: String?, val content: ((BackStackEntry, UiComposer) -> Unit)?
) {
    var parent: NavigationGraph? = null
    val arguments = LinkedHashMap<String, NavigationArgument>()
    val deepLinks = ArrayList<NavigationDeepLink>()

    fun addDeepLink(deepLink: NavigationDeepLink) {
        deepLinks.add(deepLink)
    }

    /** The route's arguments when [target] matches this destination's route pattern ("album/{albumId}"), else null. */
    fun match(target: String): Map<String, String>? {
        // Query arguments and argument types are not parsed here, unlike Navigation's route
        // matching.
        val pattern = route?.split('/') ?: return null
        val parts = target.split('/')
        if (pattern.size != parts.size) return null
        val args = HashMap<String, String>()
        for (i in pattern.indices) {
            if (pattern[i].startsWith("{")) args[pattern[i].trim('{', '}')] = parts[i]
            else if (pattern[i] != parts[i]) return null
        }
        return args
    }

    override fun toString() = "${javaClass.simpleName}(0x${Integer.toHexString(id)}) route=$route"
}

class NavigationGraph : NavigationDestination(0, null, null) {
    val nodes = SparseArray<NavigationDestination>()
    var startDestinationId = 0
    var startDestinationRoute: String? = null
}

object SparseArrays {
    fun get(array: SparseArray<NavigationDestination>, key: Int): NavigationDestination? = array.get(key)
}

class NavigationGraphBuilder(provider: NavigatorProvider, val startDestinationRoute: String) {
    val navigator = provider.navigators.getValue("navigation")
    val arguments = LinkedHashMap<String, NavigationArgument>()
    val deepLinks = ArrayList<NavigationDeepLink>()
    val actions = LinkedHashMap<Int, Any>()
    val destinations = ArrayList<NavigationDestination?>()

    fun composable(route: String, content: (BackStackEntry, UiComposer) -> Unit) {
        destinations.add(NavigationDestination(("android-app://androidx.navigation/$route").hashCode(), route, content))
    }
}

object NavErrors {
    fun illegalArgument(first: String, a: Any?, second: String, b: Any?) {
        throw IllegalArgumentException(first + a + second + b)
    }

    fun unsupported() {
        throw UnsupportedOperationException("Actions are not supported by a graph built here")
    }
}

/** NavBackStackEntry: a destination with its route arguments and its own view-model store. */
class BackStackEntry(
    val id: Int, val destination: NavigationDestination, val route: String, val arguments: Map<String, String>
) :
    ViewModelStoreOwner, DefaultFactoryOwner {
    override val viewModelStore = ViewModelStore()
    override fun getDefaultCreationExtras(): Any? = arguments
}

class NavigationController(val context: Context) {
    val navigatorProvider = NavigatorProvider()
    private val stack = UiState<List<BackStackEntry>>(emptyList())
    val backStack: List<BackStackEntry>
        get() = stack.value
    var graph: NavigationGraph? = null
        private set
    /** Routes restored by the saver, navigated to once a graph is set. */
    var restoredRoutes: List<String> = emptyList()
    private var nextId = 1

    fun setGraph(graph: NavigationGraph) {
        if (this.graph === graph) return
        this.graph = graph
        if (backStack.isEmpty()) (restoredRoutes.ifEmpty { listOf(graph.startDestinationRoute!!) }).forEach(::navigate)
    }

    fun navigate(route: String) {
        val nodes = graph!!.nodes
        // The first matching destination in ascending id order wins; Navigation picks the best
        // match, so an exact route beats a pattern.
        for (i in 0 until nodes.size()) {
            val args = nodes.valueAt(i).match(route) ?: continue
            stack.value = backStack + BackStackEntry(nextId++, nodes.valueAt(i), route, args)
            return
        }
        IllegalStateReporter.illegalArgument("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
    }

    fun popBackStack(): Boolean {
        // Never pops the last entry; NavController's popBackStack also pops the start destination
        // and returns true.
        if (backStack.size < 2) return false
        backStack.last().viewModelStore.clear()
        stack.value = backStack.dropLast(1)
        return true
    }
}

/** NavControllerSaver's save: the back stack's routes. */
object SaverFunctions {
    /**
     * Only routes are saved; Navigation's NavController saver keeps the controller's whole saved
     * state, including each entry's arguments.
     */
    @JvmField
    val SAVE: (NavigationController) -> Any? = { nav -> ArrayList(nav.backStack.map { it.route }) }
}

/** Merged saver lambdas: kind 15 restores a controller from saved routes, kind 12 creates one. */
class ContextRestore(private val context: Context, private val kind: Int) : (Any?) -> NavigationController {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?) = NavigationController(context).also { it.restoredRoutes = saved as List<String> }
}

class ContextInit(private val context: Context, private val kind: Int) : () -> NavigationController {
    override fun invoke() = NavigationController(context)
}

class StateSaver(val save: (NavigationController) -> Any?, val restore: (Any?) -> NavigationController)

/** SwipeDismissableNavHostState over a SwipeToDismissBoxState. */
class NavTransitions(val spec: Any?)

object TransitionSupport {
    /** rememberSwipeToDismissBoxState. */
    fun rememberSpec(composer: UiComposer): Any {
        var spec = composer.rememberedValue()
        if (spec === ComposerSentinels.EMPTY) {
            spec = Any()
            composer.updateRememberedValue(spec)
        }
        return spec!!
    }
}

/** Composes the current back-stack entry's destination with the entry as view-model store owner. */
private fun composeCurrentEntry(nav: NavigationController, graph: NavigationGraph, composer: UiComposer) {
    nav.setGraph(graph)
    val entry = nav.backStack.last()
    composer.startReplaceGroup(entry.id)
    // Only the view-model store owner is provided here; Navigation's LocalOwnersProvider also
    // provides the entry as lifecycle and saved-state owner.
    composer.provide(arrayOf(ProvidedValue(ViewModelStoreOwners.local, entry))) {
        entry.destination.content!!(entry, composer)
    }
    composer.end(false)
}

object NavHostImpls {
    /**
     * The modifier, swipe flag and transitions are ignored and no swipe-to-dismiss box wraps the
     * entry, unlike Wear's SwipeDismissableNavHost.
     */
    fun modernNavHost(nav: NavigationController, graph: NavigationGraph, modifier: LayoutModifier, swipe: Boolean, composer: UiComposer, changed: Int) =
        composeCurrentEntry(nav, graph, composer)
}

object LegacyNavHosts {
    fun legacyNavHost(
        nav: NavigationController, graph: NavigationGraph, modifier: LayoutModifier, swipe: Boolean, transitions: NavTransitions,
        composer: UiComposer, changed: Int
    ) = composeCurrentEntry(nav, graph, composer)
}
