package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

/**
 * The state of a registered subscription provider.
 */
public sealed class SubscriptionProviderStatus {
    public abstract val value: kotlin.String

    public data object Active : aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus() {
        override val value: kotlin.String = "ACTIVE"
    }

    public data object Invalid : aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus() {
        override val value: kotlin.String = "INVALID"
    }

    public data object Pending : aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus() {
        override val value: kotlin.String = "PENDING"
    }

    /**
     * A value this library does not list, kept as its raw text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus()

    public companion object {
        /**
         * The case of a wire value; any value not listed becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderStatus = when (value) {
            "ACTIVE" -> Active
            "INVALID" -> Invalid
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }
    }
}
