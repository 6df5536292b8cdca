/*
 * kotlinx's MainDispatcherLoader: the main-thread dispatcher, loaded once.
 */
package unnamed;

public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher();

    private MainDispatcherLoader() {
    }
}
