package unnamed

import android.net.Uri
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** A server call's result: its data, or the error that ended it. */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T) : ApiResult<T>()

data class ApiFailure(val error: Throwable) : ApiResult<Nothing>()

@Serializable
@SerialName("fi.example.immichwear.data.api.dto.AssetTypeEnum")
enum class AssetTypeEnum { IMAGE, VIDEO, AUDIO, OTHER }

@Serializable
data class Asset(val id: String, val type: AssetTypeEnum)

/** A search's answer: its assets. */
@Serializable
data class AssetList(val items: List<Asset>)

@Serializable
data class Album(val id: String, val albumName: String)

enum class AssetSize { THUMBNAIL, PREVIEW }

/** The thumbnail of asset [id]; with an empty [serverUrl] a path on the set-up server. */
fun thumbnailUrl(serverUrl: String, id: String, size: AssetSize): String =
    serverUrl.trimEnd('/') + "/api/assets/" + Uri.encode(id) + "/thumbnail?size=" + size.name.lowercase()

/** A request for [url] (a full URL, or a path on the set-up server) carrying the API key. */
fun Settings.serverRequest(url: String): Request {
    val full = if (url.startsWith("/")) checkNotNull(serverUrl) { "Server URL not set" }.trimEnd('/') + url else url
    return Request.Builder().url(full).header("x-api-key", checkNotNull(apiKey) { "API key not set" }).build()
}

/** Runs [request] and gives the body's bytes; an HTTP error status throws IOException. */
suspend fun OkHttpClient.fetch(request: Request): ByteArray = withContext(Dispatchers.IO) {
    newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
        response.body!!.bytes()
    }
}

/** The photo server's API, with the URL and API key of the current settings. */
class ImmichRepository(private val settingsRepository: SettingsRepository, private val client: OkHttpClient) {
    private val json = Json { ignoreUnknownKeys = true }

    /** Runs [block], one call named [name], turning its result or error into an [ApiResult]. */
    suspend fun <T> request(name: String, tag: Any?, block: suspend () -> T): ApiResult<T> = try {
        ApiSuccess(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("ImmichRepository", "$name failed", e)
        ApiFailure(e)
    }

    suspend fun favoriteAssets(): AssetList = get("/api/search/assets?isFavorite=true")

    suspend fun timelineAssets(): AssetList = get("/api/search/assets")

    suspend fun albums(): List<Album> = get("/api/albums")

    suspend fun albumAssets(albumId: String): AssetList = get("/api/search/assets?albumId=" + Uri.encode(albumId))

    private suspend inline fun <reified T> get(path: String): T {
        val request = settingsRepository.settings.first().serverRequest(path)
        return json.decodeFromString<T>(client.fetch(request).decodeToString())
    }
}

/** Fetches every album's assets, one group per album. */
class FetchBlock(private val source: ImmichRepository) : suspend () -> List<AssetList> {
    override suspend fun invoke(): List<AssetList> = source.albums().map { source.albumAssets(it.id) }
}
