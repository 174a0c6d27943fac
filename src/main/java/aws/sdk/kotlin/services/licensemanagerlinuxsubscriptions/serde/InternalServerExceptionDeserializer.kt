/*
 * Builds an InternalServerException from the payload of an HTTP error response. When a payload is
 * present, it is parsed as JSON, and only its "message" key is copied onto the builder. Any other
 * keys are skipped. The outer deserialize() calls correctErrors() and build() whether or not a
 * payload was parsed.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()

        // A null payload skips JSON parsing entirely, so the exception is built without a message
        // taken from the body.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds a fresh JsonDeserializer over the whole payload, so the payload is expected to hold one
 * JSON object at its top level.
 */
private fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // Unlike the Instance reader, this branch does not call correctErrors(), because
                // deserialize() calls it after this function returns.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
