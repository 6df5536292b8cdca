/*
 * Stand-in for the UI toolkit (Compose-like): the composer (ComposerImpl), the one class a host
 * instantiates, so a composer passed under any of its names can be cast to any other.
 */
package unnamed;

public final class ComposerImpl extends UiComposer {
    ComposerImpl(BaseComposeView host) {
        super(host);
    }
}
