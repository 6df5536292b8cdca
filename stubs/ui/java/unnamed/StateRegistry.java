/*
 * Stand-in for AndroidX savedstate: SavedStateRegistry, where parts register what they save and take
 * back what was restored for them.
 */
package unnamed;

import android.os.Bundle;

public interface StateRegistry {
    void registerProvider(String key, ResultRegistrar provider);

    Bundle consumeRestoredStateForKey(String key);
}
