/*
 * Turns one JSON object into a Subscription. Three field descriptors are registered on an object
 * descriptor, and the struct loop dispatches each key by its descriptor index into the builder.
 * build runs once the object ends.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Subscription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * InstanceCount is read as a JSON number into a Long, while Name and Type stay plain strings.
 */
fun deserializeSubscriptionDocument(deserializer: Deserializer): Subscription {
    val builder = Subscription.Builder()
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InstanceCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // The order of registration sets each descriptor's index, and the when branches below compare
    // against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCECOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object. Unregistered keys are skipped, not rejected.
            when (findNextFieldIndex()) {
                // deserializeLong covers the full 64-bit range, so a count such as 4294967296
                // survives, as the tests check.
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeLong()
                // A key that appears twice is assigned twice, so the last value wins.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
