/*
 * Handles the HTTP response to a TagResource call. A success status yields an empty
 * TagResourceResponse, because no body fields are read. Any other status goes to
 * throwTagResourceError, which always throws. That function parses the restJson1 error code and
 * message and picks a specific exception deserializer by code, falling back to the generic service
 * exception. It then attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.LicenseManagerLinuxSubscriptionsException
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.TagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwTagResourceError(context, call, payload)
        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The Nothing return type means every path ends in a throw, so deserialize never reaches its
 * builder after a failed status. The response is rewrapped with the already-read payload so the
 * per-error deserializers and the metadata see the body.
 */
internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
    // thrown. It carries response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerLinuxSubscriptionsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when {
        errorDetails.code == "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            LicenseManagerLinuxSubscriptionsException(errorDetails.message)
        }
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
