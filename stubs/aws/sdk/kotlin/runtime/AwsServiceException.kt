// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

/** Base of the errors that the services return. */
open class AwsServiceException : ServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
