// Stand-in for the service's server (it can't be had here): a small HTTP server on 127.0.0.1 that
// the start command and the tests run in-process. It speaks what the app's Retrofit services send
// (form-encoded POST `*.do`, GET paths), keeps sessions in a cookie, and answers in the JSON shapes
// the app's models read, from the data set in StandInData. Starting it points the app at it
// through the `t21.server` setting (update/http/ServerSetting.kt).
package standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** One running server; [close] stops it and drops the setting. */
class StandInServer(val data: StandInData = StandInData()) : AutoCloseable {

    /** An error the reply's `common` block carries (msgType "E"). */
    class Failure(val code: String, val text: String = code) : Exception(code)

    /** A reply that is not JSON (a PDF, an image, a script): a handler returns it as "raw". */
    class Raw(val type: String, val bytes: ByteArray)

    /** What a handler gets: the form fields (each name with all its values) and the session's user. */
    class Call(val params: Map<String, List<String>>, val user: StandInData.User?) {
        fun param(name: String): String? = params[name]?.firstOrNull()
        fun list(name: String): List<String> = params[name] ?: params["$name[]"] ?: emptyList()
        fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
        val loggedIn: StandInData.User get() = user ?: throw Failure("cmn.session.timeout", "セッションが切れました")
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Session id (the cookie's value) to user id. */
    val sessions = mutableMapOf<String, String>()

    /** Endpoint name (the last path segment) to handler; a handler returns the reply's fields. */
    private val routes = mutableMapOf<String, (Call) -> Map<String, Any?>>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        Endpoints.install(this)
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun route(name: String, handler: (Call) -> Map<String, Any?>) {
        routes[name] = handler
    }

    fun start(): StandInServer {
        server.start()
        System.setProperty("t21.server", url)
        return this
    }

    override fun close() {
        System.clearProperty("t21.server")
        server.stop(0)
    }

    /** Starts a session for [user] and returns its id. */
    fun openSession(user: StandInData.User): String {
        val id = UUID.randomUUID().toString()
        sessions[id] = user.id
        return id
    }

    private fun handle(exchange: HttpExchange) {
        val name = exchange.requestURI.path.substringAfterLast('/')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = parseForm(listOfNotNull(exchange.requestURI.rawQuery, body).joinToString("&"))
        val sessionId = exchange.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("JSESSIONID=") }?.substringAfter("=")
        val user = sessions[sessionId]?.let { data.users[it] }
        val handler = routes[name]
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val reply: Map<String, Any?> = try {
            val fields = handler(Call(params, user))
            val raw = fields["raw"] as Raw?
            if (raw != null) {
                exchange.responseHeaders.add("Content-Type", raw.type)
                exchange.sendResponseHeaders(200, raw.bytes.size.toLong())
                exchange.responseBody.use { it.write(raw.bytes) }
                return
            }
            val newSession = fields["session"] as String?
            if (newSession != null) {
                exchange.responseHeaders.add("Set-Cookie", "JSESSIONID=$newSession; Path=/")
            }
            mapOf("common" to common("I", "", "")) + fields.filterKeys { it != "session" }
        } catch (e: Failure) {
            mapOf("common" to common("E", e.code, e.text))
        }
        val bytes = json.toJson(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun common(type: String, code: String, text: String) =
        mapOf("msgType" to type, "msgCode" to code, "message" to text)

    private fun parseForm(form: String): Map<String, List<String>> =
        form.split("&").filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore("="), "UTF-8") },
            { URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") },
        )
}
