/*
 * The owner of command coroutines (CommandCoroutine.kt): a handler for single values and a runner
 * for collected commands, with the context, result and parameters they get.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CommandContext

class CommandResult {
    var value: Any? = null
}

class CommandParams(
    val result: CommandResult,
    val owner: CommandOwner,
    val context: CommandContext,
    val target: CoroutineScope,
)

fun interface CommandSteps {
    suspend fun run(params: CommandParams)
}

interface CommandOwner {
    val handler: suspend (CommandContext, Any?) -> Unit
    val runner: CommandSteps
}
