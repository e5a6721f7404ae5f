package unnamed

import android.graphics.BitmapFactory
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * The app's image loader: gets the request's image (a URL or a path on the set-up server) with the API key and
 * decodes it to a Bitmap, giving [SuccessResult]; a failure gives the [ErrorOutcome] of resolveErrorHandler.
 */
class ImageLoader(private val settingsRepository: SettingsRepository, private val client: OkHttpClient) {
    suspend fun b(request: ImageRequestSpec): Any? = try {
        val data = (request.data ?: throw NullRequestDataError()) as String
        val bytes = client.fetch(settingsRepository.settings.first().serverRequest(data))
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Not an image: $data")
        SuccessResult(BitmapImage(bitmap), request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        resolveErrorHandler(request, e)
    }
}
