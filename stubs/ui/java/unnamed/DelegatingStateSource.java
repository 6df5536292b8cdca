// Stand-in for the UI toolkit (Compose-like): the source of a delegating state: its flag holds and the
// state it reads.
package unnamed;

public class DelegatingStateSource {
    public boolean holds;
    public StateValue state;
}
