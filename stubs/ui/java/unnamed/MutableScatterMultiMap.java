// Stand-in for the collection library's MutableScatterMultiMap: a wrapper of the scatter map map.
package unnamed;

public class MutableScatterMultiMap {
    public MutableScatterMap map;
}
