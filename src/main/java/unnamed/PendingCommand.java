/*
 * What a command task runs on: the app container (AppContainer is one).
 */
package unnamed;

public interface PendingCommand {
}
