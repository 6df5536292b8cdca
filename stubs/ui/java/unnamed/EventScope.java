// Stand-in for the UI toolkit (Compose-like): the scope of an event that an EventDelegate forwards.
package unnamed;

public interface EventScope {
}
