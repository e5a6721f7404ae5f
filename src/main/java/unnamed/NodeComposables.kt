package unnamed

import android.view.View

object NodeComposables {
    /** The timeline. */
    fun callbackScreen(vm: SecondViewModel, onPhoto: (Any?) -> Any?, onBack: () -> Any?, composer: UiComposer, changed: Int) =
        listScreen("Timeline", vm, onPhoto, onBack, composer)

    /** Updater.set: the setter runs on the current node when the value is new. */
    fun setNodeValue(setter: (View, Any?) -> Unit, composer: UiComposer, value: Any?) {
        if (composer.changed(value)) setter(composer.node, value)
    }

    /** Updater.update: the block runs on the current node on every composition. */
    fun applyNodeBlock(composer: UiComposer, block: (View) -> Unit) = block(composer.node)

    /** The root of a coordinator's chain: the outermost link. */
    fun findRoot(coordinator: LayoutCoordinator): LayoutCoordinator {
        var root = coordinator
        while (root.wrappedBy != null) root = root.wrappedBy
        return root
    }
}
