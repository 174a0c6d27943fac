// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime

/** Marks the builders of the DSL, so an outer builder's members are not reached by mistake. */
@DslMarker
annotation class SdkDsl

/** What is known of a service error, looked up by the keys in the companion. */
class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val RequestId = "RequestId"
        const val ProtocolResponse = "ProtocolResponse"
    }
}

/** An error that a service returned. */
open class ServiceException : RuntimeException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Whose fault the error is. */
    enum class ErrorType { Server }
}
