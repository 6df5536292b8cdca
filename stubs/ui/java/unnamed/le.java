// Stand-in for the UI toolkit (Compose-like): the source of a delegating state: its flag h and the state g it reads (R8 name le).
package unnamed;

public class le {
    public boolean h;
    public StateValue g;
}
