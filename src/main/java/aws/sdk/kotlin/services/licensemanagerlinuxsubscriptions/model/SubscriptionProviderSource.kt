package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

/**
 * Where a subscription provider's subscriptions come from.
 */
public sealed class SubscriptionProviderSource {
    public abstract val value: kotlin.String

    public data object RedHat : aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource() {
        override val value: kotlin.String = "RedHat"
    }

    /**
     * A value this library does not list, kept as its raw text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource()

    public companion object {
        /**
         * The case of a wire value; any value not listed becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.SubscriptionProviderSource = when (value) {
            "RedHat" -> RedHat
            else -> SdkUnknown(value)
        }
    }
}
