/*
 * Reads one JSON object into a RegisteredSubscriptionProvider by walking its keys and copying each
 * recognised value into a builder. Six string-kind field descriptors are registered in an object
 * descriptor, and deserializeStruct reports which of them each incoming key matches. Matched
 * values are read as strings. The source and status values are then turned into their enum types
 * through fromValue. Unrecognised keys are skipped, and the builder goes through correctErrors
 * before build returns the result.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.RegisteredSubscriptionProvider
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRegisteredSubscriptionProviderDocument(deserializer: Deserializer): RegisteredSubscriptionProvider {
    val builder = RegisteredSubscriptionProvider.Builder()
    // The descriptors are built fresh on every call. The when branches below compare against each
    // descriptor's index within OBJ_DESCRIPTOR, so every field read must be registered there.
    val LASTSUCCESSFULDATARETRIEVALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastSuccessfulDataRetrievalTime"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val SUBSCRIPTIONPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionProviderArn"))
    val SUBSCRIPTIONPROVIDERSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionProviderSource"))
    val SUBSCRIPTIONPROVIDERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionProviderStatus"))
    val SUBSCRIPTIONPROVIDERSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionProviderStatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTSUCCESSFULDATARETRIEVALTIME_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(SUBSCRIPTIONPROVIDERARN_DESCRIPTOR)
        field(SUBSCRIPTIONPROVIDERSOURCE_DESCRIPTOR)
        field(SUBSCRIPTIONPROVIDERSTATUS_DESCRIPTOR)
        field(SUBSCRIPTIONPROVIDERSTATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null, which ends the object. A key
        // matching no descriptor has its value skipped so the reader moves on to the next key. A
        // repeated key overwrites the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LASTSUCCESSFULDATARETRIEVALTIME_DESCRIPTOR.index -> builder.lastSuccessfulDataRetrievalTime = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                SUBSCRIPTIONPROVIDERARN_DESCRIPTOR.index -> builder.subscriptionProviderArn = deserializeString()
                // The wire value is a plain string that fromValue maps onto
                // SubscriptionProviderSource. The status field on the next line is handled the
                // same way.
                SUBSCRIPTIONPROVIDERSOURCE_DESCRIPTOR.index -> builder.subscriptionProviderSource = SubscriptionProviderSource.fromValue(deserializeString())
                SUBSCRIPTIONPROVIDERSTATUS_DESCRIPTOR.index -> builder.subscriptionProviderStatus = SubscriptionProviderStatus.fromValue(deserializeString())
                SUBSCRIPTIONPROVIDERSTATUSMESSAGE_DESCRIPTOR.index -> builder.subscriptionProviderStatusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
