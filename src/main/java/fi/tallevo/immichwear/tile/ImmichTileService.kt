/*
 * Builds a watch tile that shows a random photo from the configured server and serves that photo's
 * pixels as the tile's image resource. onTileRequest runs buildTile on an IO coroutine. buildTile
 * reads the settings, picks a random favorite or, failing that, a random timeline asset, then
 * loads, crops and scales its thumbnail. It stores the RGB_565 bytes in cachedThumbnail and builds
 * a box layout whose image refers to the same resource id. onTileResourcesRequest later reads
 * cachedThumbnail, so it can only serve an image after a buildTile has set it, and it uses the
 * same id as the version.
 */
package fi.tallevo.immichwear.tile

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.future.future
import fi.tallevo.immichwear.ImmichWearApp
import fi.tallevo.immichwear.R
import unnamed.ApiFailure
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.AppContainer
import unnamed.Asset
import unnamed.AssetList
import unnamed.AssetSize
import unnamed.TileLayouts
import unnamed.TileService
import unnamed.TreeFingerprintProto
import unnamed.DimensionProto
import unnamed.SuccessResult
import unnamed.Fingerprints
import unnamed.dy2
import unnamed.Tile
import unnamed.hy0
import unnamed.ImageMapProto
import unnamed.ImageResourceProto
import unnamed.InlineImageResourceProto
import unnamed.ClickableProto
import unnamed.TimelineProto
import unnamed.ImageElementProto
import unnamed.TimelineEntryProto
import unnamed.ExpandedDimensionProp
import unnamed.LayoutProto
import unnamed.ImageRequestBuilder
import unnamed.LayoutElementProto
import unnamed.TileProto
import unnamed.BoxProto
import unnamed.ModifiersProto
import unnamed.ResourceIdProto
import unnamed.ContentScaleMode
import unnamed.Fingerprint
import unnamed.ContentScaleModeProto
import unnamed.ExpandedDimensionPropProto
import unnamed.BitmapImage

class ImmichTileService : TileService() {

    /**
     * SupervisorJob keeps one failed tile build from cancelling the scope, so later requests can
     * still run; the IO dispatcher covers settings, network and image loading.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var cachedThumbnail: hy0? = null

    override fun onDestroy() {
        // Cancelling the scope also cancels any pending buildTile future that has not yet
        // completed.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * scope.future turns the suspend call into a CompletableFuture; an exception thrown in
     * buildTile completes that future exceptionally.
     */
    override fun onTileRequest(): Future<Tile> = scope.future { buildTile((application as ImmichWearApp).container) }

    // The cached thumbnail, if any, as one inline 300x300 RGB_565 image under its resource id, which is also the
    // resources version.
    override fun onTileResourcesRequest(): Future<ImageMapProto> {
        // Read once into a local so the version and the image bytes come from the same snapshot
        // even if buildTile replaces the field meanwhile.
        val thumbnail = cachedThumbnail
        val resources = ImageMapProto.newBuilder().setVersion((thumbnail?.e as String?) ?: "")
        if (thumbnail != null) {
            val inline = InlineImageResourceProto().apply {
                // The byte count must match 300x300 at 2 bytes per RGB_565 pixel, that is 180000
                // bytes, which is what buildTile produces from loadThumbnail's 300x300 bitmap.
                data = thumbnail.f as ByteArray
                widthPx = 300
                heightPx = 300
                format = InlineImageResourceProto.IMAGE_FORMAT_RGB_565
            }
            resources.putIdToImage(thumbnail.e as String, ImageResourceProto().apply { setInlineResource(inline) })
        }
        // No I/O is needed here, so the future is already completed.
        return CompletableFuture.completedFuture(resources.build() as ImageMapProto)
    }

