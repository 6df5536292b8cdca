/*
 * Composable lambdas that build pieces of an auto-download control, one per kind, all reading the
 * shared state holder. Each first checks the changed flags and skips its group when shouldExecute
 * says so. The clickable kinds remember a ClickAction created on first composition and pass it to
 * ServiceLocator.clickable. Kind 0 wraps the state's current content in an effect, and the default
 * kind renders a chip label naming the current mode.
 */
package unnamed;

import com.raldevex.shutterctrl.R;

import kotlin.Unit;

public final class AutoDownloadContent implements ComposeFunction2 {
    public MutableValue state;
    public final byte kind;

    public AutoDownloadContent(byte kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Marks a slot that has never been remembered; callbacks below are built only when they
        // see it.
        Object empty = SentinelValue.EMPTY;
        MutableValue state = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                // The second argument is false only when the low two bits of changed equal 2, e.g.
                // 2 or 6.
                boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (shouldExecute) {
                    Object remembered = composer.rememberedValue();
                    // Created on first composition and reused afterwards, so the effect always
                    // receives the same block instance.
                    if (remembered == empty){
                        DispatchFunction effect = new DispatchFunction((byte) 7);

                        remembered = effect;
                        composer.updateRememberedValue(effect);
                    }
                    ComposeFunction1 block = (ComposeFunction1) remembered;
                    // The content is read from state on every execution, so a new ComposeFunction2
                    // in the holder is used on recomposition.
                    ListFactory.compose(Modifier.semantics(EmptyModifier.INSTANCE, false, block), (ComposeFunction2) state.getValue(), composer, 0);
                }
                else {
                    // When shouldExecute returns false, skipToGroupEnd keeps this group's earlier
                    // output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (shouldExecute) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The ClickAction captures this.state at first composition; later
                        // compositions reuse the remembered action unchanged.
                        ClickAction clickAction = new ClickAction((byte) 3);
                        clickAction.state = this.state;
                        remembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    ClickHandler handler = (ClickHandler) remembered;
                    // Kinds 1 and 2 differ only in the action kind (3 or 4) and in the value
                    // passed before the composer: autoDownloadOpenContent or
                    // autoDownloadCloseContent.
                    ServiceLocator.clickable(
                            handler,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposeEncoderUtils.autoDownloadOpenContent,
                            composer,
                            805306374
                    );
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (shouldExecute) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        ClickAction clickAction = new ClickAction((byte) 4);
                        clickAction.state = this.state;
                        remembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }

                    ClickHandler handler = (ClickHandler) remembered;
                    ServiceLocator.clickable(
                            handler,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposeEncoderUtils.autoDownloadCloseContent,
                            composer,
                            805306374
                    );
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (int) changedArg;
                boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (shouldExecute) {
                    SettingsState autoSettings = (SettingsState) state.getValue();
                    AutoDownloadMode mode = autoSettings.autoDownload;

                    // Mode ordinals 0 to 3 map to the off, JPEG, RAW and all labels; any other
                    // ordinal goes to throwUnreachable.
                    final int modeLabel;
                    switch (mode.ordinal()) {
                        case 0: {
                            modeLabel = R.string.auto_off;
                            break;
                        }
                        case 1: {
                            modeLabel = R.string.auto_jpeg;
                            break;
                        }
                        case 2: {
                            modeLabel = R.string.auto_raw;
                            break;
                        }
                        case 3: {
                            modeLabel = R.string.auto_all;
                            break;
                        }
                        default: {
                            CoroutineErrors.throwUnreachable();
                            return null;
                        }
                    }

                    Object[] formatArgs = new Object[1];
                    // The mode label is resolved first and becomes the single format argument of
                    // auto_download_chip, e.g. the JPEG label inserted into the chip text.
                    formatArgs[0] = StringLookup.text(modeLabel, composer);

                    String label = StringLookup.format(
                            R.string.auto_download_chip,
                            formatArgs,
                            composer
                    );

                    TextViews.text(
                            label,
                            null,
                            0L, 0L, 0L, null, 0L,
                            0,
                            false, 0, 0, null,
                            composer,
                            0, 0, 262142
                    );
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
