// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** A field's key in a JSON object. */
class JsonSerialName(val name: String) : FieldTrait

/** Reads one JSON document; malformed text throws here. */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    // What the next call reads: the whole document, then each member or element found in turn.
    private var current: JsonElement = Json.parseToJsonElement(payload.decodeToString())

    /** Members whose value is null count as absent. */
    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        val members = current.jsonObject.entries.filter { it.value != JsonNull }.iterator()
        return object : FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!members.hasNext()) return null
                val (name, value) = members.next()
                current = value
                return descriptor.fields.firstOrNull { (it.trait as JsonSerialName).name == name }?.index ?: descriptor.fields.size
            }

            override fun deserializeString(): String = current.jsonPrimitive.content

            override fun deserializeLong(): Long = current.jsonPrimitive.long

            override fun skipValue() {}
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        val elements = current.jsonArray.iterator()
        return object : ElementIterator {
            override fun hasNextElement(): Boolean = elements.hasNext().also { if (it) current = elements.next() }

            override fun nextHasValue(): Boolean = current != JsonNull

            override fun deserializeString(): String = current.jsonPrimitive.content
        }
    }
}
