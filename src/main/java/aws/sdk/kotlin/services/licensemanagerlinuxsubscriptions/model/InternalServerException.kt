/*
 * Defines a service error that carries only an optional message and is tagged as a server fault
 * when it is built. Both ways of making one end in Builder.build, which hands the builder to the
 * private constructor: the companion invoke configures a fresh builder, and copy first seeds a
 * builder from an existing exception. Equality and hashing look at the message alone, so a cause
 * or other metadata never affects them.
 */
package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An exception raised because of an internal error in the service.
 */
public class InternalServerException private constructor(builder: Builder) : LicenseManagerLinuxSubscriptionsException(builder.message) {
    init {
        // Runs for every instance, so code that reads the error type from the metadata sees
        // Server.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, consistent with equals treating two null messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, copy yields a new exception with the same message that
     * compares equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
