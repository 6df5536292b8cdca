/*
 * An event channel of the app: the listeners told of what it carries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Channel {
    public final List<ComposeFunction1> listeners = new ArrayList<>();
}
