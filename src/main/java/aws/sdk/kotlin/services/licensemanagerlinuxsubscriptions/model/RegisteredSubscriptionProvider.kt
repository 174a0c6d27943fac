package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A subscription provider that is registered with the service.
 */
public class RegisteredSubscriptionProvider private constructor(builder: Builder) {
    /**
     * The UTC time stamp of the last time the service retrieved data from the subscription provider.
     */
    public val lastSuccessfulDataRetrievalTime: kotlin.String? = builder.lastSuccessfulDataRetrievalTime

    /**
     * The resource name of the secret that holds the subscription provider's credentials.
     */
    public val secretArn: kotlin.String? = builder.secretArn

    /**
     * The resource name of the subscription provider resource.
     */
    public val subscriptionProviderArn: kotlin.String? = builder.subscriptionProviderArn

    /**
     * The source of the subscription provider, such as `RedHat`.
     */
    public val subscriptionProviderSource: aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource? = builder.subscriptionProviderSource

    /**
     * The status of the subscription provider: `ACTIVE`, `INVALID` or `PENDING`.
     */
    public val subscriptionProviderStatus: aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus? = builder.subscriptionProviderStatus

    /**
     * Details that explain the subscription provider's status.
     */
    public val subscriptionProviderStatusMessage: kotlin.String? = builder.subscriptionProviderStatusMessage

    @SdkDsl
    public class Builder {
        public var lastSuccessfulDataRetrievalTime: kotlin.String? = null
        public var secretArn: kotlin.String? = null
        public var subscriptionProviderArn: kotlin.String? = null
        public var subscriptionProviderSource: aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource? = null
        public var subscriptionProviderStatus: aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus? = null
        public var subscriptionProviderStatusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.RegisteredSubscriptionProvider = RegisteredSubscriptionProvider(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
