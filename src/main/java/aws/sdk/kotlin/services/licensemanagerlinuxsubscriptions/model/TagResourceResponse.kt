package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to a successful TagResource call; it has no members.
 */
public class TagResourceResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
