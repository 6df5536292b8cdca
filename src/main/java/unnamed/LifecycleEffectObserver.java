/*
 * Ties an effect to lifecycle events. On ON_START it runs effectFactory on effect and keeps the
 * result in holder.value; on ON_STOP it disposes that result if present and clears the value.
 */
package unnamed;

public final class LifecycleEffectObserver implements StateChangeObserver {
    public EffectSource effect;
    public ResultHolder holder;
    public ComposeFunction1 effectFactory;

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        EffectSource currentEffect = effect;
        ResultHolder currentHolder = holder;
        ComposeFunction1 currentFactory = effectFactory;
        switch (event) {
            case ON_START: {
                currentHolder.value = currentFactory.apply(currentEffect);
                break;
            }
            case ON_STOP: {
                Disposable disposable = (Disposable) currentHolder.value;
                if (disposable != null) {
                    disposable.dispose();
                }
                // Clearing the value makes a second ON_STOP without an ON_START a no-op.
                currentHolder.value = null;
                break;
            }
            default:
                break;
        }
    }
}
