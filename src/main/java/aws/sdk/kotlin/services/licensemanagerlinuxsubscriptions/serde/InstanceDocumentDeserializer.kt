/*
 * Turns one JSON object describing an instance into an Instance model. Each JSON key has its own
 * field descriptor, and all of them are registered in one object descriptor. A loop then asks the
 * deserializer which registered field comes next and stores its value on a shared
 * Instance.Builder. ProductCode is read as a list of strings, and every other known key is read as
 * a single string. Keys that are not registered are skipped. When the object ends, correctErrors()
 * is called on the builder before build().
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads from the current position of the given deserializer, so the caller must already be
 * positioned at an Instance object. The function returns after the closing brace of that object.
 */
internal fun deserializeInstanceDocument(deserializer: Deserializer): Instance {
    val builder = Instance.Builder()
    // The string given to JsonSerialName is the exact key looked for in the payload. The keys mix
    // casings, such as "AccountID" next to "AmiId", so each one must be kept exactly as written.
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountID"))
    val amiIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AmiId"))
    val dualSubscriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DualSubscription"))
    val instanceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceID"))
    val instanceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val lastUpdatedTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdatedTime"))
    val osVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OsVersion"))
    // This is the only descriptor of SerialKind.List, which is why the loop gives ProductCode its
    // own element loop instead of deserializeString().
    val productCodeDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductCode"))
    val regionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val registeredWithSubscriptionProviderDescriptor =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegisteredWithSubscriptionProvider"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val subscriptionNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionName"))
    val subscriptionProviderCreateTimeDescriptor =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionProviderCreateTime"))
    val subscriptionProviderUpdateTimeDescriptor =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionProviderUpdateTime"))
    val usageOperationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsageOperation"))
    // Registering a descriptor here is what lets findNextFieldIndex() match its key to that
    // descriptor's index. A descriptor that is left out of this block is never matched, so its key
    // falls through to skipValue().
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(amiIdDescriptor)
        field(dualSubscriptionDescriptor)
        field(instanceIdDescriptor)
        field(instanceTypeDescriptor)
        field(lastUpdatedTimeDescriptor)
        field(osVersionDescriptor)
        field(productCodeDescriptor)
        field(regionDescriptor)
        field(registeredWithSubscriptionProviderDescriptor)
        field(statusDescriptor)
        field(subscriptionNameDescriptor)
        field(subscriptionProviderCreateTimeDescriptor)
        field(subscriptionProviderUpdateTimeDescriptor)
        field(usageOperationDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A key may arrive in any order or not at all. Any property of the builder whose key is
        // missing is simply never assigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                amiIdDescriptor.index -> builder.amiId = deserializeString()
                dualSubscriptionDescriptor.index -> builder.dualSubscription = deserializeString()
                instanceIdDescriptor.index -> builder.instanceId = deserializeString()
                instanceTypeDescriptor.index -> builder.instanceType = deserializeString()
                lastUpdatedTimeDescriptor.index -> builder.lastUpdatedTime = deserializeString()
                osVersionDescriptor.index -> builder.osVersion = deserializeString()
                // Walks the array element by element, and an empty array yields an empty list. An
                // element with no value, such as ["a", null], aborts the whole deserialization
                // with DeserializationException rather than being dropped.
                productCodeDescriptor.index -> builder.productCode = deserializer.deserializeList(productCodeDescriptor) {
                    val productCodes = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val productCode = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ProductCode'.")
                        productCodes.add(productCode)
                    }
                    productCodes
                }
                regionDescriptor.index -> builder.region = deserializeString()
                registeredWithSubscriptionProviderDescriptor.index -> builder.registeredWithSubscriptionProvider = deserializeString()
                statusDescriptor.index -> builder.status = deserializeString()
                subscriptionNameDescriptor.index -> builder.subscriptionName = deserializeString()
                subscriptionProviderCreateTimeDescriptor.index -> builder.subscriptionProviderCreateTime = deserializeString()
                subscriptionProviderUpdateTimeDescriptor.index -> builder.subscriptionProviderUpdateTime = deserializeString()
                usageOperationDescriptor.index -> builder.usageOperation = deserializeString()
                // A null index means the object has no more fields. correctErrors() must run here,
                // before leaving the loop, so that it sees every value assigned above.
                null -> {
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
    }
    // This runs only after deserializeStruct has consumed the whole object.
    return builder.build()
}
