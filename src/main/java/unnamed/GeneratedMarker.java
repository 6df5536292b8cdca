/*
 * A descriptor that caches its element names.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.internal.CachedNames;

public interface GeneratedMarker extends CachedNames {
    Set getElementNames();

    @Override
    default Set<String> getSerialNames() {
        return getElementNames();
    }
}
