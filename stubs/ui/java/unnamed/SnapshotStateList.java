/*
 * Stand-in for the UI toolkit (Compose-like): a list whose contents are composition state.
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotStateList extends ArrayList<Object> {
}
