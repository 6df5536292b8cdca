/*
 * Holds one coroutine channel of the given capacity (0 is a rendezvous channel: a value is only
 * handed over to a receiver that is waiting for it).
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelHolder(capacity: Int) {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity)
}