    suspend fun buildTile(container: AppContainer): Tile {
        // first() suspends until the settings flow emits, then uses that single snapshot.
        val settings = container.settingsRepository.settings.first()

        val tileImage: hy0
        if (settings.serverUrl == null || settings.apiKey == null) {
            // Not configured yet: show a message that opens the settings
            cachedThumbnail = null
            tileImage = TileLayouts.messageLayout(this, getString(R.string.tile_setup_required), "settings")
        } else {
            val photo = fetchPhoto(container)
            // The thumbnail is only loaded when an asset was found; a failed load leaves thumb
            // null and leads to the no-photos message.
            val thumb = photo?.let { loadThumbnail(container, it) }

            if (photo != null && thumb != null) {
                // Including the asset id makes a new photo yield a new id and version: asset id
                // "abc" gives "photo:abc".
                val resId = "photo:${photo.id}"
                // Converted to RGB_565 to match the inline image format. The heap buffer is sized
                // by byteCount, so a 300x300 bitmap fills exactly 180000 bytes, and array()
                // returns that backing array.
                val pixels = thumb.copy(Bitmap.Config.RGB_565, false)
                    .let { bm ->
                        val buf = ByteBuffer.allocate(bm.byteCount)
                        bm.copyPixelsToBuffer(buf)
                        buf.array()
                    }
                // Set before the layout is built, because the tile version read further down comes
                // from this field.
                cachedThumbnail = hy0(resId, pixels, 18)

                // Expanded box with a click modifier that holds the photo image
                val boxBuilder = BoxProto.C()
                val boxFingerprint = Fingerprint(-2113485818)
                val expand = ExpandedDimensionProp.a
                val boxWidth = expand.n()
                boxBuilder.copyOnWrite()
                (boxBuilder.instance as BoxProto).F(boxWidth)
                boxFingerprint.c(3, expand.i().b())
                val boxHeight = expand.n()
                boxBuilder.copyOnWrite()
                (boxBuilder.instance as BoxProto).D(boxHeight)
                boxFingerprint.c(2, expand.i().b())

                val modifiersBuilder = ModifiersProto.newBuilder()
                val clickable = TileLayouts.clickable(this, null)
                val clickableProto = clickable.e as ClickableProto
                modifiersBuilder.copyOnWrite()
                (modifiersBuilder.instance as ModifiersProto).setClickable(clickableProto)
                val clickableFingerprint = (clickable.f as Fingerprint).b()
                val modifiers = modifiersBuilder.build() as ModifiersProto
                boxBuilder.copyOnWrite()
                (boxBuilder.instance as BoxProto).E(modifiers)
                // The clickable's own fingerprint is folded into the box fingerprint, so a change
                // in the click action changes the box fingerprint.
                boxFingerprint.c(6, (clickableFingerprint - 1758570820) * 31)

                val imageBuilder = ImageElementProto.newBuilder()
                val imageFingerprint = Fingerprint(-48009959)
                val resourceIdBuilder = ResourceIdProto.newBuilder()
                resourceIdBuilder.copyOnWrite()
                (resourceIdBuilder.instance as ResourceIdProto).setValue(resId)
                val resIdHash = resId.hashCode()
                // A resource id that has only a dynamic value and no static value is rejected
                // here.
                if ((resourceIdBuilder.instance as ResourceIdProto).hasDynamicValue() && !(resourceIdBuilder.instance as ResourceIdProto).hasValue()) {
                    throw IllegalStateException("Static value is missing.")
                }
                val resourceId = resourceIdBuilder.build() as ResourceIdProto
                // Any dynamic resource id is rejected, because the image must refer to the static
                // id served by onTileResourcesRequest.
                if ((if (resourceId.hasDynamicValue()) dy2.y(resourceId.getDynamicValue()) else null) != null) {
                    throw IllegalArgumentException("Image.Builder.setResourceId doesn't support dynamic values.")
                }
                imageBuilder.copyOnWrite()
                (imageBuilder.instance as ImageElementProto).setResourceId(resourceId)
                // The fingerprint is derived from the resource id's hash, so a different photo
                // yields a different image fingerprint.
                imageFingerprint.c(1, (resIdHash + 1572928956) * 31)

                val imageWidthBuilder = DimensionProto.newBuilder()
                // Width and height both use the same expanded dimension, so the image fills the
                // box in both directions.
                val widthImpl = expand.e as ExpandedDimensionPropProto
                imageWidthBuilder.copyOnWrite()
                (imageWidthBuilder.instance as DimensionProto).setExpandedDimension(widthImpl)
                val imageWidth = imageWidthBuilder.build() as DimensionProto
                imageBuilder.copyOnWrite()
                (imageBuilder.instance as ImageElementProto).setWidth(imageWidth)
                imageFingerprint.c(2, (expand.f as Fingerprint).b())

                val imageHeightBuilder = DimensionProto.newBuilder()
                val heightImpl = expand.e as ExpandedDimensionPropProto
                imageHeightBuilder.copyOnWrite()
                (imageHeightBuilder.instance as DimensionProto).setExpandedDimension(heightImpl)
                val imageHeight = imageHeightBuilder.build() as DimensionProto
                imageBuilder.copyOnWrite()
                (imageBuilder.instance as ImageElementProto).setHeight(imageHeight)
                imageFingerprint.c(3, (expand.f as Fingerprint).b())

                val scaleModeBuilder = ContentScaleModeProto.newBuilder()
                val scaleMode = ContentScaleMode.b(2)
                scaleModeBuilder.copyOnWrite()
                (scaleModeBuilder.instance as ContentScaleModeProto).setValue(scaleMode)
                val contentScaleMode = scaleModeBuilder.build() as ContentScaleModeProto
                imageBuilder.copyOnWrite()
                (imageBuilder.instance as ImageElementProto).setContentScaleMode(contentScaleMode)
                imageFingerprint.c(4, -1604192796)

                val image = imageBuilder.build() as ImageElementProto
                val elementBuilder = LayoutElementProto.I()
                elementBuilder.copyOnWrite()
                (elementBuilder.instance as LayoutElementProto).K(image)
                val element = elementBuilder.build() as LayoutElementProto
                boxBuilder.copyOnWrite()
                (boxBuilder.instance as BoxProto).p(element)
                // The image fingerprint is attached to the box fingerprint as its child, mirroring
                // the element tree.
                boxFingerprint.a(imageFingerprint)
                val box = boxBuilder.build() as BoxProto
                tileImage = hy0(box, boxFingerprint, 22)
            } else {
                cachedThumbnail = null
                // Reached when both lists are empty, a request fails, or the thumbnail cannot be
                // loaded; this message has no settings target.
                tileImage = TileLayouts.messageLayout(this, getString(R.string.tile_no_photos), null)
            }
        }

        val tileBuilder = TileProto.v()
        // The tile version equals the cached resource id, so a new photo changes the version that
        // onTileResourcesRequest reports.
        val version = (cachedThumbnail?.e as String?) ?: ""
        tileBuilder.copyOnWrite()
        (tileBuilder.instance as TileProto).y(version)
        tileBuilder.copyOnWrite()
        (tileBuilder.instance as TileProto).w()
        val timelineBuilder = TimelineProto.s()
        val entryBuilder = TimelineEntryProto.t()
        val layoutBuilder = LayoutProto.s()
        val rootBuilder = LayoutElementProto.I()
        // Both branches must yield a BoxProto here, or this cast throws ClassCastException.
        val root = tileImage.e as BoxProto
        rootBuilder.copyOnWrite()
        (rootBuilder.instance as LayoutElementProto).J(root)
        val rootElement = rootBuilder.build() as LayoutElementProto
        layoutBuilder.copyOnWrite()
        (layoutBuilder.instance as LayoutProto).u(rootElement)
        // The tree fingerprint is attached only when the chosen layout carries one.
        val fingerprint = tileImage.f as Fingerprint?
        if (fingerprint != null) {
            val fingerprintBuilder = TreeFingerprintProto.p()
            val fingerprintProto = Fingerprints.q(fingerprint)
            fingerprintBuilder.copyOnWrite()
            (fingerprintBuilder.instance as TreeFingerprintProto).q(fingerprintProto)
            layoutBuilder.copyOnWrite()
            (layoutBuilder.instance as LayoutProto).t(fingerprintBuilder.build() as TreeFingerprintProto)
        }
        val layout = layoutBuilder.build() as LayoutProto
        entryBuilder.copyOnWrite()
        (entryBuilder.instance as TimelineEntryProto).u(layout)
        // The timeline has exactly one entry, and no validity interval is set on it.
        val entry = entryBuilder.build() as TimelineEntryProto
        timelineBuilder.copyOnWrite()
        (timelineBuilder.instance as TimelineProto).p(entry)
        val timeline = timelineBuilder.build() as TimelineProto
        tileBuilder.copyOnWrite()
        (tileBuilder.instance as TileProto).A(timeline)
        return Tile(tileBuilder.build() as TileProto)
    }

