package unnamed

/** The screens' callbacks without argument: 1-4 open favourites, timeline, albums, settings; 5-9 go back. */
class NavAction(private val nav: NavigationController, private val kind: Int) : ValueProvider<Any?> {
    override fun provide(): Any? = when (kind) {
        1 -> nav.navigate("favorites")
        2 -> nav.navigate("timeline")
        3 -> nav.navigate("albums")
        4 -> nav.navigate("settings")
        else -> nav.popBackStack()
    }
}

/** The callbacks given an id: 0 home's, 1 favourites' and 2 the timeline's photos, 3 an album. */
class NavArgAction(private val nav: NavigationController, private val kind: Int) : UnaryCallback<Any?, Any?> {
    override fun invoke(id: Any?): Any? = nav.navigate(
        when (kind) {
            0 -> "photo/$id/home"
            1 -> "photo/$id/favorites"
            2 -> "photo/$id/timeline"
            else -> "album/$id"
        }
    )
}

/** Opens a photo of the album [key]. */
class RouteAction(private val nav: NavigationController, private val key: String, private val kind: Int) : UnaryCallback<Any?, Any?> {
    override fun invoke(assetId: Any?): Any? = nav.navigate("photo/$assetId/$key")
}

/** Restart blocks: kind 0 the album screen, 1 the app root. */
class RouteScreenRestart(
    private val container: AppContainer, private val nav: NavigationController, private val key: String,
    private val changed: Int, private val kind: Int
) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) =
        if (kind == 0) composeKeyedViewModel(container, nav, key, composer, this.changed or 1)
        else composeWithContext(container, nav, key, composer, this.changed or 1)
}

/** Restart blocks: kind 0 home, 1 favourites, 2 timeline, 3 albums. */
class ScreenRestart(
    private val container: AppContainer, private val nav: NavigationController, private val changed: Int, private val kind: Int
) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) = when (kind) {
        0 -> composeDrawerState(container, nav, composer, this.changed or 1)
        1 -> composeSecondViewModel(container, nav, composer, this.changed or 1)
        2 -> composeViewModelWithCallback(container, nav, composer, this.changed or 1)
        else -> composeScopedViewModel(container, nav, composer, this.changed or 1)
    }
}

class TwoKeyScreenRestart(
    private val container: AppContainer, private val nav: NavigationController, private val key: String,
    private val key2: String, private val changed: Int, private val kind: Int
) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) =
        composeTwoKeyViewModel(container, nav, key, key2, composer, this.changed or 1)
}

class ContainerScreenRestart(private val container: AppContainer, private val changed: Int, private val kind: Int) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) = composeStandaloneViewModel(container, composer, this.changed or 1)
}

class ThemeRestart(private val content: ComposableContent, private val changed: Int, private val kind: Int) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) = composeDynamicColorScheme(content, composer, this.changed or 1)
}

class ScaffoldRestart(
    private val nav: NavigationController, private val graph: NavigationGraph, private val modifier: LayoutModifier,
    private val swipe: Boolean, private val transitions: NavTransitions, private val changed: Int, private val kind: Int
) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) =
        composeAdaptiveScaffold(nav, graph, modifier, swipe, transitions, composer, this.changed or 1)
}

class NavHostRestart(
    private val nav: NavigationController, private val route: String, private val modifier: LayoutModifier,
    private val swipe: Boolean, private val transitions: NavTransitions, private val builder: UnaryCallback<Any?, Any?>,
    private val changed: Int
) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) =
        buildNavGraph(nav, route, modifier, swipe, transitions, builder, composer, this.changed or 1)
}

/** The app's navigation graph: one route per screen. */
class AppGraph(private val container: AppContainer, private val nav: NavigationController) : UnaryCallback<Any?, Any?> {
    override fun invoke(builder: Any?): Any? {
        builder as NavigationGraphBuilder
        builder.composable("home") { _, c -> composeDrawerState(container, nav, c, 0) }
        builder.composable("favorites") { _, c -> composeSecondViewModel(container, nav, c, 0) }
        builder.composable("timeline") { _, c -> composeViewModelWithCallback(container, nav, c, 0) }
        builder.composable("albums") { _, c -> composeScopedViewModel(container, nav, c, 0) }
        builder.composable("album/{albumId}") { e, c -> composeKeyedViewModel(container, nav, e.arguments.getValue("albumId"), c, 0) }
        builder.composable("photo/{assetId}/{source}") { e, c ->
            composeTwoKeyViewModel(container, nav, e.arguments.getValue("assetId"), e.arguments.getValue("source"), c, 0)
        }
        builder.composable("settings") { _, c -> composeStandaloneViewModel(container, c, 0) }
        return Unit
    }
}

/** The app root's content (kind 5): the nav host over one graph builder, remembered per controller and container. */
class NavHostContent(
    private val nav: NavigationController, private val startRoute: String, private val container: AppContainer, private val kind: Int
) : ComposableContent {
    override fun invoke(composer: UiComposer, changed: Int) {
        val navChanged = composer.changedInstance(nav)
        val containerChanged = composer.changedInstance(container)
        var builder = composer.rememberedValue()
        if (navChanged || containerChanged || builder === ComposerSentinels.EMPTY) {
            builder = AppGraph(container, nav)
            composer.updateRememberedValue(builder)
        }
        buildNavGraph(nav, startRoute, EmptyModifier.INSTANCE, true, NavTransitions(null), builder as AppGraph, composer, 0)
    }
}
