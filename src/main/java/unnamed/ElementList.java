/*
 * A list value that ItemListSerializer writes and reads as its content's items.
 */
package unnamed;

import java.util.List;

public final class ElementList {
    public List content;
}
