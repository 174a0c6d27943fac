/*
 * Feeds JSON text to the document deserializers and checks the models they build. It covers every
 * Instance field, unknown and absent keys, an empty ProductCode list and one with a null element,
 * a Subscription count beyond 32 bits, and provider source and status values that either map to
 * listed cases or are kept as unknown.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.serde

import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource
import aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DocumentDeserializerTest {
    /**
     * Encodes the text as UTF-8 bytes and wraps it in a new JsonDeserializer for each document.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun `an Instance document fills all fifteen fields`() {
        // Each field gets a distinct numbered value, so a value routed to the wrong field shows up
        // as a wrong number. The JSON keys AccountID and InstanceID end in a capital ID, while the
        // Kotlin names use Id.
        val instance = deserializeInstanceDocument(
            json(
                """{"AccountID": "1", "AmiId": "2", "DualSubscription": "3", "InstanceID": "4", "InstanceType": "5",
                "LastUpdatedTime": "6", "OsVersion": "7", "ProductCode": ["8a", "8b"], "Region": "9",
                "RegisteredWithSubscriptionProvider": "10", "Status": "11", "SubscriptionName": "12",
                "SubscriptionProviderCreateTime": "13", "SubscriptionProviderUpdateTime": "14", "UsageOperation": "15"}""",
            ),
        )

        val expected = Instance {
            accountId = "1"; amiId = "2"; dualSubscription = "3"; instanceId = "4"; instanceType = "5"
            lastUpdatedTime = "6"; osVersion = "7"; productCode = listOf("8a", "8b"); region = "9"
            registeredWithSubscriptionProvider = "10"; status = "11"; subscriptionName = "12"
            subscriptionProviderCreateTime = "13"; subscriptionProviderUpdateTime = "14"; usageOperation = "15"
        }
        // The comparison uses Instance equals, so every field must match, including the order of
        // the ProductCode list.
        assertEquals(expected, instance)
    }

    @Test
    fun `an Instance document skips unknown keys, leaves absent ones null and reads an empty ProductCode`() {
        // The object under Extra, with its inner array, has to be skipped as a whole before the
        // later keys can be read.
        val instance = deserializeInstanceDocument(json("""{"Extra": {"Nested": [1, 2]}, "Region": "r", "ProductCode": []}"""))

        // The empty JSON array becomes an empty list, not null, which is why the expected value
        // sets productCode to emptyList.
        assertEquals(Instance { region = "r"; productCode = emptyList() }, instance)
        assertNull(instance.accountId)
    }

    @Test
    fun `a null inside ProductCode fails the Instance document`() {
        // A null element inside ProductCode raises DeserializationException instead of being
        // dropped or stored.
        assertFailsWith<DeserializationException> {
            deserializeInstanceDocument(json("""{"ProductCode": ["a", null]}"""))
        }
    }

    @Test
    fun `a Subscription document fills its count, name and type`() {
        // 4294967296 is 2^32, one past the unsigned 32-bit range, so it survives only because
        // InstanceCount is read as a Long.
        val subscription = deserializeSubscriptionDocument(json("""{"InstanceCount": 4294967296, "Name": "RHEL", "Type": "BYOS"}"""))

        assertEquals(4294967296L, subscription.instanceCount)
        assertEquals("RHEL", subscription.name)
        assertEquals("BYOS", subscription.type)
    }

    @Test
    fun `a RegisteredSubscriptionProvider document fills its six fields with typed source and status`() {
        val provider = deserializeRegisteredSubscriptionProviderDocument(
            json(
                """{"LastSuccessfulDataRetrievalTime": "t", "SecretArn": "s", "SubscriptionProviderArn": "p",
                "SubscriptionProviderSource": "RedHat", "SubscriptionProviderStatus": "INVALID",
                "SubscriptionProviderStatusMessage": "m"}""",
            ),
        )

        // The four plain-string fields are compared as one list, so a failure shows all four
        // values at once.
        assertEquals(listOf("t", "s", "p", "m"), listOf(provider.lastSuccessfulDataRetrievalTime, provider.secretArn, provider.subscriptionProviderArn, provider.subscriptionProviderStatusMessage))
        assertEquals(SubscriptionProviderSource.RedHat, provider.subscriptionProviderSource)
        // The wire text INVALID maps to the Invalid case through fromValue.
        assertEquals(SubscriptionProviderStatus.Invalid, provider.subscriptionProviderStatus)
    }

    @Test
    fun `unlisted source and status values are kept as unknown cases with their raw text`() {
        val provider = deserializeRegisteredSubscriptionProviderDocument(
            json("""{"SubscriptionProviderSource": "Other", "SubscriptionProviderStatus": "active"}"""),
        )

        // SdkUnknown is a data class, so equality compares the raw text it keeps.
        assertEquals(SubscriptionProviderSource.SdkUnknown("Other"), provider.subscriptionProviderSource)
        assertEquals(SubscriptionProviderStatus.SdkUnknown("active"), provider.subscriptionProviderStatus)
    }
}
