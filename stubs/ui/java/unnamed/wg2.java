// Stand-in for the UI toolkit (Compose-like): a state that says whether it holds (c) (R8 name wg2).
package unnamed;

public interface wg2 {
    boolean c();
}
