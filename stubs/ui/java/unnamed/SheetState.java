/*
 * Stand-in for the UI toolkit (Compose-like): a bottom sheet's state (SheetState); name only, no sheet is shown in this app.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetState {
    public final DraggableState draggableState = new DraggableState();
    public final ClickHandler density;
    public final ClickHandler velocity;
    public final Function1 confirmValueChange;

    public SheetState(ClickHandler density, ClickHandler velocity, SheetValue initialValue, Function1 confirmValueChange) {
        this.density = density;
        this.velocity = velocity;
        this.confirmValueChange = confirmValueChange;
        draggableState.currentValue = initialValue;
    }
}
