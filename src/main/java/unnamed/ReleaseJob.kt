/*
 * Three small channel actions: close the channel only when the flag is false, or dispatch
 * user-input or default work.
 */
package unnamed

private object ReleaseJob {
    suspend operator fun invoke(flag: Boolean, channel: Channel) {
        if (!flag) {
            channel.close()
        }
    }

    suspend operator fun invoke(channel: Channel) {
        channel.dispatch(DispatchKind.UserInput)
    }

    suspend fun dispatchDefault(channel: Channel) {
        channel.dispatch(DispatchKind.Default)
    }
}
