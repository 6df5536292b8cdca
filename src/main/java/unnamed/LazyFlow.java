/*
 * Static helpers shared across the app.
 */
package unnamed;

public abstract class LazyFlow {
    public static MainDispatcher mainDispatcher() {
        return new MainDispatcher();
    }
}
