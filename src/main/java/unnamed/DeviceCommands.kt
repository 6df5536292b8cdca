/*
 * The four device commands BranchCoroutine runs by case index.
 */
package unnamed

interface DeviceCommands {
    suspend fun start()

    suspend fun stop()

    suspend fun refresh()

    suspend fun reset()
}
