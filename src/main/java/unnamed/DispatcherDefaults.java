/*
 * Shared dispatchers.
 */
package unnamed;

/**
 * One IoDispatcher, created when the class loads and shared through this static field.
 */
public abstract class DispatcherDefaults {
    public static final IoDispatcher io = new IoDispatcher();
}
