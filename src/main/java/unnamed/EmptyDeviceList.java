/*
 * The USB camera list before the first refresh: empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyDeviceList {
    public static final List<UsbCamera> EMPTY = Collections.emptyList();

    private EmptyDeviceList() {
    }
}
