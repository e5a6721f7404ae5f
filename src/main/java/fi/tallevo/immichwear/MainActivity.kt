package fi.tallevo.immichwear

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.NavigationController
import unnamed.UiComposer
import unnamed.composeDynamicColorScheme
import unnamed.composeWithContext

/** The launcher: the app's screens under the theme, from the intent's "route", else settings until set up, else home. */
class MainActivity : Activity() {
    lateinit var composer: UiComposer
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = (application as ImmichWearApp).container
        val settings = runBlocking { container.settingsRepository.settings.first() }
        val startRoute = intent.getStringExtra("route")
            ?: if (settings.serverUrl == null || settings.apiKey == null) "settings" else "home"
        val root = FrameLayout(this)
        setContentView(root)
        composer = UiComposer(this, root)
        composer.setContent { c, _ ->
            composeDynamicColorScheme({ c2, _ -> composeWithContext(container, NavigationController(this), startRoute, c2, 0) }, c, 0)
        }
    }

    override fun onDestroy() {
        composer.dispose()
        super.onDestroy()
    }
}
