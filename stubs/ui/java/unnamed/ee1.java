// Stand-in for the collection library's shared empty object array (R8 name).
package unnamed;

public final class ee1 {
    public static final Object[] a = new Object[0];
}
