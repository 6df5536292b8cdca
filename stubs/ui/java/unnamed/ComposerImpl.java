/*
 * Stand-in for the UI toolkit (Compose-like): the composer (ComposerImpl), the one class a host
 * instantiates, so a composer passed under any of its names can be cast to any other. The short
 * methods are other names of GroupComposer operations.
 */
package unnamed;

public final class ComposerImpl extends UiComposer {
    ComposerImpl(BaseComposeView host) {
        super(host);
    }

    /** shouldExecute. */
    public boolean O(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    /** rememberedValue. */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void f0(Object value) {
        updateRememberedValue(value);
    }

    /** changed. */
    public boolean h(Object value) {
        return changed(value);
    }

    /** startReplaceGroup. */
    public void W(int key) {
        startReplaceGroup(key);
    }

    /** endGroup. */
    public void p(boolean isNode) {
        endGroup(isNode);
    }

    /** consume. */
    public Object j(Object local) {
        return consume(local);
    }
}
