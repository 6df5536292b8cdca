/*
 * Stand-in for the UI toolkit (Compose-like): the composer under the name UiComposer (see
 * GroupComposer); only the result types of two operations are narrower here.
 */
package unnamed;

public class UiComposer extends Composer {
    UiComposer(BaseComposeView host) {
        super(host);
    }

    @Override
    public RestartScope endRestartGroup() {
        super.endRestartGroup();
        return null;
    }

    @Override
    public LocalMap currentLocals() {
        return currentScope();
    }
}
