// Stand-in for the Compose runtime (Composer, remember slots, groups, restart scopes, CompositionLocals, mutableStateOf)
// and for Compose UI's node application: nodes are real Android views added to the host's view tree.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Collections

object ComposerSentinels {
    @JvmField
    val EMPTY = Any()
}

fun interface ComposableContent {
    operator fun invoke(composer: UiComposer, changed: Int)
}

/** A composable lambda whose block is set (and replaced) later: rememberComposableLambda's holder. */
class ComposableLambda(val key: Int) : ComposableContent {
    var block: ComposableContent? = null
    override fun invoke(composer: UiComposer, changed: Int) {
        block?.invoke(composer, changed)
    }
}

class RestartScope {
    var block: ComposableContent? = null
}

class CompositionLocalRef(private val defaultFactory: ValueProvider<*>) {
    fun defaultValue(): Any? = defaultFactory.provide()
}

class ProvidedValue(val local: CompositionLocalRef, val value: Any?)

/** mutableStateOf: a write of a different value recomposes the compositions that read it. */
class UiState<T>(private var current: T) : State {
    private val readers: MutableSet<UiComposer> = Collections.synchronizedSet(HashSet())
    override var value: T
        get() {
            UiComposer.composing?.let { readers.add(it) }
            return current
        }
        set(v) {
            if (v != current) {
                current = v
                synchronized(readers) { readers.toList() }.forEach { it.schedule() }
            }
        }
}

/**
 * The composer. Each group keeps its remembered slots by position and its child groups, matched by key in call order;
 * groups a composition no longer enters are dropped with their slots. Every composition rebuilds the whole content
 * (all scopes count as invalid), so no group is skipped; node views are kept in slots and re-attached in order.
 * A failed composition is given up, as is a disposed one.
 */
class UiComposer(val context: Context, private val root: ViewGroup) {
    private class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        var children = ArrayList<Group>()
        var scope: RestartScope? = null
    }

    private class Frame(val group: Group, val fresh: Boolean) {
        val unused = ArrayList(group.children)
        val entered = ArrayList<Group>()
        var slot = 0
        var skipped = false
    }

    private val rootGroup = Group(0)
    private val frames = ArrayList<Frame>()
    private val parents = ArrayList<View>()
    private var locals: Map<CompositionLocalRef, Any?> = emptyMap()
    private var content: ComposableContent? = null
    @Volatile
    private var scheduled = false
    @Volatile
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())

    val inserting: Boolean
        get() = frames.last().fresh
    val compoundKeyHash: Int
        get() = frames.fold(0) { hash, frame -> Integer.rotateLeft(hash, 3) xor frame.group.key }
    /** The node being set up (between createNode/useNode and end(true)). */
    val node: View
        get() = parents.last()

    fun setContent(content: ComposableContent) {
        this.content = content
        disposed = false
        compose(content, 0)
    }

    fun dispose() {
        disposed = true
    }

    /** Recomposes from the top: the root restart scope's block runs again (else the content). */
    fun recompose() {
        val restart = rootGroup.children.singleOrNull()?.scope?.block
        if (restart != null) compose(restart, 1) else compose(content!!, 0)
    }

    private fun compose(block: ComposableContent, changed: Int) {
        frames.clear()
        parents.clear()
        parents.add(root)
        root.removeAllViews()
        locals = mapOf(LocalContext to context, LocalConfiguration to context.resources.configuration)
        frames.add(Frame(rootGroup, false))
        composing = this
        try {
            block(this, changed)
        } catch (e: Throwable) {
            disposed = true
            throw e
        } finally {
            composing = null
        }
        rootGroup.children = frames.removeAt(0).entered
    }

    internal fun schedule() {
        if (!scheduled) {
            scheduled = true
            handler.post {
                scheduled = false
                if (!disposed) recompose()
            }
        }
    }

    private fun startGroup(key: Int) {
        val frame = frames.last()
        val index = frame.unused.indexOfFirst { it.key == key }
        frames.add(if (index >= 0) Frame(frame.unused.removeAt(index), false) else Frame(Group(key), true))
    }

    private fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        val group = frame.group
        if (!frame.skipped) {
            group.children = frame.entered
            while (group.slots.size > frame.slot) group.slots.removeAt(group.slots.size - 1)
        }
        frames.last().entered.add(group)
    }

    fun startReplaceGroup(key: Int) = startGroup(key)

    /**
     * The kind, object key and data are ignored, so groups match by the int key alone; Compose's
     * Composer also tells keyed groups apart by their object key.
     */
    fun start(key: Int, kind: Int, objectKey: Any?, data: Any?) = startGroup(key)

    /** Ends a group, or with true a node group. */
    fun end(isNode: Boolean) {
        if (isNode) parents.removeAt(parents.size - 1)
        endGroup()
    }

    fun startRestartGroup(key: Int) {
        startGroup(key)
        val group = frames.last().group
        if (group.scope == null) group.scope = RestartScope()
    }

    /**
     * This returns the scope every time, even when nothing was read in it; Compose's Composer
     * returns null for a scope that read no state, so that nothing is registered for restart.
     */
    fun endRestartGroup(): RestartScope? {
        val scope = frames.last().group.scope
        endGroup()
        return scope
    }

    fun startDefaults() = startGroup(-127)

    fun endDefaults() = endGroup()

    /**
     * This is always true here; Compose's Composer answers false while it is skipping and no
     * provider or defaults changed, so there the defaults are not computed again.
     */
    fun defaultsInvalid(): Boolean = true

    /**
     * This is always true, so every composable body runs; Compose's Composer returns false when
     * the parameters are unchanged and the group can be skipped.
     */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = true

    /** Keeps the current group's slots and children as they are. */
    fun skipToGroupEnd() {
        frames.last().skipped = true
    }

    fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot == slots.size) slots.add(ComposerSentinels.EMPTY)
        return slots[frame.slot++]
    }

    fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        frame.group.slots[frame.slot - 1] = value
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedBoolean(value: Boolean): Boolean = changed(value)

    fun consume(local: CompositionLocalRef): Any? =
        if (locals.containsKey(local)) locals[local] else local.defaultValue()

    fun currentCompositionLocalMap(): Map<CompositionLocalRef, Any?> = locals

    /** CompositionLocalProvider. */
    fun provide(values: Array<ProvidedValue>, content: () -> Unit) {
        val saved = locals
        locals = locals + values.map { it.local to it.value }
        content()
        locals = saved
    }

    fun startReusableNode() = startGroup(125)

    fun createNode(factory: (Context) -> View) {
        val view = factory(context)
        rememberedValue()
        updateRememberedValue(view)
        attach(view)
    }

    fun useNode() = attach(rememberedValue() as View)

    private fun attach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        (parents.last() as ViewGroup).addView(view)
        if (view is ViewGroup) view.removeAllViews()
        parents.add(view)
    }

    companion object {
        /** The composer composing now (on the main thread), which reads of state are recorded for. */
        var composing: UiComposer? = null
    }
}

