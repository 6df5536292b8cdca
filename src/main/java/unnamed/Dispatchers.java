/*
 * Java-only name for kotlinx's Dispatchers object (Kotlin files import kotlinx.coroutines.Dispatchers).
 */
package unnamed;

public abstract class Dispatchers {
    public static final MainDispatcherHolder mainHolder = new MainDispatcherHolder();
}
