// Stand-in for the photo server: an HTTP server on 127.0.0.1 serving a folder of images to the app.
// Every image file (jpg, jpeg, png, webp) is an IMAGE asset whose id is its file name without the extension;
// those whose name starts with "fav_" are favourites; each sub-folder is an album (id and name = the folder's
// name) holding its images. The timeline is every image. Each request must carry the API key in `x-api-key`
// (else 401). API: GET /api/search/assets[?isFavorite=true | ?albumId=<id>] -> {"items":[{"id","type"}]},
// GET /api/albums -> [{"id","albumName"}], GET /api/assets/<id>/thumbnail?size=thumbnail|preview -> the image.
package host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object PhotoServer {
    private val IMAGE_TYPES = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "webp" to "image/webp")

    /** Arguments: folder, port, API key. */
    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(File(args[0]), args[1].toInt(), args[2])
        println("Photo server on http://127.0.0.1:${server.address.port}")
    }

    /** Starts serving [folder] on 127.0.0.1:[port] (0: any free port). */
    @JvmStatic
    fun start(folder: File, port: Int, apiKey: String): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/api/") { exchange ->
            exchange.use {
                if (exchange.requestHeaders.getFirst("x-api-key") != apiKey) {
                    exchange.sendResponseHeaders(401, -1)
                } else {
                    handle(exchange, folder)
                }
            }
        }
        server.start()
        return server
    }

    private fun handle(exchange: HttpExchange, folder: File) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to
                URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val albums = folder.listFiles { f -> f.isDirectory }.orEmpty().sortedBy { it.name }
        val assets = (listOf(folder) + albums).flatMap { images(it) }
        when {
            path == "/api/search/assets" -> {
                val found = when {
                    query["isFavorite"] == "true" -> assets.filter { it.name.startsWith("fav_") }
                    "albumId" in query -> albums.find { it.name == query["albumId"] }?.let { images(it) }
                        ?: return exchange.sendResponseHeaders(404, -1)
                    else -> assets
                }
                val items = buildJsonArray {
                    found.forEach { add(buildJsonObject { put("id", it.nameWithoutExtension); put("type", "IMAGE") }) }
                }
                send(exchange, "application/json", buildJsonObject { put("items", items) }.toString().toByteArray())
            }
            path == "/api/albums" -> {
                val json = JsonArray(albums.map { buildJsonObject { put("id", it.name); put("albumName", it.name) } })
                send(exchange, "application/json", json.toString().toByteArray())
            }
            path.startsWith("/api/assets/") && path.endsWith("/thumbnail") &&
                query["size"] in setOf("thumbnail", "preview") -> {
                val id = path.removePrefix("/api/assets/").removeSuffix("/thumbnail")
                val file = assets.find { it.nameWithoutExtension == id } ?: return exchange.sendResponseHeaders(404, -1)
                send(exchange, IMAGE_TYPES.getValue(file.extension.lowercase()), file.readBytes())
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun images(dir: File): List<File> =
        dir.listFiles { f -> f.isFile && f.extension.lowercase() in IMAGE_TYPES }.orEmpty().sortedBy { it.name }

    private fun send(exchange: HttpExchange, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
