/*
 * Stand-in for the UI toolkit (Compose-like): MutableState under the name the Kotlin screens cast
 * remembered states to (Kotlin only).
 */
package unnamed

typealias ObservableState = MutableValue<Any?>
