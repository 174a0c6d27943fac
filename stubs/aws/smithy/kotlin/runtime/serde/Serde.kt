// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds. */
enum class SerialKind { String, Long, List }

/** What a format needs to know of a field, such as its name on the wire. */
interface FieldTrait

/** One field of an object; index is its place in the object descriptor that registers it. */
class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    var index: Int = -1
        internal set
}

/** The fields of an object, in the order they were registered. */
class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/** The input does not hold what the model requires. */
class DeserializationException(message: String?) : RuntimeException(message)

/** Reads values of one format. */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

/** Walks the members of an object. */
interface FieldIterator {
    /** The index of the next member's field; one that no field has for an unknown member; null at the end. */
    fun findNextFieldIndex(): Int?

    fun deserializeString(): String

    fun deserializeLong(): Long

    fun skipValue()
}

/** Walks the elements of a list. */
interface ElementIterator {
    /** Steps to the next element; false at the end. */
    fun hasNextElement(): Boolean

    /** False when the element is null. */
    fun nextHasValue(): Boolean

    fun deserializeString(): String
}

/** Runs block over the members of the object and returns what it returns. */
inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

/** Runs block over the elements of the list and returns what it returns. */
inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
