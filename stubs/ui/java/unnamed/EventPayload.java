// Stand-in for the UI toolkit (Compose-like): the payload of an event that an EventDelegate forwards.
package unnamed;

public interface EventPayload {
}
