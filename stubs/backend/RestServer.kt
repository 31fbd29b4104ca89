package stubs.backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/**
 * Part of the backend stand-in (see [BackendServer]): the REST paths the app calls, on a free
 * loopback port: /release_manager/versions, /api/user/subscriptions (web subscriptions, unpaid
 * unless a test set them paid), the link shortener (POST /), and the media and checkout pages that
 * the gRPC answers link to.
 */
class RestServer(private val state: BackendState) {
    private lateinit var http: HttpServer
    private val gson = Gson()

    val base: String get() = "http://127.0.0.1:${http.address.port}"

    fun start() {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** Keeps an uploaded file; answers in the form of app.proto.ImageInfo2{10 URL, 20 fileName, 30 averageHex, 40 isNSFW}. */
    fun store(bytes: ByteArray, extension: String): Msg {
        if (bytes.isEmpty()) throw invalid("empty file")
        val name = "up-${state.newId()}.${extension.trimStart('.').ifEmpty { "bin" }}"
        synchronized(state.blobs) { state.blobs[name] = bytes }
        return Msg().with(10, "$base/media/$name").with(20, name).with(30, averageHex(bytes)).with(40, false)
    }

    /** The URL of a generated one-colour picture for [name]. */
    fun placeholder(name: String): String = "$base/media/$name.png"

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = params(exchange.requestURI.rawQuery)
        when {
            path == "/release_manager/versions" -> json(exchange, 200, mapOf(
                "latest_version" to state.latestVersion,
                "force_update_version" to state.forceUpdateVersion,
                "download_url" to "$base/media/rolechat-${state.latestVersion}.apk",
            ))
            path == "/api/user/subscriptions" -> subscriptions(exchange, query)
            path == "/" && exchange.requestMethod == "POST" -> {
                val form = params(exchange.requestBody.readBytes().decodeToString())
                val target = form["redirectUri"] ?: return json(exchange, 400, mapOf("error" to "redirectUri is required"))
                val code = synchronized(state) { "s${state.newId()}".also { state.shortLinks[it] = target } }
                json(exchange, 200, mapOf("url" to "$base/s/$code"))
            }
            path.startsWith("/s/") -> {
                val target = synchronized(state) { state.shortLinks[path.removePrefix("/s/")] }
                    ?: return send(exchange, 404, "text/plain", "no such link".toByteArray())
                exchange.responseHeaders.add("Location", target)
                send(exchange, 302, "text/plain", ByteArray(0))
            }
            path.startsWith("/media/") -> media(exchange, path.removePrefix("/media/"))
            // Unlike a Stripe Checkout page, this page takes no payment: it only shows the product
            // id and whether the session is paid, and nothing in this file ever marks a session
            // paid.
            path.startsWith("/checkout/") -> {
                val session = synchronized(state) { state.checkouts[path.removePrefix("/checkout/")] }
                    ?: return send(exchange, 404, "text/plain", "no such checkout session".toByteArray())
                val status = if (session.paid) "paid" else "unpaid"
                send(exchange, 200, "text/html", "<html><body><h1>${session.productId}</h1><p>Status: $status</p></body></html>".toByteArray())
            }
            else -> send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    /** A WaveProfile: {user_id, user_email, subscription: [{id, status, next_charge_date, canceled_at, customer}]}. */
    private fun subscriptions(exchange: HttpExchange, query: Map<String, String>) {
        if (query["api_key"].isNullOrBlank()) return json(exchange, 401, mapOf("error" to "api_key is required"))
        val key = query["user"] ?: return json(exchange, 400, mapOf("error" to "user is required"))
        val body = synchronized(state) {
            val user = state.users.values.firstOrNull {
                it.id.toString() == key || it.profile.str(BackendState.P_WEB2WAVE) == key || it.profile.str(BackendState.P_STRIPE_USER) == key
            } ?: return json(exchange, 404, mapOf("error" to "no user $key"))
            mapOf(
                "user_id" to key,
                "user_email" to "${user.nickname}@users.rolechat.invalid",
                "subscription" to state.subscriptions.values.filter { it.userId == user.id }.map { s ->
                    mapOf(
                        "id" to s.created,
                        "status" to when { s.canceledAt != 0L -> "canceled"; s.paid -> "active"; else -> "incomplete" },
                        "next_charge_date" to if (s.paid) date(state.periodEnd(s)) else null,
                        "canceled_at" to if (s.canceledAt != 0L) date(s.canceledAt) else null,
                        "customer" to user.profile.str(BackendState.P_STRIPE_USER),
                    )
                },
            )
        }
        json(exchange, 200, body)
    }

    /** Dates as the web subscription service writes them ("yyyy-MM-dd HH:mm:ss", this machine's time zone). */
    private fun date(millis: Long) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date(millis))

    private fun media(exchange: HttpExchange, name: String) {
        val stored = synchronized(state.blobs) { state.blobs[name] }
        if (stored != null) return send(exchange, 200, "application/octet-stream", stored)
        if (name.startsWith("voice-") && name.endsWith(".wav")) return send(exchange, 200, "audio/wav", voiceSample(name))
        if (!name.endsWith(".png")) return send(exchange, 404, "text/plain", "not found".toByteArray())
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0xffffff or 0x404040
        for (x in 0 until 32) for (y in 0 until 32) image.setRGB(x, y, rgb)
        send(exchange, 200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    /** A voice's sample: a second of a tone whose pitch its name picks, as 8 kHz 16-bit mono WAV. */
    private fun voiceSample(name: String): ByteArray {
        val pitch = 200 + (name.hashCode() and 0xff)
        val wav = java.nio.ByteBuffer.allocate(44 + 16_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 16_000)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8_000).putInt(16_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(16_000)
        for (i in 0 until 8_000) wav.putShort((kotlin.math.sin(2 * Math.PI * pitch * i / 8_000) * 8_000).toInt().toShort())
        return wav.array()
    }

    private fun json(exchange: HttpExchange, code: Int, body: Any) =
        send(exchange, code, "application/json", gson.toJson(body).toByteArray())

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    /** The average colour of a picture, or of the bytes when they are not one. */
    private fun averageHex(bytes: ByteArray): String {
        val image = runCatching { ImageIO.read(bytes.inputStream()) }.getOrNull()
        if (image == null) return "#%02x%02x%02x".format(*IntArray(3) { i -> bytes.filterIndexed { j, _ -> j % 3 == i }.map { it.toInt() and 0xff }.average().toInt() }.toTypedArray())
        var r = 0L; var g = 0L; var b = 0L
        for (x in 0 until image.width) for (y in 0 until image.height) image.getRGB(x, y).let { r += it shr 16 and 0xff; g += it shr 8 and 0xff; b += it and 0xff }
        val n = image.width.toLong() * image.height
        return "#%02x%02x%02x".format(r / n, g / n, b / n)
    }
}
