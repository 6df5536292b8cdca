// Stand-in for the toolkit's snapshot-map iterator state: the map and the modification count it expects.
package unnamed;

public class MapIteratorState {
    public StateMap map;
    public int expectedModification;
}
