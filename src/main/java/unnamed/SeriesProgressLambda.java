/*
 * The restart block of ExposureUi.SeriesProgress (kind 9): composes it again with the same inputs.
 */
package unnamed;

import kotlin.Unit;

public final class SeriesProgressLambda implements ComposeFunction2 {
    public final byte kind;
    public ExposureState seriesState;
    public ClickHandler onStop;
    public ClickHandler onFinish;

    public SeriesProgressLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        ExposureUi.SeriesProgress(seriesState, onStop, onFinish, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
