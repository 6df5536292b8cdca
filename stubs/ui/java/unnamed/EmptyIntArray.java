// Stand-in for the collection library's shared empty int array.
package unnamed;

public final class EmptyIntArray {
    public static final int[] EMPTY = new int[0];
}
