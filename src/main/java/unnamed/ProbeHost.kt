/*
 * What ProbeCoroutine runs: the host's probe, or a request to its handler.
 */
package unnamed

class Request(val code: Int, val data: Any?)

fun interface RequestHandler {
    suspend fun handle(request: Request): Any?
}

fun interface ProbeTask {
    suspend fun execute(): Any?
}

interface ProbeHost {
    fun probe(): ProbeTask

    val requestHandler: Lazy<RequestHandler>
}
