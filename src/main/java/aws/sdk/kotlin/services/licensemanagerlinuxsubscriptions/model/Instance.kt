package aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This object includes details of the Linux subscription broken down by the instances that they've been discovered on, and the
 * subscriptions that have been discovered. An instance is a single data plane manageable resource.
 */
public class Instance private constructor(builder: Builder) {
    /**
     * The account ID of the instance that was discovered.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * The AMI ID of the instance that was discovered.
     */
    public val amiId: kotlin.String? = builder.amiId

    /**
     * The Dual subscription status:
     *  - `dual-subscribed`
     *  - `not-subscribed`
     */
    public val dualSubscription: kotlin.String? = builder.dualSubscription

    /**
     * The instance ID of the instance that was discovered.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The instance type of the instance that was discovered.
     */
    public val instanceType: kotlin.String? = builder.instanceType

    /**
     * The UTC time stamp for the last time each instance was updated.
     */
    public val lastUpdatedTime: kotlin.String? = builder.lastUpdatedTime

    /**
     * The OS version of the instance that was discovered.
     */
    public val osVersion: kotlin.String? = builder.osVersion

    /**
     * The product code of the instance that was discovered.
     */
    public val productCode: List<kotlin.String>? = builder.productCode

    /**
     * The Region the instance is running in.
     */
    public val region: kotlin.String? = builder.region

    /**
     * The status of the last registration attempt of the instance with AWS services:
     *  - `registered`
     *  - `unregistered`
     *  - `Self-managed`
     */
    public val registeredWithSubscriptionProvider: kotlin.String? = builder.registeredWithSubscriptionProvider

    /**
     * The status of the Linux subscription:
     *  - `activating`
     *  - `active`
     *  - `deactivating`
     *  - `inactive`
     *  - `error: <details>`
     */
    public val status: kotlin.String? = builder.status

    /**
     * The name of the Linux subscription:
     *  - `RHEL`
     *  - `SUSE`
     *  - `none`
     */
    public val subscriptionName: kotlin.String? = builder.subscriptionName

    /**
     * The UTC time stamp for the time when the Linux Systems Manager prerequisites were added for the Linux subscription to run.
     */
    public val subscriptionProviderCreateTime: kotlin.String? = builder.subscriptionProviderCreateTime

    /**
     * The UTC time stamp for the time when the Linux subscription was last modified.
     */
    public val subscriptionProviderUpdateTime: kotlin.String? = builder.subscriptionProviderUpdateTime

    /**
     * The usage operation for the instance.
     */
    public val usageOperation: kotlin.String? = builder.usageOperation

