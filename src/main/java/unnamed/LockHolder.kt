/*
 * A coroutine mutex (kotlinx Mutex) that gives one user at a time the camera link or the BLE
 * command channel.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockHolder : Mutex by Mutex()