object OwnerLocals {
    @JvmField
    val local = CompositionLocalRef(DefaultValueProvider(27.toByte()))
}

object ProviderLocals {
    @JvmField
    val local = CompositionLocalRef(DefaultValueProvider(17.toByte()))
}

/** Modifier. */
interface LayoutModifier

class EmptyModifier private constructor() : LayoutModifier {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}

/** The Spacer's MeasurePolicy. */
object MeasurePolicies {
    /**
     * This is a plain object that nothing measures with, unlike the Spacer measure policy in
     * Compose UI.
     */
    @JvmField
    val DEFAULT: Any = Any()
}

/** A layout node as a view: the values ComposeUiNode's setters give it. */
class LayoutNodeView(context: Context) : View(context) {
    /**
     * These fields only record what the setters give; nothing measures, lays out or draws with
     * them, unlike a Compose LayoutNode.
     */
    var measurePolicy: Any? = null
    var locals: Any? = null
    var modifier: Any? = null
    var keyHash = 0
    var updates = 0
}

/** ComposeUiNode's constructor and setters. */
object NodeSetters {
    @JvmField
    val CONSTRUCTOR: (Context) -> View = ::LayoutNodeView
    @JvmField
    val SET_MEASURE_POLICY: (View, Any?) -> Unit = { node, v -> (node as LayoutNodeView).measurePolicy = v }
    @JvmField
    val SET_LOCALS: (View, Any?) -> Unit = { node, v -> (node as LayoutNodeView).locals = v }
    @JvmField
    val ON_UPDATE: (View) -> Unit = { node -> (node as LayoutNodeView).updates++ }
    @JvmField
    val SET_MODIFIER: (View, Any?) -> Unit = { node, v -> (node as LayoutNodeView).modifier = v }
    @JvmField
    val SET_KEY_HASH: (View, Any?) -> Unit = { node, v -> (node as LayoutNodeView).keyHash = v as Int }
}
