/*
 * Checks the value semantics of the generated models: copy, equality, hashCode and toString for
 * Instance, and copy, equality and error-type metadata for InternalServerException. A shared
 * Instance fixture with three fields set is compared against its copies.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class ModelTest {
    private val instance = Instance {
        accountId = "111122223333"
        instanceId = "i-1"
        productCode = listOf("a", "b")
    }

    @Test
    fun `copy changes what the block sets and leaves the original as it was`() {
        // copy starts from the current values, so only instanceId changes and accountId carries
        // over.
        val copied = instance.copy { instanceId = "i-2" }

        assertEquals("i-2", copied.instanceId)
        assertEquals("111122223333", copied.accountId)
        assertEquals("i-1", instance.instanceId)
        // A copy with no block must equal the original, and equal objects must have equal hash
        // codes.
        assertEquals(instance, instance.copy())
        assertEquals(instance.hashCode(), instance.copy().hashCode())
        assertNotEquals(instance, copied)
    }

    @Test
    fun `productCode order counts in equals and hashCode`() {
        // The same two elements in the other order; equals and hashCode both treat the list as
        // ordered.
        val reordered = instance.copy { productCode = listOf("b", "a") }

        assertNotEquals(instance, reordered)
        assertNotEquals(instance.hashCode(), reordered.hashCode())
    }

    @Test
    fun `toString prints every field in order with unset ones as null`() {
        // Fields print in alphabetical order with no space after each comma, while the list prints
        // in Kotlin's default form with spaces.
        assertEquals(
            "Instance(accountId=111122223333,amiId=null,dualSubscription=null,instanceId=i-1,instanceType=null," +
                "lastUpdatedTime=null,osVersion=null,productCode=[a, b],region=null,registeredWithSubscriptionProvider=null," +
                "status=null,subscriptionName=null,subscriptionProviderCreateTime=null,subscriptionProviderUpdateTime=null," +
                "usageOperation=null)",
            instance.toString(),
        )
    }

    @Test
    fun `InternalServerException copies, compares by message and is a server fault`() {
        val ex = InternalServerException { message = "boom" }

        assertEquals("boom", ex.message)
        assertEquals(ex, ex.copy())
        assertNotEquals(ex, ex.copy { message = "other" })
        // An empty builder block gives a null message, not an empty string.
        assertNull(InternalServerException {}.message)
        // The Server error type is present in metadata without any deserializer or response being
        // involved.
        assertEquals(ServiceException.ErrorType.Server, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }
}
