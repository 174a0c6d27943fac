/*
 * Models the not-found error as an exception that carries only a message, which the builder passes
 * to the base class when build runs.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed because a resource it names does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : LicenseManagerLinuxSubscriptionsException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
