// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that an error response gives. */
class ErrorDetails(val code: String?, val message: String?)

/** A copy of this response whose body is payload. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

/** Records in the exception's metadata the error's code and message, the request id and the response. */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    response.headers["X-Amzn-RequestId"]?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
}
