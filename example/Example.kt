/*
 * Runs the model builders and deserializers end to end and prints what they produce, so the output
 * can be read by eye. JSON text is encoded to UTF-8 bytes and wrapped in a JsonDeserializer before
 * a document function reads it. Each HTTP response is wrapped in an HttpCall before the
 * TagResource deserializer sees it. The error branch depends on that deserializer throwing rather
 * than returning.
 */
package example

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.ValidationException
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde.deserializeRegisteredSubscriptionProviderDocument
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde.deserializeSubscriptionDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Plays a caller of the library: builds and copies an Instance, reads two documents, and hands
 * TagResource a success and a failure.
 */
fun main() {
    val instance = Instance {
        instanceId = "i-0123456789abcdef0"
        status = "active"
        productCode = listOf("rhel", "sql")
    }
    println(instance)
    // The copy differs only in status, and instance itself keeps printing as active.
    println(instance.copy { status = "inactive" })

    val subscriptionJson = """{"InstanceCount": 3, "Name": "RHEL", "Type": "BYOS"}"""
    val subscription = deserializeSubscriptionDocument(JsonDeserializer(subscriptionJson.encodeToByteArray()))
    println("Subscription(name=${subscription.name}, type=${subscription.type}, instanceCount=${subscription.instanceCount})")

    val providerJson = """{"SubscriptionProviderSource": "RedHat", "SubscriptionProviderStatus": "PENDING", "SecretArn": "secret-1"}"""
    val provider = deserializeRegisteredSubscriptionProviderDocument(JsonDeserializer(providerJson.encodeToByteArray()))
    println("RegisteredSubscriptionProvider(source=${provider.subscriptionProviderSource}, status=${provider.subscriptionProviderStatus}, secretArn=${provider.secretArn})")

    val tagResource = TagResourceOperationDeserializer()
    val ok = HttpResponse(HttpStatusCode(200), Headers(emptyMap()), null)
    // The success case passes a response with no body and a null payload, and prints only the
    // simple class name of the result.
    println("TagResource 200: " + tagResource.deserialize(ExecutionContext(), HttpCall(ok), null)::class.simpleName)

    val body = """{"message": "Tags must not be empty"}""".encodeToByteArray()
    // The header supplies the error code, so the body only needs the message; the request id ends
    // up in the thrown exception's metadata.
    val headers = Headers(mapOf("X-Amzn-Errortype" to "ValidationException", "X-Amzn-RequestId" to "req-42"))
    try {
        // The same bytes go in twice: once inside the response and once as the payload argument.
        tagResource.deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(400), headers, body)), body)
    } catch (e: ValidationException) {
        println("TagResource 400: ValidationException: ${e.message}")
        // ProtocolResponse is removed before printing because it holds the whole HttpResponse; the
        // remaining entries are the code, message and request id strings.
        println("  metadata: ${e.sdkErrorMetadata.attributes - ServiceErrorMetadata.ProtocolResponse}")
    }
}
