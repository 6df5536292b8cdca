// Stand-in for a toolkit entry with a key a and an optional second key b.
package unnamed;

public class KeyInfo {
    public Object a;
    public Object b;
}
