/*
 * Two deferred composable calls chosen by id. Each invoke forwards the captured fields, together
 * with the composer passed as composerArg, to Dispatch.run for id 0 or to Wrappers.draw for any
 * other id, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParamLambda implements ComposeFunction2 {
    public Token primaryToken;
    public boolean flag;
    public Token secondaryToken;
    public Object first;
    public Object second;
    public Object third;
    public final byte id;

    public ParamLambda(byte id) { this.id = id; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0: {
                ClickHandler handler = (ClickHandler) first;
                // The same fields take different roles per id: here primaryToken and
                // secondaryToken are the dismiss and toggle tokens.
                Token onDismiss = primaryToken;
                Token onExpandToggle = secondaryToken;
                Token label = (Token) second;
                Token versionLabel = (Token) third;
                boolean expanded = flag;
                Composer composer = (Composer) composerArg;
                Dispatch.run(handler, onDismiss, onExpandToggle, label, versionLabel, expanded, composer, TimeoutUtils.key(224695));
                return Unit.INSTANCE;
            }
            default: {
                PictureSource picture = (PictureSource) first;
                // In this branch primaryToken is onError, secondaryToken is onLoading, and flag
                // fills the boolean parameter.
                Token onError = primaryToken;
                PictureStyle colorFilter = (PictureStyle) second;
                Modifier modifier = (Modifier) third;
                boolean drawFlag = flag;
                Token onLoading = secondaryToken;
                Composer composer = (Composer) composerArg;
                Wrappers.draw(picture, onError, colorFilter, modifier, drawFlag, onLoading, composer, TimeoutUtils.key(100663345));
                return Unit.INSTANCE;
            }
        }
    }
}
