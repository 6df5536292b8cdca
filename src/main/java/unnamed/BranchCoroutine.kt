/*
 * Runs one DeviceCommands action picked by the byte case index: 0 starts, 1 and 3 stop, 2 and 5
 * refresh, 4 and 6 reset, and any other value starts.
 */
package unnamed

class BranchCoroutine(
    val caseIndex: Byte,
    val invoked: DeviceCommands,
) {
    suspend fun run() {
        when (caseIndex) {
            (0).toByte() -> with(invoked) { start() }
            (1).toByte() -> with(invoked) { stop() }
            (2).toByte() -> with(invoked) { refresh() }
            (3).toByte() -> with(invoked) { stop() }
            (4).toByte() -> with(invoked) { reset() }
            (5).toByte() -> with(invoked) { refresh() }
            (6).toByte() -> with(invoked) { reset() }
            else -> with(invoked) { start() }
        }
    }
}
