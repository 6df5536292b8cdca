// Stand-in for the collection library's ArrayMap, the array map that KeyCollection views.
package unnamed;

public class BackingMap extends IndexedSet {
}
