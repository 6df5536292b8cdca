/*
 * The update loop ExposureUi.launchUpdates starts (kind 1). Nothing in the app calls launchUpdates
 * and its body is not in the code, so the loop ends at once.
 */
package unnamed

class ShutterControlLambda2(
    @JvmField val session: AppContainer,
    @JvmField val onState: Function1<Any?, Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