    // Random favorite, falling back to a random timeline asset
    private suspend fun fetchPhoto(container: AppContainer): Asset? {
        // Both lookups use the same repository, and each request is labelled by the string it
        // passes.
        val favoritesRepository = container.immichRepository
        val favorite = pickRandomAsset(
            favoritesRepository.request("favorites", null) { favoritesRepository.favoriteAssets() },
        )
        // The timeline is queried only when the favorites request fails or returns no items.
        if (favorite != null) return favorite

        val timelineRepository = container.immichRepository
        return pickRandomAsset(
            timelineRepository.request("timeline", null) { timelineRepository.timelineAssets() },
        )
    }

    // Loads the thumbnail, center-crops it to a square and scales it to 300x300
    private suspend fun loadThumbnail(container: AppContainer, photo: Asset): Bitmap? {
        val builder = ImageRequestBuilder(this)
        builder.c = dy2.Q(photo.id, AssetSize.THUMBNAIL)
        val request = builder.a()
        // Any result that is not a SuccessResult, or any image that is not a BitmapImage, yields
        // null instead of throwing.
        val image = (container.imageLoader.b(request) as? SuccessResult)?.a
        val bitmap = (image as? BitmapImage)?.a ?: return null
        // This is a center crop to a square: a 400x300 bitmap gives side 300, x = 50 and y = 0,
        // keeping columns 50 to 349.
        val side = minOf(bitmap.width, bitmap.height)
        val x = (bitmap.width - side) / 2
        val y = (bitmap.height - side) / 2
        val cropped = Bitmap.createBitmap(bitmap, x, y, side, side)
        // The output is scaled with filtering to 300x300, the size that onTileResourcesRequest
        // declares for the inline image.
        return Bitmap.createScaledBitmap(cropped, 300, 300, true)
    }

    private companion object {
        fun pickRandomAsset(result: ApiResult<AssetList>): Asset? = when (result) {
            is ApiSuccess -> result.data.items.takeIf { it.isNotEmpty() }?.random()
            is ApiFailure -> null
        }
    }
}
