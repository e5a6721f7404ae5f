package fi.tallevo.immichwear

import android.app.Application
import okhttp3.OkHttpClient
import unnamed.AppContainer
import unnamed.ImageLoader
import unnamed.ImmichRepository
import unnamed.SettingsRepository

class ImmichWearApp : Application() {
    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        val settings = SettingsRepository(this)
        val client = OkHttpClient()
        container = AppContainer(settings, ImmichRepository(settings, client), ImageLoader(settings, client))
    }
}
