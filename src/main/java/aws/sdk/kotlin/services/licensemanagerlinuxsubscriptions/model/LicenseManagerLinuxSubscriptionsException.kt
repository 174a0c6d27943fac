/*
 * Open base for this service's exceptions, passing the message, cause, both or neither unchanged
 * to AwsServiceException.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.sdk.kotlin.runtime.AwsServiceException

public open class LicenseManagerLinuxSubscriptionsException : AwsServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)

    public constructor(cause: kotlin.Throwable?) : super(cause)
}
