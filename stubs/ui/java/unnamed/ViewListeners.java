/*
 * Stand-in for the UI toolkit (Compose-like): the container listeners kept for a view.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewListeners {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
