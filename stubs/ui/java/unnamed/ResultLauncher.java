/*
 * Stand-in for AndroidX activity-compose: ManagedActivityResultLauncher, the launcher a composable
 * remembers; it launches through its holder.
 */
package unnamed;

public final class ResultLauncher {
    public LauncherHolder holder;

    public void launch(Object input) {
        holder.launch(input);
    }
}
