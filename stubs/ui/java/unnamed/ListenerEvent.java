/*
 * Stand-in for the UI toolkit (Compose-like): a scroll the accessibility delegate observed (ScrollObservationScope); name only.
 */
package unnamed;

public final class ListenerEvent {
}
