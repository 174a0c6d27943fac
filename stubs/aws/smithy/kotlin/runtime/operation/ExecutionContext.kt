// Stand-in for the runtime that the library imports: only the members that the library calls.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call; the deserializers only pass it on. */
class ExecutionContext
