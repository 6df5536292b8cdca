/*
 * Stand-in for the UI toolkit (Compose-like): RememberObserver. A remembered value of this type is
 * told when it enters the composition (onAttach, after the pass that stored it), when the
 * composition that stored it was abandoned (onResume) and when it leaves (onDetach: its group was
 * removed, the slot was overwritten or the host was disposed).
 */
package unnamed;

public interface ResourceCallbacks {
    void onAttach();

    void onResume();

    void onDetach();
}
