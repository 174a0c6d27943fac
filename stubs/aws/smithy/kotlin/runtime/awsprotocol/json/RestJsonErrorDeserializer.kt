// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** Reads an error response by the restJson1 protocol's rules. */
object RestJsonErrorDeserializer {
    /** The code comes from the X-Amzn-Errortype header, else the body; a body that is not JSON throws. */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { Json.parseToJsonElement(it.decodeToString()).jsonObject }
        fun member(name: String): String? = (body?.get(name) as? JsonPrimitive)?.contentOrNull
        val code = headers["X-Amzn-Errortype"] ?: member("code") ?: member("__type")
        // A code such as "com.example#Name:http://..." names the error "Name".
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), member("message") ?: member("Message"))
    }
}
