// Stand-in for the UI toolkit (Compose-like): the category of an event that an EventDelegate forwards.
package unnamed;

public interface EventCategory {
}
