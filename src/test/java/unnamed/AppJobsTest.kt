package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.provider.Settings as SystemSettings
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import fi.tallevo.immichwear.ImmichWearApp
import fi.tallevo.immichwear.MainActivity
import host.AndroidKeyStoreProvider
import host.PhotoServer
import host.ScreenText
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private lateinit var folder: File
    private lateinit var server: HttpServer
    private val app get() = RuntimeEnvironment.getApplication() as ImmichWearApp
    private val url get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.register()
        folder = Files.createTempDirectory("photos").toFile()
        image(File(folder, "fav_sun.png"))
        image(File(folder, "moon.png"))
        image(File(File(folder, "trip & sea").apply { mkdir() }, "beach.png"))
        server = PhotoServer.start(folder, 0, "key1")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun image(file: File) = ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)

    private fun setUpApp(key: String = "key1") = runBlocking { app.container.settingsRepository.save(url, key) }

    private fun launch(route: String? = null): Activity {
        val intent = Intent(app, MainActivity::class.java).apply { route?.let { putExtra("route", it) } }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The screen once it shows [text]. */
    private fun Activity.await(text: String): String {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = ScreenText.of(this)
            if (text in screen) return screen
            Thread.sleep(20)
        }
        throw AssertionError("No \"$text\" in:\n" + ScreenText.of(this))
    }

    private fun Activity.views(root: android.view.View = window.decorView): List<android.view.View> =
        if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun Activity.click(label: String) {
        await("[$label]")
        views().first { it is Button && it.text == label }.performClick()
    }

    private fun Activity.type(vararg texts: String) =
        views().filterIsInstance<EditText>().forEachIndexed { i, field -> field.setText(texts[i]) }

    @Test
    fun startsOnSettingsUntilSetUpThenHomeWithTheTheme() {
        val unset = launch()
        assertTrue(unset.await("Settings").contains("<Server URL: >"))
        val text = unset.views().filterIsInstance<TextView>().first()
        assertEquals((ColorTokens.onSurface ushr 32).toInt(), text.currentTextColor)
        setUpApp()
        launch().await("[Favourites]")
        SystemSettings.Global.putInt(app.contentResolver, "dynamic_color_theme_enabled", 1)
        val dynamic = launch().apply { await("Home") }.views().filterIsInstance<TextView>().first()
        assertEquals(app.getColor(android.R.color.system_on_surface_dark), dynamic.currentTextColor)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 34)
        val old = launch().apply { await("Home") }.views().filterIsInstance<TextView>().first()
        assertEquals((ColorTokens.onSurface ushr 32).toInt(), old.currentTextColor)
    }

    @Test
    fun settingsSavesBothValues() {
        val activity = launch()
        activity.await("<API key: >")
        activity.type(url, "key1")
        activity.click("Save")
        activity.await("Saved")
        assertEquals(Settings(url, "key1"), runBlocking { app.container.settingsRepository.settings.first() })
        val stored = app.getSharedPreferences("settings", 0).getString("api_key", null)!!
        assertFalse(stored.contains("key1"))
        assertEquals(Settings(url, "key1"), runBlocking { SettingsRepository(app).settings.first() })
        val garbage = Base64.encodeToString(ByteArray(40), Base64.NO_WRAP)
        app.getSharedPreferences("settings", 0).edit().putString("api_key", garbage).commit()
        assertEquals(Settings(url, null), runBlocking { SettingsRepository(app).settings.first() })
    }

    @Test
    fun settingsWithAnEmptyFieldShowsAnErrorAndSavesNothing() {
        val activity = launch()
        activity.await("<API key: >")
        activity.type(url, "")
        activity.click("Save")
        activity.await("Enter both the server URL and the API key")
        assertEquals(Settings(null, null), runBlocking { app.container.settingsRepository.settings.first() })
    }

    @Test
    fun homeMenuOpensEachScreenAndBackReturnsHome() {
        setUpApp()
        val activity = launch()
        for (title in listOf("Favourites", "Timeline", "Albums")) {
            activity.click(title)
            assertTrue(activity.await("[Back]").startsWith(title + "\n"))
            activity.click("Back")
            activity.await("[Settings]")
        }
        activity.click("Settings")
        activity.await("<Server URL: $url>")
    }

    @Test
    fun favouritesListOpensThePhoto() {
        setUpApp()
        val activity = launch("favorites")
        assertFalse(activity.await("[fav_sun]").contains("moon"))
        activity.click("fav_sun")
        activity.await("Photo fav_sun")
    }

    @Test
    fun timelineListOpensThePhoto() {
        setUpApp()
        val activity = launch("timeline")
        activity.await("[fav_sun]\n[moon]\n[beach]")
        activity.click("moon")
        activity.await("Photo moon")
    }

    @Test
    fun listsShowServerErrorsAndEmptyLists() {
        setUpApp("wrong")
        launch("favorites").await("Could not load: HTTP 401")
        setUpApp()
        File(folder, "fav_sun.png").delete()
        launch("favorites").await("Nothing here yet")
    }

    @Test
    fun albumsOpenTheAlbumThenThePhoto() {
        setUpApp()
        val activity = launch("albums")
        activity.click("trip & sea")
        activity.await("Album trip & sea")
        activity.click("beach")
        activity.await("Photo beach")
    }

    @Test
    fun photoViewerLoadsThePreviewOnceAndShowsFailures() {
        setUpApp()
        val activity = launch("photo/moon/timeline")
        activity.await("(image 40x30)")
        (activity as MainActivity).composer.recompose()
        assertTrue(ScreenText.of(activity).contains("(image 40x30)"))
        launch("photo/gone/timeline").await("Could not load the photo: HTTP 404")
    }

    @Test
    fun photoErrorImagesFollowTheFallbackOrder() {
        val images = List(4) { object : ImageValue {} }
        fun image(th: Throwable, vararg given: Int): Int? {
            fun f(i: Int): (ImageRequestSpec) -> ImageValue? = { images[i].takeIf { i in given } }
            return resolveErrorHandler(ImageRequestSpec(app, null, f(0), f(2), ImageRequestSpec.Defaults(f(1), f(3))), th).image?.let(images::indexOf)
        }
        val missing = NullRequestDataError()
        assertEquals(listOf(0, 1, 2, 3, null), listOf(image(missing, 0, 1, 2, 3), image(missing, 1, 2, 3), image(missing, 2, 3), image(missing, 3), image(missing)))
        val other = IllegalStateException()
        assertEquals(listOf(2, 3, null), listOf(image(other, 0, 1, 2, 3), image(other, 0, 1, 3), image(other, 0, 1)))
    }

    @Test
    fun navGraphStartsOnTheStartRouteAndKeepsItsGraphWhenABuildFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val nav = NavigationController(activity)
        val composer = UiComposer(activity, FrameLayout(activity))
        val content = { b: UnaryCallback<Any?, Any?> ->
            ComposableContent { c, _ -> buildNavGraph(nav, "a", EmptyModifier.INSTANCE, true, NavTransitions(null), b, c, 0) }
        }
        composer.setContent(content(graphOf(NavigationDestination(5, "a") { _, _ -> })))
        val graph = nav.graph!!
        assertEquals("android-app://androidx.navigation/a".hashCode(), graph.startDestinationId)
        val bad = graphOf(NavigationDestination(0, null, null))
        assertTrue(runCatching { composer.setContent(content(bad)) }.isFailure)
        composer.setContent(content(bad))
        assertSame(graph, nav.graph)
    }

    private fun graphOf(vararg children: NavigationDestination?, actions: Boolean = false) = UnaryCallback<Any?, Any?> {
        (it as NavigationGraphBuilder).destinations.addAll(children)
        if (actions) it.actions[1] = Any()
    }

    @Test
    fun navGraphRejectsBadChildrenStartRoutesAndActions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun build(route: String, builder: UnaryCallback<Any?, Any?>, graphRoute: String? = null): String? {
            val nav = NavigationController(activity)
            nav.navigatorProvider.addNavigator(object : GraphNavigator() {
                override fun createDestination() = NavigationGraph().apply { this.route = graphRoute }
            })
            return runCatching {
                UiComposer(activity, FrameLayout(activity)).setContent { c, _ ->
                    buildNavGraph(nav, route, EmptyModifier.INSTANCE, true, NavTransitions(null), builder, c, 0)
                }
            }.exceptionOrNull()?.let { it.javaClass.simpleName + ": " + it.message }
        }
        assertTrue(build("a", graphOf(NavigationDestination(0, null, null)))!!.contains("must have an id or route"))
        assertEquals("IllegalArgumentException: Destination NavigationDestination(0x7) route=g cannot have the same route as graph NavigationGraph(0x0) route=g",
            build("a", graphOf(NavigationDestination(7, "g", null)), "g"))
        assertTrue(build("a", graphOf(NavigationDestination(0, "x", null)))!!.contains("cannot have the same id as graph"))
        val adopted = NavigationDestination(7, "b", null).apply { parent = NavigationGraph() }
        assertTrue(build("a", graphOf(adopted))!!.startsWith("IllegalStateException: Destination already has a parent"))
        assertTrue(build(" ", graphOf(), " ")!!.contains("Start destination   cannot use the same route as the graph"))
        assertEquals("IllegalArgumentException: Cannot have an empty start destination route", build(" ", graphOf()))
        assertEquals("UnsupportedOperationException", build("a", graphOf(actions = true))!!.substringBefore(':'))
    }
}
