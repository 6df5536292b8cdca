/*
 * The bytes of a transfer sent so far.
 */
package unnamed

class ProgressCounter {
    var count: Long = 0
}
