// Stand-in for Coil's Compose painter side (rememberAsyncImagePainter's pieces): SingletonImageLoader, the equality
// delegate local, ContentScale.Fit, request building/validation, AsyncImagePainter's input and the painter itself.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.ui.platform.LocalContext
import fi.tallevo.immichwear.ImmichWearApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object ImageLoaderProvider {
    /** The application's image loader. */
    fun get(context: Context): ImageLoader = (context.applicationContext as ImmichWearApp).container.imageLoader
}

interface EqualityDelegate {
    fun isEqual(self: Any?, other: Any?): Boolean
    fun hash(self: Any?): Int

    object Default : EqualityDelegate {
        override fun isEqual(self: Any?, other: Any?) = self == other
        override fun hash(self: Any?) = self.hashCode()
    }
}

object ImageLocals {
    @JvmField
    val EQUALITY_DELEGATE = CompositionLocalRef(ValueProvider<EqualityDelegate> { EqualityDelegate.Default })
}

/**
 * CONTENT_SCALE is an ImageView scale type, not a Compose ContentScale. FIT_CENTER fits the whole
 * image inside and centres it, which is what ContentScale.Fit does under Image's default centre
 * alignment.
 */
object PainterDefaults {
    /** ContentScale.Fit. */
    @JvmField
    val CONTENT_SCALE = ImageView.ScaleType.FIT_CENTER
}

object ImageRequests {
    /** The request for a model, remembered while the model stays equal. */
    fun requestOf(model: String, composer: UiComposer): ImageRequestSpec {
        val context = composer.consume(LocalContext) as Context
        val modelChanged = composer.changed(model)
        var request = composer.rememberedValue()
        if (modelChanged || request === ComposerSentinels.EMPTY) {
            val builder = ImageRequestBuilder(context)
            builder.c = model
            request = builder.a()
            composer.updateRememberedValue(request)
        }
        return request as ImageRequestSpec
    }

    /** Images already in memory can't be loaded through a request. */
    fun validateRequest(request: ImageRequestSpec) {
        val data = request.data
        if (data is Bitmap || data is Drawable) {
            IllegalStateReporter.illegalArgument("Unsupported type: ${data.javaClass.simpleName}. Show it with an image view instead.")
        }
    }

    /** LocalAsyncImagePreviewHandler is used only in inspection mode, which the stand-in lacks: none is given. */
    fun rememberPreviewHandler(composer: UiComposer): Any? = null
}

class PainterInput(val loader: ImageLoader, val request: ImageRequestSpec, val delegate: EqualityDelegate) {
    override fun equals(other: Any?) =
        other is PainterInput && loader == other.loader && delegate == other.delegate && delegate.isEqual(request, other.request)

    override fun hashCode() = (loader.hashCode() * 31 + delegate.hashCode()) * 31 + delegate.hash(request)
}

/** rememberCoroutineScope's scope. */
class PainterScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** AsyncImagePainter: loads its input's request with its loader; a new, unequal input starts a new load. */
class ImagePainter(private var input: PainterInput) {
    lateinit var scope: PainterScope
    var transform: (Any?) -> Any? = DEFAULT_TRANSFORM
    var contentScale: ImageView.ScaleType = PainterDefaults.CONTENT_SCALE
    var previewHandler: Any? = null
    private var loaded: PainterInput? = null
    private var job: Job? = null
    private val result = UiState<Any?>(null)

    /** The loader's result (success or ErrorOutcome) after transform; null while loading. */
    val state: Any?
        get() = result.value

    fun updateInput(input: PainterInput) {
        this.input = input
        if (input == loaded) return
        loaded = input
        job?.cancel()
        // No placeholder or loading state is set, so state reads null until the load ends. Coil's
        // painter moves to AsyncImagePainter.State.Loading instead.
        result.value = null
        job = scope.launch { result.value = transform(input.loader.b(input.request)) }
    }

    companion object {
        @JvmField
        val DEFAULT_TRANSFORM: (Any?) -> Any? = { it }
    }
}
