/*
 * The Live view screen (RouteEntry kind 2): while a camera that has live view is connected, its
 * effect (StateFactory) starts the camera session's live view and stops it when the screen goes.
 * Each frame is drawn as wide as the screen, with a rule-of-thirds grid over it when the saved
 * live_grid setting is on, and below it the histogram of the frame's brightness (PathRenderer kind
 * 0) when live_histogram is on. Otherwise it says the camera is not connected or has no live view.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.raldevex.shutterctrl.R

object LiveViewViews {
    /** Bins of the brightness histogram. */
    const val HISTOGRAM_BINS = 64

    @JvmStatic
    fun LiveViewTab(changed: Int, composer: UiComposer) {
        composer.startGroup(-1530001)
        val container = ServiceLocator.from(composer.consume(PlatformLocals.context) as Context)
        val session = container.camera
        val connection = FlowOps.collectState(session.connectionState, composer).value
        val settings = FlowOps.collectState(container.settings.state, composer).value as SettingsState
        val palette = Widgets.palette(composer)
        val padded = Modifier.padding(EmptyModifier.INSTANCE, ThemeValues.horizontalPadding, 6f)
        Widgets.openColumn(composer, ScreenOps.withInsets(Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f)), Arrangement.Top, Alignment.Start)
        SectionViews.header(StringLookup.text(R.string.tab_live, composer), null, false, null, composer, 0, 30)
        if (connection !is CameraConnected) {
            composer.startGroup(-1530002)
            Widgets.text(composer, StringLookup.text(R.string.status_not_connected, composer), padded, null, palette.mutedColor, 0)
            composer.endGroup(false)
        } else if (!session.supportsLiveView()) {
            composer.startGroup(-1530003)
            Widgets.text(composer, StringLookup.text(R.string.live_unsupported, composer), padded, null, palette.mutedColor, 0)
            composer.endGroup(false)
        } else {
            composer.startGroup(-1530004)
            val effect = StateFactory(1.toByte())
            effect.session = container
            effect.ptpSession = session
            ComposeOps.disposableEffect(session, null, null, effect, composer)
            val frame = FlowOps.collectState(session.liveViewFrame, composer).value
            val error = FlowOps.collectState(session.liveViewError, composer).value
            if (frame is Bitmap) {
                val showGrid = settings.liveGrid
                val frameModifier = Modifier.aspectRatio(padded, frame.width.toFloat() / frame.height)
                LayoutNode.leaf(composer, DefaultStyle.INSTANCE, Modifier.drawBehind(frameModifier) { scope ->
                    drawFrame(scope as DrawScope, frame, showGrid)
                    Unit
                })
                if (settings.liveHistogram) {
                    val renderer = PathRenderer(0.toByte())
                    renderer.data = histogram(frame)
                    renderer.color = palette.warning
                    val box = Modifier.background(Modifier.height(Modifier.fillMaxWidth(padded, 1f), 72f), DrawScope.color(-0xdfdfe0), null)
                    LayoutNode.leaf(composer, DefaultStyle.INSTANCE, Modifier.drawBehind(box, renderer))
                }
            }
            if (error != null) {
                Widgets.text(composer, error.toString(), padded, null, palette.error, 0)
            }
            composer.endGroup(false)
        }
        composer.endGroup(true)
        composer.endGroup(false)
    }

    /** The frame scaled into the scope, and the lines at its thirds when grid is on. */
    private fun drawFrame(scope: DrawScope, frame: Bitmap, grid: Boolean) {
        val width = DrawScope.first(scope.size)
        val height = DrawScope.second(scope.size)
        scope.canvas.drawBitmap(frame, null, RectF(0f, 0f, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
        if (grid) {
            val line = DrawScope.color(Color.argb(160, 255, 255, 255))
            for (i in 1..2) {
                scope.drawLine(line, DrawScope.pack(width * i / 3, 0f), DrawScope.pack(width * i / 3, height), scope.density)
                scope.drawLine(line, DrawScope.pack(0f, height * i / 3), DrawScope.pack(width, height * i / 3), scope.density)
            }
        }
    }

    /** How many of the frame's pixels fall in each of HISTOGRAM_BINS brightness (luma) bins. */
    @JvmStatic
    fun histogram(frame: Bitmap): IntArray {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val bins = IntArray(HISTOGRAM_BINS)
        for (pixel in pixels) {
            val luma = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000
            bins[luma * HISTOGRAM_BINS / 256]++
        }
        return bins
    }
}
