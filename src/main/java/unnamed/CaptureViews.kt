/*
 * Blocks of the connected camera screen: previewBlock shows the latest live-view frame while live
 * view delivers one (a Bitmap), and captureBlock is the Shoot button, which releases the shutter
 * with autofocus after the saved self-timer delay; a failed release is reported on the session's
 * messages.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.raldevex.shutterctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both blocks drive the composer directly: each opens its own group, reads the camera session from
 * the service locator of the current Context, and closes the group before returning.
 */
object CaptureViews {
    @JvmStatic
    fun previewBlock(modifier: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        composer.startGroup(-1520001)
        val session = ServiceLocator.from(composer.consume(PlatformLocals.context) as Context).camera
        // collectState makes a new frame recompose the block; any value that is not a Bitmap, such
        // as null before the first frame, draws nothing.
        val frame = FlowOps.collectState(session.liveViewFrame, composer).value
        if (frame is Bitmap) {
            Widgets.image(composer, frame, Modifier.padding(EmptyModifier.INSTANCE, ThemeValues.horizontalPadding, 6f))
        }
        composer.endGroup(false)
    }

    @JvmStatic
    fun captureBlock(modifier: Any?, composer: UiComposer, changed: Int) {
        composer.startGroup(-1520002)
        val session = ServiceLocator.from(composer.consume(PlatformLocals.context) as Context).camera
        var scopeSlot = composer.remembered()
        // The scope is created on the first composition only and kept in this slot, so the click's
        // launches outlive recompositions.
        if (scopeSlot === ComposerConstants.empty) {
            scopeSlot = ComposeOps.rememberScope(composer)
            composer.storeRemembered(scopeSlot)
        }
        val scope = scopeSlot as UiScope
        val capture = FlowOps.collectState(session.captureState, composer).value
        var actionSlot = composer.remembered()
        // The action is rebuilt only on first composition or when the scope or session instance
        // changes; the non-short-circuit or runs both checks every time.
        if (composer.changedInstance(scope) or composer.changedInstance(session) || actionSlot === ComposerConstants.empty) {
            actionSlot = object : NoArgFunction {
                override fun invoke(): Any {
                    scope.launch {
                        val selfTimer = (session.settings.value as SettingsState).selfTimer
                        // selfTimer counts seconds: 3 waits 3000 ms before the release, 0 releases
                        // at once.
                        if (selfTimer > 0) delay(selfTimer * 1000L)
                        try {
                            session.releaseShutter(true)
                        } catch (e: CancellationException) {
                            // Cancellation is passed on rather than shown as a failed shot.
                            throw e
                        } catch (e: Exception) {
                            session.messages.tryEmit(e.message ?: e.toString())
                        }
                    }
                    return Unit
                }
            }
            composer.storeRemembered(actionSlot)
        }
        // Shoot is enabled only while no capture is pending (captureState null) and the session is
        // not busy.
        Widgets.actionButton(
            StringLookup.text(R.string.shoot, composer), actionSlot as NoArgFunction,
            Modifier.padding(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), ThemeValues.horizontalPadding, 6f),
            null, capture == null && !session.busy, 0L, 0L, composer, 384, 96
        )
        composer.endGroup(false)
    }
}