    /**
     * Lets callers write `Instance { accountId = "..." }`; the block sets fields on a fresh
     * Builder before build() runs.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance = Builder().apply(block).build()
    }

    /**
     * Every field is printed in declaration order, and unset ones appear as "null". productCode is
     * shown through the list's own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("Instance(")
        append("accountId=$accountId,")
        append("amiId=$amiId,")
        append("dualSubscription=$dualSubscription,")
        append("instanceId=$instanceId,")
        append("instanceType=$instanceType,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("osVersion=$osVersion,")
        append("productCode=$productCode,")
        append("region=$region,")
        append("registeredWithSubscriptionProvider=$registeredWithSubscriptionProvider,")
        append("status=$status,")
        append("subscriptionName=$subscriptionName,")
        append("subscriptionProviderCreateTime=$subscriptionProviderCreateTime,")
        append("subscriptionProviderUpdateTime=$subscriptionProviderUpdateTime,")
        append("usageOperation=$usageOperation")
        append(")")
    }

    /**
     * This must use the same fields as equals. Each step is result = 31 * result + fieldHash, and
     * a null field adds 0, so an all-null Instance hashes to 0. Int overflow wraps silently.
     * productCode is hashed by list content.
     */
    public override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (amiId?.hashCode() ?: 0)
        result = 31 * result + (dualSubscription?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (registeredWithSubscriptionProvider?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subscriptionName?.hashCode() ?: 0)
        result = 31 * result + (subscriptionProviderCreateTime?.hashCode() ?: 0)
        result = 31 * result + (subscriptionProviderUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (usageOperation?.hashCode() ?: 0)
        return result
    }

    /**
     * The classes must match exactly, then all fifteen fields are compared. productCode uses list
     * equality, so it is order-sensitive, and null differs from an empty list.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance

        if (accountId != other.accountId) return false
        if (amiId != other.amiId) return false
        if (dualSubscription != other.dualSubscription) return false
        if (instanceId != other.instanceId) return false
        if (instanceType != other.instanceType) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (osVersion != other.osVersion) return false
        if (productCode != other.productCode) return false
        if (region != other.region) return false
        if (registeredWithSubscriptionProvider != other.registeredWithSubscriptionProvider) return false
        if (status != other.status) return false
        if (subscriptionName != other.subscriptionName) return false
        if (subscriptionProviderCreateTime != other.subscriptionProviderCreateTime) return false
        if (subscriptionProviderUpdateTime != other.subscriptionProviderUpdateTime) return false
        if (usageOperation != other.usageOperation) return false

        return true
    }

    /**
     * Returns a new Instance and leaves this one unchanged. Fields the block does not touch keep
     * their current values, and the same productCode list reference is carried over.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The account ID of the instance that was discovered.
         */
        public var accountId: kotlin.String? = null

        /**
         * The AMI ID of the instance that was discovered.
         */
        public var amiId: kotlin.String? = null

        /**
         * The Dual subscription status:
         *  - `dual-subscribed`
         *  - `not-subscribed`
         */
        public var dualSubscription: kotlin.String? = null

        /**
         * The instance ID of the instance that was discovered.
         */
        public var instanceId: kotlin.String? = null

        /**
         * The instance type of the instance that was discovered.
         */
        public var instanceType: kotlin.String? = null

        /**
         * The UTC time stamp for the last time each instance was updated.
         */
        public var lastUpdatedTime: kotlin.String? = null

        /**
         * The OS version of the instance that was discovered.
         */
        public var osVersion: kotlin.String? = null

        /**
         * The product code of the instance that was discovered.
         */
        public var productCode: List<kotlin.String>? = null

        /**
         * The Region the instance is running in.
         */
        public var region: kotlin.String? = null

        /**
         * The status of the last registration attempt of the instance with AWS services:
         *  - `registered`
         *  - `unregistered`
         *  - `Self-managed`
         */
        public var registeredWithSubscriptionProvider: kotlin.String? = null

        /**
         * The status of the Linux subscription:
         *  - `activating`
         *  - `active`
         *  - `deactivating`
         *  - `inactive`
         *  - `error: <details>`
         */
        public var status: kotlin.String? = null

        /**
         * The name of the Linux subscription:
         *  - `RHEL`
         *  - `SUSE`
         *  - `none`
         */
        public var subscriptionName: kotlin.String? = null

        /**
         * The UTC time stamp for the time when the Linux Systems Manager prerequisites were added for the Linux subscription to run.
         */
        public var subscriptionProviderCreateTime: kotlin.String? = null

        /**
         * The UTC time stamp for the time when the Linux subscription was last modified.
         */
        public var subscriptionProviderUpdateTime: kotlin.String? = null

        /**
         * The usage operation for the instance.
         */
        public var usageOperation: kotlin.String? = null

        // @PublishedApi is needed because the public inline invoke calls this internal constructor
        // and is expanded at call sites outside the module.
        @PublishedApi
        internal constructor()

        // This seeds copy(). Any field added to the class must also be assigned here, or copy()
        // silently resets it to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance) : this() {
            this.accountId = x.accountId
            this.amiId = x.amiId
            this.dualSubscription = x.dualSubscription
            this.instanceId = x.instanceId
            this.instanceType = x.instanceType
            this.lastUpdatedTime = x.lastUpdatedTime
            this.osVersion = x.osVersion
            this.productCode = x.productCode
            this.region = x.region
            this.registeredWithSubscriptionProvider = x.registeredWithSubscriptionProvider
            this.status = x.status
            this.subscriptionName = x.subscriptionName
            this.subscriptionProviderCreateTime = x.subscriptionProviderCreateTime
            this.subscriptionProviderUpdateTime = x.subscriptionProviderUpdateTime
            this.usageOperation = x.usageOperation
        }

        // There is no validation, and every field is optional, so an empty builder yields an
        // Instance whose fields are all null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanagerlinuxsubscriptions.model.Instance = Instance(this)

        // Returns the builder untouched; every field is nullable, so there is no required value to
        // fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
