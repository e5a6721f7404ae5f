// Stand-in for Compose's saveable state (rememberSaveable) and view-tree helpers.
package unnamed

object ViewStateSupport {
    /**
     * rememberSaveable(inputs, saver, init): the value made by [init] is kept while the inputs stay equal. The stand-in
     * has no SaveableStateRegistry (no state outlives the Activity), so the saver is kept but nothing is saved.
     */
    fun rememberSaveable(inputs: Array<*>, saver: StateSaver, init: () -> Any?, composer: UiComposer, changed: Int, defaults: Int): Any? {
        val remembered = composer.rememberedValue()
        if (remembered is Pair<*, *> && (remembered.first as Array<*>).contentEquals(inputs)) return remembered.second
        val value = init()
        composer.updateRememberedValue(Pair(inputs, value))
        return value
    }

    /** The view's parent: a View inside the hierarchy, else its ViewParent (or null). */
    fun parentOf(view: android.view.View): android.view.ViewParent? = view.parent
}
