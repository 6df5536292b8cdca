/*
 * A running download of a camera object: the coroutine job that copies it, which is what
 * cancelling a download stops.
 */
package unnamed

typealias DownloadTask = kotlinx.coroutines.Job
