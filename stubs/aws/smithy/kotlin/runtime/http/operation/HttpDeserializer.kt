// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns an HTTP response into a result. */
interface HttpDeserializer {
    /** Reads a response whose whole body has already been read into payload. */
    interface NonStreaming<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
