// Stand-in for the UI toolkit (Compose-like): a modifier node that observes what it reads; it asks nothing of its implementers here.
package unnamed;

public interface Observer {
}
