/*
 * Stand-in for the UI toolkit (Compose-like): a selectable text's laid-out text (result) and its
 * id; positionAt gives the selection end at an offset of it.
 */
package unnamed;

public final class TextLayoutHolder {
    public TextLayout result;
    public long selectableId;

    public Point positionAt(int offset) {
        return new Point(result.layout.isRtlCharAt(offset) ? HandleSide.Rtl : HandleSide.Ltr, offset, selectableId);
    }

    // ---- the result as a text field's placement reads it (PlacementLambda) ----

    public TextLayoutData layoutResult;
}
