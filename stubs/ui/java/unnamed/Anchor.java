/*
 * Stand-in for the UI toolkit (Compose-like): a selection anchor; CONVERTER restores one from its saved form (a list of side, offset, index).
 */
package unnamed;

import java.util.List;

public final class Anchor {
    public static final Converter CONVERTER = new Converter(new ComposeFunction1() {
        @Override
        public Object apply(Object saved) {
            if (!(saved instanceof List) || ((List) saved).size() != 3) {
                return null;
            }
            List parts = (List) saved;
            return new Anchor(HandleSide.valueOf((String) parts.get(0)), (Integer) parts.get(1), (Long) parts.get(2));
        }
    });

    public final HandleSide side;
    public final int offset;
    public final long selectableId;

    public Anchor(HandleSide side, int offset, long selectableId) {
        this.side = side;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
