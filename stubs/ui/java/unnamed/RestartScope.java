/*
 * Stand-in for the UI toolkit (Compose-like): the restart scope under the name UiComposer returns.
 */
package unnamed;

public class RestartScope extends ScopeUpdate {
}
