/*
 * Stand-in for the UI toolkit (Compose-like): LazyListScope, where a list's content lambda adds its
 * items (each a composable function of the composer) for Surfaces.create to compose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListScope {
    final List<ComposeFunction1> items = new ArrayList<>();

    public void item(ComposeFunction1 content) {
        items.add(content);
    }
}
