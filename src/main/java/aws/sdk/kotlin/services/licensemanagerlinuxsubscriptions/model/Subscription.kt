package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object which details a discovered Linux subscription.
 */
public class Subscription private constructor(builder: Builder) {
    /**
     * The total amount of running instances using this subscription.
     */
    public val instanceCount: kotlin.Long? = builder.instanceCount

    /**
     * The name of the subscription.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The type of subscription, such as one included with the instance or one that the customer brings.
     */
    public val type: kotlin.String? = builder.type

    @SdkDsl
    public class Builder {
        public var instanceCount: kotlin.Long? = null
        public var name: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Subscription = Subscription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
