/*
 * Stand-in for the UI toolkit (Compose-like): the layout-node setter keys (measure policy, local
 * map, compound key hash, modifier) and the default alignments (a column's children at the start,
 * painted content centred).
 */
package unnamed;

public final class NodeDefaults {
    public static final EventType measurePolicySetter = EventType.SET_MEASURE_POLICY;
    public static final EventType localsSetter = EventType.SET_LOCAL_MAP;
    public static final EventType keyHashSetter = EventType.SET_COMPOSITE_KEY_HASH;
    public static final EventType modifierSetter = EventType.SET_MODIFIER;
    public static final Alignment defaultHorizontal = Alignment.Start;
    public static final Alignment defaultAlignment = Alignment.Center;

    private NodeDefaults() {
    }
}
