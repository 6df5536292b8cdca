// Stand-in for the toolkit's lazy-list interval: its value and key functions of the item index.
package unnamed;

public interface KeyedItem {
    ComposeFunction1 getValue();

    ComposeFunction1 getKey();
}
