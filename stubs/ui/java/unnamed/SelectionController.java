/*
 * Stand-in for the UI toolkit (Compose-like): SelectionManager, what a text selection is made in:
 * the container's coordinates, the current drag position and the selectable texts by id, each with
 * its laid-out text and its coordinates.
 */
package unnamed;

import java.util.HashMap;

public class SelectionController {
    public Sampler containerSampler;
    public final SnapshotMutableState<Object> dragPosition = new SnapshotMutableState<>(new PositionHolder(0L));
    private final HashMap<Long, Selectable> selectables = new HashMap<>();

    public void register(long selectableId, Selectable selectable) {
        selectables.put(selectableId, selectable);
    }

    /** The selectable text a selection end point lies in, or null. */
    public Selectable layoutFor(Point point) {
        return selectables.get(point.selectableId);
    }

    /** A selectable text. */
    public static final class Selectable {
        public final LayoutSource layoutSource = new LayoutSource();
        public Sampler sampler;

        public Sampler coordinates() {
            return sampler;
        }

        /** The offset after the last character the selection can reach in this text. */
        public int lastOffset(TextLayout layout) {
            return layout.text == null ? 0 : layout.text.length();
        }
    }

    /** The text's latest layout. */
    public static final class LayoutSource {
        public TextLayout value;

        public Object current() {
            return value;
        }
    }
}
