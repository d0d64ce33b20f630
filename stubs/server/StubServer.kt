// Stand-in for the app's backend: api.store.example, apiv2.store.example, goapi.store.example,
// gateway.shop.example, search.shop.example and erpapi.shop.example, served in memory by one
// MockWebServer, and the pictures they name on img.shop.example, each drawn as one solid colour;
// all over HTTPS on port 443 of the address these hosts resolve to. The JVM reaches it through the
// hosts file beside this file (-Djdk.net.hosts.file=stubs/server/hosts, or another with
// -Dstub.hosts=FILE that maps them to another 127.x address) and trusts the certificate made at start.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.MessageDigest
import java.util.logging.Level
import javax.imageio.ImageIO
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import java.util.logging.Logger

const val API = "api.store.example"
const val API_V2 = "apiv2.store.example"
const val GOAPI = "goapi.store.example"
const val GATEWAY = "gateway.shop.example"
const val SEARCH = "search.shop.example"
const val ERPAPI = "erpapi.shop.example"
/** The pictures the catalogue and the replies name: each path is one solid PNG (see [StubServer.picture]). */
const val IMG = "img.shop.example"

/** An error reply: the app reads `code` (`ErrorCode` on the gateway) and shows `message`. */
class ApiError(val code: String, message: String) : Exception(message)

/** A reply written as it is (text, JSON, or the bytes of a ByteArray), without an envelope. */
class Bare(val body: Any?, val contentType: String = "application/json; charset=utf-8")

/** One request as a handler sees it: the JSON body and who sent it. */
class Call(val request: RecordedRequest, val body: JsonObject, val device: String, val token: String?) {
    /** Guests' choices live on the device, signed-in users' on the user. */
    val prefs: Prefs get() = userOrNull()?.prefs ?: Store.device(device).prefs

    fun userOrNull(): User? = token?.takeIf { it.isNotEmpty() }?.let { Store.tokens[it] }

    /** The signed-in user; no token and a token that is no longer valid are the app's auth errors. */
    fun user(): User {
        if (token.isNullOrEmpty()) throw ApiError(if (request.isGateway) "2001" else "1005", "Please sign in first")
        return userOrNull() ?: throw ApiError(if (request.isGateway) "2001" else "3001", "Your session has expired, please sign in again")
    }

    fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString

    fun int(name: String): Int? = str(name)?.toIntOrNull()
}

private val RecordedRequest.isGateway get() = getHeader("Host")?.substringBefore(':') == GATEWAY

/**
 * Handlers of each kind of route. Each area adds its endpoints with a small `Routes.xxx()` file
 * and one line in [StubServer.routes].
 */
class Routes {
    /** api.store.example, by the `method=` query parameter; V1 envelope. */
    val api = HashMap<String, (Call) -> Any?>()
    /** apiv2.store.example and search.shop.example, by path; V1 envelope. */
    val apiV2 = HashMap<String, (Call) -> Any?>()
    /** gateway.shop.example, by `Service.Method` (path's last `$` part or `method=`); V2 envelope. */
    val gateway = HashMap<String, (Call) -> Any?>()
    /** Anything else, by "host path"; the result is written bare. */
    val plain = HashMap<String, (Call) -> Any?>()
}

object StubServer {
    private val HOSTS = listOf(API, API_V2, GOAPI, GATEWAY, SEARCH, ERPAPI, IMG)
    private const val PASSWORD = "changeit"
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: MockWebServer? = null

    val routes = Routes().apply {
        config()
        account()
        home()
        search()
        product()
        cart()
        address()
        checkout()
        wishlist()
        reviews()
        coupons()
        points()
        me()
        settings()
        returns()
        orders()
        support()
        live()
    }

