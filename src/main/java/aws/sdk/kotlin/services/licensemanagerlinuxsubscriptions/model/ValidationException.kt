/*
 * Models the invalid-input error. The builder's message is its only state and goes straight to the
 * base exception's constructor, so a null message gives an exception with no message.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed because its input does not satisfy the service's constraints.
 */
public class ValidationException private constructor(builder: Builder) : LicenseManagerLinuxSubscriptionsException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
