/*
 * The listener of an exposure row's option picker: the chosen option text is looked up among the
 * options' texts, its value sent with setProperty, and the picker closed. A value the camera
 * refuses leaves the row as it was; the session's error message is put on its messages and shown.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PropertyChoice(
    @JvmField val session: PtpCameraSession,
    @JvmField val scope: UiScope,
    @JvmField val context: Context,
    @JvmField val code: Int,
    @JvmField val options: List<Long>,
    @JvmField val labels: List<String>,
    @JvmField val open: MutableValue<Any?>,
) : ComposeFunction1 {
    override fun invoke(value: Any?): Any? {
        val index = labels.indexOf(value)
        open.value = null
        if (index < 0) return Unit
        scope.launch {
            try {
                session.setProperty(code, options[index])
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = e.message ?: e.toString()
                session.messages.tryEmit(message)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}
