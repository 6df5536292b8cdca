/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsProperties (SemanticsKeys is its other name),
 * the semantics property keys. propertyX and propertyY take no value (Unit): a semantics block marks
 * its node with them. Which accessibility properties they are is not said in the code; each is a key
 * named as the code names it.
 */
package unnamed;

public class PropertyKeys {
    public static final String propertyX = "propertyX";
    public static final String propertyY = "propertyY";
    public static final SemanticsKey TextSubstitution = new SemanticsKey("TextSubstitution");
    public static final SemanticsKey TextChangeStart = new SemanticsKey("TextChangeStart");
    public static final SemanticsKey VERTICAL_SCROLL = new SemanticsKey("VerticalScrollAxisRange");
    public static final SemanticsKey HORIZONTAL_SCROLL = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey INDEX_FOR_KEY = new SemanticsKey("IndexForKey");
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey("CollectionInfo");

    PropertyKeys() {
    }
}
