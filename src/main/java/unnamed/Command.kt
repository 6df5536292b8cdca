/*
 * The answer to a USB permission request (kind 7): first is the session, second the label shown
 * while connecting, third the UsbCamera. Without permission the session shows USB_DENIED; with it,
 * UsbConnectCoroutine.connectUsb connects the session to the camera on the session's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class Command(@JvmField val kind: Byte) : ComposeFunction1 {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    // Kind 27 (a text field's key command) carries these; no key has a command here.
    @JvmField var binding: Binding? = null
    @JvmField var input: Input? = null
    @JvmField var result: Flag? = null

    override fun apply(state: Any?): Any? = invoke(state)

    override fun invoke(granted: Any?): Any? = when (kind) {
        29.toByte() -> options(granted as ListScope)
        27.toByte() -> Unit
        else -> usbPermission(granted)
    }

    /**
     * Kind 29, an option picker's list: first the option texts, second the selected one, third
     * the listener; one row per option, the selected one marked, a tap hands the option to the
     * listener.
     */
    private fun options(scope: ListScope) {
        val listener = third as (Any?) -> Any?
        for (option in first as List<*>) {
            scope.item(object : ComposeFunction1 {
                override fun invoke(composer: Any?): Any? {
                    val choose = object : NoArgFunction {
                        override fun invoke(): Any? = listener(option)
                    }
                    SettingsItem.entry(option.toString(), null, null, 0L, 0L, false, if (option == second) "\u2713" else null,
                        choose, null, composer as GroupComposer, 0, 0)
                    return Unit
                }
            })
        }
    }

    private fun usbPermission(granted: Any?): Any? {
        val session = first as PtpCameraSession
        val label = second as String
        val camera = third as UsbCamera
        if (granted != true) {
            session.connectionState.value = Failed(label, FailReason.USB_DENIED)
            return Unit
        }
        session.scope.launch { UsbConnectCoroutine().connectUsb(this, label, session, camera) }
        return Unit
    }
}
