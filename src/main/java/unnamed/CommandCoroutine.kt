/*
 * Builds suspend lambdas for a CommandOwner. One passes a value straight to handler; the other
 * runs runner with fresh CommandParams, using the launching scope as target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun CommandOwner.handleCommand(
    context: CommandContext,
    value: Any?
): suspend CoroutineScope.() -> Unit = {
    handler(context, value)
}

internal fun CommandOwner.collectCommands(
    context: CommandContext
): suspend CoroutineScope.() -> Unit = {
    val result = CommandResult()
    runner.run(
        CommandParams(
            result = result,
            owner = this@collectCommands,
            context = context,
            target = this
        )
    )
}
