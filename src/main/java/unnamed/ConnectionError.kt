/*
 * Why a Bluetooth remote link could not be made or was lost. The Bluetooth panel picks its
 * message by ordinal, so the order of the values is fixed.
 */
package unnamed

enum class ConnectionError {
    NO_BLUETOOTH,
    BLUETOOTH_OFF,
    NO_PERMISSION,
    NOT_FOUND,
    CONNECT,
    NOT_CANON_REMOTE,
    WRITE,
    LOST
}
