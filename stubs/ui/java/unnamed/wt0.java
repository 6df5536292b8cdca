// Stand-in for a toolkit entry (R8 name) with a key a and an optional second key b.
package unnamed;

public class wt0 {
    public Object a;
    public Object b;
}
