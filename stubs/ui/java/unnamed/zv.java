// Stand-in for the UI toolkit (Compose-like): a Composition under its R8 name zv (A sets its content).
package unnamed;

public interface zv {
    void A(yt content);
}
