// Stand-in for the watch's tile host and renderer (tile part), run inside Robolectric: it saves the server settings
// through the app, creates the tile service as the system would, asks it for a tile and then for the tile's
// resources, and prints what a renderer would draw: the layout tree and each image resource's id, size and format.
// Its app part starts the launcher Activity, taps the labels it is given in turn, and prints each screen that shows.
package host

import fi.tallevo.immichwear.ImmichWearApp
import fi.tallevo.immichwear.MainActivity
import android.widget.TextView
import fi.tallevo.immichwear.tile.ImmichTileService
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AndroidExtraProto
import unnamed.ImageMapProto
import unnamed.ImageResourceProto
import unnamed.InlineImageResourceProto
import unnamed.LayoutElementProto
import unnamed.TileProto
import unnamed.ContainerDimensionProto

object WatchHost {
    /** Saves [serverUrl] and [apiKey] when both are given, then asks a new tile service for a tile and its resources. */
    @JvmStatic
    fun run(serverUrl: String?, apiKey: String?, out: PrintStream): Pair<TileProto, ImageMapProto> {
        saveSettings(serverUrl, apiKey)
        val controller = Robolectric.buildService(ImmichTileService::class.java).create()
        val tile = controller.get().onTileRequest().get(60, TimeUnit.SECONDS).tile
        val resources = controller.get().onTileResourcesRequest().get(60, TimeUnit.SECONDS)
        controller.destroy()
        out.println("Tile (resources version \"${tile.resourcesVersion}\")")
        // Every timeline entry is printed, whereas a renderer shows one entry at a time, chosen by
        // its validity period.
        for (entry in tile.tileTimeline.timelineEntriesList) {
            printElement(out, entry.layout.root, "  ")
        }
        out.println("Resources (version \"${resources.version}\")")
        for ((id, image) in resources.idToImageMap) {
            val inline = (image as ImageResourceProto).inlineResource
            val format = if (inline.format == InlineImageResourceProto.IMAGE_FORMAT_RGB_565) "RGB_565" else "${inline.format}"
            out.println("  \"$id\": ${inline.widthPx}x${inline.heightPx} $format, ${inline.data.size} bytes")
        }
        return tile to resources
    }

    /** Saves the settings as [run] does, starts the app, then taps each of [taps] (a clickable's label) in turn. */
    @JvmStatic
    fun runApp(serverUrl: String?, apiKey: String?, taps: List<String>, out: PrintStream) {
        saveSettings(serverUrl, apiKey)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (tap in listOf<String?>(null) + taps) {
            if (tap != null) {
                out.println("> tap [$tap]")
                val view = activity.window.decorView.touchables.first { (it as? TextView)?.text == tap }
                view.performClick()
            }
            repeat(50) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            out.print(ScreenText.of(activity))
        }
    }

    /** Registers the device keystore and saves [serverUrl] and [apiKey] through the app when both are given. */
    private fun saveSettings(serverUrl: String?, apiKey: String?) {
        AndroidKeyStoreProvider.register()
        val app = RuntimeEnvironment.getApplication() as ImmichWearApp
        if (serverUrl != null && apiKey != null) {
            runBlocking { app.container.settingsRepository.save(serverUrl, apiKey) }
        }
    }

    private fun printElement(out: PrintStream, element: LayoutElementProto, indent: String) {
        // Only Box, Image and Text are printed. Any other element, such as a Column, Row or
        // Spacer, prints nothing and its children are skipped, though a renderer draws them.
        when {
            element.hasBox() -> {
                val box = element.box
                val clickText = if (box.hasModifiers() && box.modifiers.hasClickable()) {
                    val activity = box.modifiers.clickable.onClick.androidActivity
                    // Only string extras are shown and any other type prints as ?, while a
                    // launched activity receives every extra type.
                    val extras = (activity.keyToExtraMap as Map<*, *>).entries.joinToString { (key, extra) ->
                        "$key=" + (extra as AndroidExtraProto).let { if (it.hasStringVal()) it.stringVal.value else "?" }
                    }
                    ", click opens ${activity.className} ($extras)"
                } else {
                    ""
                }
                out.println("${indent}Box ${size(box.width)} x ${size(box.height)}$clickText")
                box.contentsList.forEach { printElement(out, it, "$indent  ") }
            }
            element.hasImage() -> {
                val image = element.image
                val width = if (image.width.hasExpandedDimension()) "expand" else "?"
                val height = if (image.height.hasExpandedDimension()) "expand" else "?"
                out.println("${indent}Image \"${image.resourceId.value}\" $width x $height ${image.contentScaleMode.value}")
            }
            element.hasText() -> out.println("${indent}Text \"${element.text.text}\"")
        }
    }

    private fun size(dimension: ContainerDimensionProto) = when {
        dimension.hasExpandedDimension() -> "expand"
        dimension.hasWrappedDimension() -> "wrap"
        else -> "?"
    }
}
