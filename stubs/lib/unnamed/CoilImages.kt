// Stand-in for Coil 3's request and result types: Image (ImageValue), BitmapImage, ImageRequest (ImageRequestSpec,
// with its Defaults) and ImageRequest.Builder (ImageRequestBuilder), SuccessResult, ErrorResult (ErrorOutcome) and
// NullRequestDataException (NullRequestDataError).
package unnamed

import android.content.Context
import android.graphics.Bitmap

interface ImageValue

class BitmapImage(val a: Bitmap) : ImageValue

class ImageRequestSpec(
    val context: Context,
    val data: Any?,
    val fallbackFactory: (ImageRequestSpec) -> ImageValue?,
    val errorFactory: (ImageRequestSpec) -> ImageValue?,
    val defaults: Defaults,
) {
    class Defaults(
        val fallbackFactory: (ImageRequestSpec) -> ImageValue?,
        val errorFactory: (ImageRequestSpec) -> ImageValue?,
    )
}

class ImageRequestBuilder(private val context: Context) {
    var c: Any? = null

    /**
     * Only data is carried over; every other builder option is dropped and both factories always
     * give null.
     */
    fun a() = ImageRequestSpec(context, c, { null }, { null }, ImageRequestSpec.Defaults({ null }, { null }))
}

class SuccessResult(val a: ImageValue, val request: ImageRequestSpec)

class ErrorOutcome(val image: ImageValue?, val request: ImageRequestSpec, val throwable: Throwable)

class NullRequestDataError : RuntimeException("The request's data is null")
