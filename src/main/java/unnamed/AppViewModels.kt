package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A loaded list's state: null while loading, then the (label, id) items or the error text. */
open class ListViewModel(load: suspend () -> ApiResult<List<Pair<String, String>>>) : ViewModel() {
    val state = UiState<Any?>(null)

    init {
        viewModelScope.launch {
            state.value = when (val result = load()) {
                is ApiSuccess -> result.data
                is ApiFailure -> "Could not load: ${result.error.message}"
            }
        }
    }
}

private fun AssetList.labelled() = items.map { it.id to it.id }

/** Home: the menu. */
class DrawerViewModel(container: AppContainer) : ViewModel() {
    val menu = listOf("Favourites", "Timeline", "Albums", "Settings")
}

/** The albums list. */
class ScopedViewModel(container: AppContainer) : ListViewModel({
    container.immichRepository.request("albums", null) { container.immichRepository.albums().map { it.albumName to it.id } }
})

/** The favourites or the timeline list ([source] "favorites" or "timeline"). */
class SecondViewModel(container: AppContainer, val source: String) : ListViewModel({
    val repository = container.immichRepository
    repository.request(source, null) {
        (if (source == "favorites") repository.favoriteAssets() else repository.timelineAssets()).labelled()
    }
})

/** An album's assets. */
class KeyedViewModel(container: AppContainer, val albumId: String) : ListViewModel({
    container.immichRepository.request("album", albumId) { container.immichRepository.albumAssets(albumId).labelled() }
})

/** The photo viewer: the preview URL of [assetId] (opened from [source]) once the settings are read. */
class TwoKeyViewModel(container: AppContainer, val source: String, val assetId: String) : ViewModel() {
    val url = UiState<String?>(null)

    init {
        viewModelScope.launch {
            val serverUrl = container.settingsRepository.settings.first().serverUrl
            url.value = thumbnailUrl(serverUrl ?: "", assetId, AssetSize.PREVIEW)
        }
    }
}

/** Settings: the server URL and API key fields; saving needs both. */
class StandaloneViewModel(private val container: AppContainer) : ViewModel() {
    val serverUrl = UiState("")
    val apiKey = UiState("")
    val message = UiState<String?>(null)

    init {
        viewModelScope.launch {
            val settings = container.settingsRepository.settings.first()
            if (serverUrl.value.isEmpty()) serverUrl.value = settings.serverUrl ?: ""
            if (apiKey.value.isEmpty()) apiKey.value = settings.apiKey ?: ""
        }
    }

    fun save() {
        val url = serverUrl.value.trim()
        val key = apiKey.value.trim()
        if (url.isEmpty() || key.isEmpty()) {
            message.value = "Enter both the server URL and the API key"
            return
        }
        viewModelScope.launch {
            container.settingsRepository.save(url, key)
            message.value = "Saved"
        }
    }
}

/** The view-model initializers of the screens without keys: 0 albums, 1 favourites, 2 home, 3 settings, 4 timeline. */
class ContainerInitializer(private val container: AppContainer, private val kind: Int) : (Any?) -> ViewModel {
    override fun invoke(extras: Any?): ViewModel = when (kind) {
        0 -> ScopedViewModel(container)
        1 -> SecondViewModel(container, "favorites")
        2 -> DrawerViewModel(container)
        3 -> StandaloneViewModel(container)
        else -> SecondViewModel(container, "timeline")
    }
}

class KeyedInitializer(private val container: AppContainer, private val key: String, private val kind: Int) : (Any?) -> ViewModel {
    override fun invoke(extras: Any?): ViewModel = KeyedViewModel(container, key)
}

class TwoKeyInitializer(private val container: AppContainer, private val key2: String, private val key: String) : (Any?) -> ViewModel {
    override fun invoke(extras: Any?): ViewModel = TwoKeyViewModel(container, key2, key)
}
