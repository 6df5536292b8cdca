/*
 * Runs the host's probe for case 0; any other case sends Request(3, null) to the handler.
 */
package unnamed

class ProbeCoroutine(
    val caseIndex: Byte,
    val owner: ProbeHost,
) {
    suspend fun run(): Any? = when (caseIndex) {
        (0).toByte() -> owner.probe().execute()
        else -> owner.requestHandler.value.handle(Request(3, null))
    }
}
