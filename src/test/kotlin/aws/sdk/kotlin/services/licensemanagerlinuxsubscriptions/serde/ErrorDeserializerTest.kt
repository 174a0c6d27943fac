/*
 * Checks how error responses become exceptions. The single-error deserializers read only the
 * message. The TagResource deserializer returns a response on success and otherwise throws an
 * exception chosen by error code. That code comes from the X-Amzn-Errortype header before the
 * body's code or __type, with any namespace prefix and any text after a colon cut off. Unknown
 * codes and bodies that are not JSON fall back to the base exception.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.LicenseManagerLinuxSubscriptionsException
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.ResourceNotFoundException
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.TagResourceResponse
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorDeserializerTest {
    /**
     * A null body gives a response without a body, which read then passes on as a null payload.
     */
    private fun call(status: Int, body: String?, headers: Map<String, String> = emptyMap()) =
        HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), body?.encodeToByteArray()))

    /**
     * Passes the response's own body back in as the payload argument.
     */
    private fun <T> HttpDeserializer.NonStreaming<T>.read(call: HttpCall): T = deserialize(ExecutionContext(), call, call.response.body)

    private fun tagResourceError(status: Int, body: String?, headers: Map<String, String> = emptyMap()) =
        assertFailsWith<LicenseManagerLinuxSubscriptionsException> { TagResourceOperationDeserializer().read(call(status, body, headers)) }

    @Test
    fun `an internal-server-error body gives its message, no body none`() {
        // The extra Other key is skipped without failing the read.
        assertEquals("down", InternalServerExceptionDeserializer().read(call(500, """{"message": "down", "Other": 1}""")).message)
        assertNull(InternalServerExceptionDeserializer().read(call(500, null)).message)
    }

    @Test
    fun `a resource-not-found body gives its message, no body none`() {
        assertEquals("gone", ResourceNotFoundExceptionDeserializer().read(call(404, """{"message": "gone"}""")).message)
        assertNull(ResourceNotFoundExceptionDeserializer().read(call(404, null)).message)
    }

    @Test
    fun `TagResource returns a response on success`() {
        assertIs<TagResourceResponse>(TagResourceOperationDeserializer().read(call(200, "{}")))
    }

    @Test
    fun `each error code in the body gives its own exception with the body's message`() {
        val internal = tagResourceError(500, """{"code": "InternalServerException", "message": "m1"}""")
        assertIs<InternalServerException>(internal)
        assertEquals("m1", internal.message)
        // Only the internal-server case is checked for the Server error type.
        assertEquals(ServiceException.ErrorType.Server, internal.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

        assertEquals("m2", assertIs<ValidationException>(tagResourceError(400, """{"code": "ValidationException", "message": "m2"}""")).message)
        assertEquals("m3", assertIs<ResourceNotFoundException>(tagResourceError(404, """{"code": "ResourceNotFoundException", "message": "m3"}""")).message)
    }

    @Test
    fun `the header's code wins over the body's, and a namespaced code is cut to its name`() {
        // The header says ValidationException while the body says ResourceNotFoundException; the
        // header's value, cut at its colon, decides the type.
        val fromHeader = tagResourceError(400, """{"code": "ResourceNotFoundException", "message": "m"}""", mapOf("x-amzn-errortype" to "ValidationException:http://internal"))
        assertIs<ValidationException>(fromHeader)

        // With no header and no code key, __type supplies the code; both the part before the # and
        // the part after the colon are dropped, leaving ValidationException.
        val fromType = tagResourceError(400, """{"__type": "com.example#ValidationException:http://internal", "message": "m"}""")
        assertIs<ValidationException>(fromType)
    }

    @Test
    fun `an unknown code gives the base exception with the message`() {
        // The message is under a capitalised Message key here, and the fallback still reads it.
        val ex = tagResourceError(409, """{"code": "ConflictException", "Message": "clash"}""")
        // Compares exact classes, because assertIs would also accept any subclass.
        assertEquals(LicenseManagerLinuxSubscriptionsException::class, ex::class)
        assertEquals("clash", ex.message)
    }

    @Test
    fun `a body that is not JSON gives the base exception with the parse failure as cause`() {
        val ex = tagResourceError(502, "<html>Bad Gateway</html>")
        assertEquals(LicenseManagerLinuxSubscriptionsException::class, ex::class)
        // The message names the restJson1 protocol, and the cause keeps the underlying parse
        // failure.
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertNotNull(ex.cause)
    }

    @Test
    fun `the thrown exception's metadata holds the code, message, request id and response`() {
        // The body has no code, so the error code here comes only from the header.
        val ex = tagResourceError(400, """{"message": "bad tag"}""", mapOf("X-Amzn-Errortype" to "ValidationException", "X-Amzn-RequestId" to "req-1"))
        val attributes = ex.sdkErrorMetadata.attributes

        assertEquals("ValidationException", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("bad tag", attributes[ServiceErrorMetadata.ErrorMessage])
        assertEquals("req-1", attributes[ServiceErrorMetadata.RequestId])
        // ProtocolResponse holds the HttpResponse object itself, so its status can be read back.
        assertEquals(HttpStatusCode(400), assertIs<HttpResponse>(attributes[ServiceErrorMetadata.ProtocolResponse]).status)
    }
}
