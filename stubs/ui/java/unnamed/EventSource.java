// Stand-in for the UI toolkit (Compose-like): the source of an event that an EventDelegate forwards.
package unnamed;

public interface EventSource {
}
