// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.http

/** An HTTP status code. */
data class HttpStatusCode(val value: Int)

/** True for the 2xx codes. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Response headers, looked up by name with case ignored. */
class Headers(values: Map<String, String>) {
    private val values = values.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]
}

/** A received HTTP response; body is null when there is none. */
class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: ByteArray?)

/** One HTTP exchange. */
data class HttpCall(val response: HttpResponse)
