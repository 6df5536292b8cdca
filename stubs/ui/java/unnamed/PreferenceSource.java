/*
 * Stand-in for AndroidX datastore-preferences: the type of DataStore.data, a flow that gives the
 * current preferences and then each change.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface PreferenceSource extends Flow<Object> {
}
