/*
 * The Card page's load job (PageLoadCoroutine variant 0), named here with the values it is given;
 * what it does comes with the Card page.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PageLoadTask(
    session: PtpCameraSession,
    index: Long,
    cacheKey: String,
    loader: PageImageLoader,
    listener: PageLoadListener,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit = {
    throw UnsupportedOperationException("The Card page is not there yet")
}
