/*
 * Holds an application's shared components: the CommandRunner that opens its preference stores.
 */
package unnamed;

import java.io.File;

public final class ComponentHolder {
    private final CommandRunner commandRunner;

    public ComponentHolder(File filesDir) {
        this.commandRunner = new CommandRunner(filesDir);
    }

    public CommandRunner commandRunner() {
        return commandRunner;
    }
}