    /**
     * Starts the server (a second call does nothing); it stops when the JVM exits. Call it before
     * the app builds its OkHttpClient: a client takes the trust store as it is when it is built.
     */
    @Synchronized
    fun start() {
        if (server != null) return
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        val root = HeldCertificate.Builder().certificateAuthority(0).commonName("Stand-in server CA").build()
        val leaf = HeldCertificate.Builder().signedBy(root).commonName(API)
            .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }
            .build()
        trust(root)
        val certificates = HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build()
        server = MockWebServer().apply {
            protocols = listOf(Protocol.HTTP_1_1)
            protocolNegotiationEnabled = false
            useHttps(LazySslSocketFactory(certificates), false)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = synchronized(Store) { answer(request) }
            }
            start(InetAddress.getByName(API), 443)
        }
        Runtime.getRuntime().addShutdownHook(Thread { server?.shutdown() })
    }

    /**
     * The default trust store becomes one holding only this server's root, so every client built
     * with default trust (the JDK's and Conscrypt's trust managers both read these properties)
     * accepts it. No other host resolves, so no other root is needed.
     */
    private fun trust(root: HeldCertificate) {
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("stand-in-server", root.certificate)
        }
        val file = File.createTempFile("stub-server-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /**
     * The TLS context is made at the first connection, with the provider first then. Under
     * Robolectric that is Conscrypt, which it installs when a test starts, possibly after start():
     * making it here (or asking OkHttp's Platform, which caches its choice) would pick the JDK's
     * TLS, which fails once Conscrypt is the first provider.
     */
    private class LazySslSocketFactory(private val certificates: HandshakeCertificates) : SSLSocketFactory() {
        private val delegate by lazy {
            SSLContext.getInstance("TLS")
                .apply { init(arrayOf(certificates.keyManager), arrayOf(certificates.trustManager), null) }
                .socketFactory
        }

        override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
        override fun createSocket(s: Socket, host: String?, port: Int, autoClose: Boolean): Socket =
            delegate.createSocket(s, host, port, autoClose)
        override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)
        override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
            delegate.createSocket(host, port, localHost, localPort)
        override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)
        override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
            delegate.createSocket(address, port, localAddress, localPort)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val host = request.getHeader("Host")?.substringBefore(':').orEmpty()
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val text = request.body.readUtf8()
        return try {
            when (host) {
                API, ERPAPI -> if (request.method == "POST") v1(request, url, host, text) else plain(request, url, host, text)
                API_V2, SEARCH -> v2(request, url, text, routes.apiV2[url.encodedPath])
                GATEWAY -> gateway(request, url, text)
                GOAPI -> plain(request, url, host, text)
                IMG -> json(picture(url.encodedPath), "image/png")
                else -> MockResponse().setResponseCode(421)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MockResponse().setResponseCode(500).setBody(e.toString())
        }
    }

    /** Signed calls: `sign` as LovelyCallFactory makes it, over the query values and the raw body. */
    private fun v1(request: RecordedRequest, url: HttpUrl, host: String, text: String): MockResponse {
        val method = url.queryParameter("method")
        val expected = md5("app_key" + url.queryParameter("app_key") +
                "format" + url.queryParameter("format") +
                "method" + method +
                "time_stamp" + url.queryParameter("time_stamp") +
                "v" + url.queryParameter("v") +
                text)
        if (url.queryParameter("sign") != expected) return json(envelopeV1(ApiError("1002", "Invalid signature")))
        val body = parse(text)
        val call = Call(request, body, body.get("device_token")?.asString.orEmpty(), body.get("user_token")?.asString)
        if (host == ERPAPI) return reply(routes.plain["$host ${url.encodedPath}"], call) { it }
        return reply(routes.api[method], call, ::envelopeV1)
    }

    /** apiv2 and search: the headers LovelyCallFactoryV2 adds, no signing; V1 envelope. */
    private fun v2(request: RecordedRequest, url: HttpUrl, text: String, handler: ((Call) -> Any?)?): MockResponse {
        val call = headerCall(request, text) ?: return json(envelopeV1(ApiError("1001", "Missing app headers")))
        return reply(handler, call, ::envelopeV1)
    }

    private fun gateway(request: RecordedRequest, url: HttpUrl, text: String): MockResponse {
        val segment = url.pathSegments.last()
        val module = segment.substringBefore('$')
        val name = url.queryParameter("method") ?: segment.substringAfterLast('$')
        val handler = routes.gateway[name]
        // The analytics client reaches the account module without the app headers.
        val call = headerCall(request, text) ?: if (module == "account") Call(request, parse(text), "", null)
        else return json(envelopeV2(ApiError("1001", "Missing app headers")))
        return reply(handler, call, ::envelopeV2)
    }

    private fun plain(request: RecordedRequest, url: HttpUrl, host: String, text: String): MockResponse =
        reply(routes.plain["$host ${url.encodedPath}"], Call(request, parse(text), "", null)) { it }

    private fun headerCall(request: RecordedRequest, text: String): Call? {
        val device = request.getHeader("X-Device-Id")
        if (device.isNullOrEmpty() || request.getHeader("X-Platform") != "app" ||
            request.getHeader("X-Platform-Name") != "Android" || request.getHeader("X-Version") == null ||
            request.getHeader("X-User-Token") == null
        ) return null
        return Call(request, parse(text), device, request.getHeader("X-User-Token"))
    }

    private fun reply(handler: ((Call) -> Any?)?, call: Call, envelope: (Any?) -> Any?): MockResponse {
        if (handler == null) return MockResponse().setResponseCode(404)
        val result = try {
            handler(call)
        } catch (e: ApiError) {
            return json(envelope(e))
        }
        return if (result is Bare) json(result.body, result.contentType) else json(envelope(result))
    }

    private fun envelopeV1(result: Any?): Any = (result as? ApiError)?.let {
        mapOf("flag" to "failure", "code" to it.code, "message" to it.message, "data" to null, "error_param" to null)
    } ?: mapOf("flag" to "success", "code" to "200", "message" to "success", "data" to result, "error_param" to null)

    private fun envelopeV2(result: Any?): Any = (result as? ApiError)?.let {
        mapOf("ErrorCode" to it.code, "ErrorMsg" to it.message, "Data" to null)
    } ?: mapOf("ErrorCode" to "0", "ErrorMsg" to "", "Data" to result)

    private fun json(body: Any?, contentType: String = "application/json; charset=utf-8") = MockResponse()
        .setHeader("Content-Type", contentType)
        .setHeader("Cache-Control", "no-store")
        .setBody(if (body is ByteArray) Buffer().write(body) else Buffer().writeUtf8(if (body is String) body else gson.toJson(body)))

    private fun parse(text: String): JsonObject =
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    /** A 96×96 picture of one colour taken from the path, so that neighbouring pictures differ. */
    fun picture(path: String): ByteArray = solid(96, 96, java.awt.Color(path.hashCode() and 0xFFFFFF))

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
}

/** A PNG of [width]×[height] in one [color]. */
fun solid(width: Int, height: Int, color: java.awt.Color): ByteArray {
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        this.color = color
        fillRect(0, 0, width, height)
        dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
