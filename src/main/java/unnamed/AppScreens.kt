package unnamed

import kotlinx.coroutines.SupervisorJob

/** A list screen: its title, then the items as chips (or the loading, error or empty text), then Back. */
internal fun listScreen(title: String, vm: ListViewModel, onOpen: (Any?) -> Any?, onBack: () -> Any?, composer: UiComposer) {
    Widgets.column(composer) {
        Widgets.text(composer, title)
        when (val state = vm.state.value) {
            null -> Widgets.text(composer, "Loading…")
            is String -> Widgets.text(composer, state)
            is List<*> -> {
                if (state.isEmpty()) Widgets.text(composer, "Nothing here yet")
                for (item in state) {
                    val (label, id) = item as Pair<*, *>
                    Widgets.chip(composer, label as String) { onOpen(id) }
                }
            }
        }
        Widgets.chip(composer, "Back") { onBack() }
    }
}

object UiSupport {
    /** An album's photos. */
    fun keyedScreen(vm: KeyedViewModel, onPhoto: (Any?) -> Any?, onBack: () -> Any?, composer: UiComposer, changed: Int) =
        listScreen("Album ${vm.albumId}", vm, onPhoto, onBack, composer)

    fun createScope(composer: UiComposer) = PainterScope(SupervisorJob() + MainScheduler.instance)
}

object UiComposables {
    fun scopedScreen(vm: ScopedViewModel, onAlbum: (Any?) -> Any?, onBack: () -> Any?, composer: UiComposer, changed: Int) =
        listScreen("Albums", vm, onAlbum, onBack, composer)

    /** Settings: both fields, Save, and the error or saved message. */
    fun standaloneScreen(vm: StandaloneViewModel, onboarding: Boolean, composer: UiComposer, changed: Int) =
        Widgets.column(composer) {
            Widgets.text(composer, "Settings")
            Widgets.field(composer, "Server URL", vm.serverUrl.value) { vm.serverUrl.value = it }
            Widgets.field(composer, "API key", vm.apiKey.value) { vm.apiKey.value = it }
            Widgets.chip(composer, "Save") { vm.save() }
            vm.message.value?.let { Widgets.text(composer, it) }
        }

    /** rememberComposableLambda: one remembered lambda whose block is the latest given. */
    fun rememberLambda(key: Int, lambda: ComposableContent, composer: UiComposer): ComposableContent {
        var holder = composer.rememberedValue()
        if (holder === ComposerSentinels.EMPTY) {
            holder = ComposableLambda(key)
            composer.updateRememberedValue(holder)
        }
        return (holder as ComposableLambda).also { it.block = lambda }
    }
}

object SurfaceComposables {
    /** The photo viewer: the preview through the image loader, or the failed load's error image or text. */
    fun twoKeyScreen(vm: TwoKeyViewModel, onBack: () -> Any?, composer: UiComposer, changed: Int) =
        Widgets.column(composer) {
            Widgets.text(composer, "Photo ${vm.assetId}")
            val url = vm.url.value
            val painter = url?.let { rememberAsyncImagePainter(it, composer) }
            when (val result = painter?.state) {
                is SuccessResult -> Widgets.image(composer, (result.a as BitmapImage).a, painter.contentScale)
                is ErrorOutcome -> (result.image as? BitmapImage)?.let { Widgets.image(composer, it.a, painter.contentScale) }
                    ?: Widgets.text(composer, "Could not load the photo: ${result.throwable.message}")
                else -> Widgets.text(composer, "Loading…")
            }
            Widgets.chip(composer, "Back") { onBack() }
        }

    /** AppScaffold: the root container in the theme's background colour. */
    fun surface(modifier: LayoutModifier?, timeText: Any?, containerColor: Long, contentColor: Long, content: ComposableContent, composer: UiComposer, changed: Int) =
        Widgets.container(composer) { content(composer, 0) }
}

object ScreenComposables {
    /** Favourites. */
    fun secondScreen(vm: SecondViewModel, onPhoto: (Any?) -> Any?, onBack: () -> Any?, composer: UiComposer, changed: Int) =
        listScreen("Favourites", vm, onPhoto, onBack, composer)

    /** Home: the menu, one chip per entry. */
    fun drawerScreen(
        vm: DrawerViewModel, onFavourites: () -> Any?, onTimeline: () -> Any?, onAlbums: () -> Any?, onSettings: () -> Any?,
        onPhoto: (Any?) -> Any?, composer: UiComposer, changed: Int
    ) = Widgets.column(composer) {
        Widgets.text(composer, "Home")
        vm.menu.zip(listOf(onFavourites, onTimeline, onAlbums, onSettings)).forEach { (label, open) ->
            Widgets.chip(composer, label) { open() }
        }
    }

    /** Modifier.materialize: the stand-in's modifiers have no composed elements, so the modifier is its own result. */
    fun materializeModifier(composer: UiComposer, modifier: LayoutModifier): LayoutModifier = modifier

    /** Color(argb): the ARGB in the high 32 bits (the sRGB colour space's id 0 in the low bits). */
    fun colorFromArgb(argb: Int): Long = argb.toLong() shl 32
}
