/*
 * The firmware screen's "pick a file" row (kind 2): opens the system document picker through the
 * launcher in first, for any file type; the picked URI comes back to the launcher's callback.
 */
package unnamed;

import kotlin.Unit;

public final class PickFileAction implements ClickHandler {
    public final byte kind;
    public Object first;

    public PickFileAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ResultLauncher) first).launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
