/*
 * The shared descriptor of an ElementList: a list of ItemSerializer items.
 */
package unnamed;

public final class ItemListDescriptor extends ListDescriptor {
    public static final ItemListDescriptor INSTANCE = new ItemListDescriptor();

    private ItemListDescriptor() {
        super(ItemSerializer.descriptor, (byte) 1);
    }
}
