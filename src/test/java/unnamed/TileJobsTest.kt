/*
 * Drives the tile end to end: each test writes PNG files into a temporary folder, serves them
 * through PhotoServer on a free local port, runs WatchHost against it, and inspects the returned
 * tile and image map. startServer and stopServer bracket every test, so each test gets a fresh
 * server and folder. The helpers pull out the single layout root and check either a message tile
 * or a photo tile.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.sun.net.httpserver.HttpServer
import fi.tallevo.immichwear.R
import fi.tallevo.immichwear.tile.ImmichTileService
import host.PhotoServer
import host.WatchHost
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.util.concurrent.CancellationException
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TileJobsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: HttpServer
    /**
     * This is a getter, so it reads the port of whichever server the current test started; start
     * receives 0, so the system picks the port.
     */
    private val url get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun startServer() {
        server = PhotoServer.start(folder.root, 0, KEY)
    }

    @After
    fun stopServer() = server.stop(0)

    /** A PNG [width]x[height]: green, with 50 red columns at the left and 50 blue ones at the right. */
    private fun image(name: String, width: Int = 400, height: Int = 300) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GREEN)
        // With stride 50, setPixels writes a 50-wide block at x = 0 for red and at x = width - 50
        // for blue. With the default width of 400, the green part covers x = 50 to 349.
        bitmap.setPixels(IntArray(50 * height) { Color.RED }, 0, 50, 0, 0, 50, height)
        bitmap.setPixels(IntArray(50 * height) { Color.BLUE }, 0, 50, width - 50, 0, 50, height)
        File(folder.root, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private val quiet = PrintStream(OutputStream.nullOutputStream())

    /**
     * The default key matches the one the server started with; any other key makes every request
     * get 401.
     */
    private fun run(key: String? = KEY) = WatchHost.run(url, key, quiet)

    private fun root(tile: TileProto) = tile.tileTimeline.timelineEntriesList.single().layout.root

    private fun texts(element: LayoutElementProto): List<String> =
        if (element.hasText()) listOf(element.text.text) else element.box.contentsList.flatMap { texts(it) }

    private fun assertMessage(text: Int, tile: TileProto, resources: ImageMapProto) {
        assertEquals(listOf(RuntimeEnvironment.getApplication().getString(text)), texts(root(tile)))
        assertEquals("", tile.resourcesVersion)
        assertEquals("", resources.version)
        assertTrue(resources.idToImageMap.isEmpty())
    }

    private fun assertPhoto(id: String, tile: TileProto) {
        val image = root(tile).box.contentsList.single().image
        assertEquals("photo:$id", tile.resourcesVersion)
        assertEquals("photo:$id", image.resourceId.value)
    }

    @Test
    fun notSetUpShowsSetupMessageOpeningSettings() {
        image("fav_sunset.png")
        val (tile, resources) = WatchHost.run(null, null, quiet)
        assertMessage(R.string.tile_setup_required, tile, resources)
        val activity = root(tile).box.modifiers.clickable.onClick.androidActivity
        assertEquals("fi.tallevo.immichwear.MainActivity", activity.className)
        assertEquals("settings", (activity.keyToExtraMap["route"] as AndroidExtraProto).stringVal.value)
    }

    @Test
    fun favouriteFillsClickableBox() {
        // The space and # in this name reach the server intact only if the id is escaped in the
        // thumbnail path; URI.getPath decodes it again before the lookup. The favourite wins over
        // street.png.
        image("fav_sunset #1.png")
        image("street.png")
        val (tile, _) = run()
        assertPhoto("fav_sunset #1", tile)
        val box = root(tile).box
        assertTrue(box.width.hasExpandedDimension() && box.height.hasExpandedDimension())
        assertTrue(box.modifiers.hasClickable())
        val image = box.contentsList.single().image
        assertTrue(image.width.hasExpandedDimension() && image.height.hasExpandedDimension())
        assertEquals(ContentScaleMode.CONTENT_SCALE_MODE_CROP, image.contentScaleMode.value)
    }

    @Test
    fun noPhotosAnywhereShowsNoPhotosMessage() {
        File(folder.root, "trip").mkdir()
        val (tile, resources) = run()
        assertMessage(R.string.tile_no_photos, tile, resources)
    }

    @Test
    fun resourcesHoldTheCroppedThumbnail() {
        image("fav_sunset.png")
        val (_, resources) = run()
        assertEquals("photo:fav_sunset", resources.version)
        val inline = (resources.idToImageMap.getValue("photo:fav_sunset") as ImageResourceProto).inlineResource
        // 180_000 bytes is 300 * 300 pixels at two bytes each in RGB_565.
        assertEquals(listOf(300, 300, InlineImageResourceProto.IMAGE_FORMAT_RGB_565, 180_000),
            listOf(inline.widthPx, inline.heightPx, inline.format, inline.data.size))
        // the red and blue side columns are cropped away: every pixel is RGB_565 green (0x07E0)
        val green = ByteArray(180_000) { if (it % 2 == 0) 0xE0.toByte() else 0x07 }
        // For no red or blue to remain, the square taken from the 400x300 image must drop (400 -
        // 300) / 2 = 50 columns on each side, exactly the stripe width.
        assertArrayEquals(green, inline.data)
    }

    @Test
    fun destroyCancelsScope() {
        // The service is destroyed before the request, so the returned future is already cancelled
        // and get() throws instead of waiting.
        val controller = Robolectric.buildService(ImmichTileService::class.java).create()
        controller.destroy()
        val future = controller.get().onTileRequest()
        assertThrows(CancellationException::class.java) { future.get() }
    }

    @Test
    fun layoutCarriesTheFoldedTreeFingerprint() {
        val fingerprint = { run().first.tileTimeline.timelineEntriesList.single().layout.fingerprint.root }
        image("fav_a.png")
        val a = fingerprint()
        File(folder.root, "fav_a.png").renameTo(File(folder.root, "fav_b.png"))
        val b = fingerprint()
        // The root's type value is a fixed number, and its own props are unchanged by the rename;
        // only the child value must move.
        assertEquals(listOf(-2113485818, a.selfPropsValue), listOf(b.selfTypeValue, b.selfPropsValue))
        // the image's resource id folds into the box's child value
        assertNotEquals(a.childNodesValue, b.childNodesValue)
    }

    @Test
    fun fallbacksAndFailures() {
        // favourites empty -> timeline
        image("street.png")
        // No file starts with fav_ yet, so the favourites search is empty and street comes from
        // the timeline.
        assertPhoto("street", run().first)
        // a wrong key: both requests fail (401) -> no photos
        val (wrong, wrongResources) = run("wrong")
        assertMessage(R.string.tile_no_photos, wrong, wrongResources)
        // the favourite's thumbnail can't be decoded -> no photos
        File(folder.root, "fav_broken.png").writeBytes(byteArrayOf(1, 2, 3))
        // street.png is still in the folder, yet the result is the no-photos message: a favourite
        // whose thumbnail fails to decode does not lead on to the timeline.
        val (broken, brokenResources) = run()
        assertMessage(R.string.tile_no_photos, broken, brokenResources)
        // favourites failing (500) -> timeline; favourites first, the timeline only after they fail
        val queries = mutableListOf<String?>()
        var status = 500
        // HttpServer sends a request to the context with the longest matching path prefix, so this
        // handler takes search requests away from the server's /api/ context. It checks no key and
        // always lists only street, so the broken favourite is no longer listed.
        server.createContext("/api/search/assets") { exchange ->
            queries += exchange.requestURI.query
            val body = """{"items":[{"id":"street","type":"IMAGE"}]}""".toByteArray()
            // Only the favourites query gets the status variable; any other query, such as the
            // timeline's query-less request, gets 200.
            exchange.sendResponseHeaders(if (queries.last() == "isFavorite=true") status else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // With status 500 the favourites request fails and the timeline is asked next, recording
        // two queries; with 200, the next run records only the favourites query.
        assertPhoto("street", run().first)
        status = 200
        assertPhoto("street", run().first)
        assertEquals(listOf("isFavorite=true", null, "isFavorite=true"), queries)
    }

    private companion object {
        const val KEY = "secret-key"
    }
}
