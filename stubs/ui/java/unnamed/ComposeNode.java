/*
 * Stand-in for the UI toolkit (Compose-like): the layout-node setter keys (NodeDefaults) and the
 * nine Box alignments (Alignment) under the names ContentContainerHelper uses.
 */
package unnamed;

public final class ComposeNode {
    public static final EventType SetMeasurePolicy = NodeDefaults.measurePolicySetter;
    public static final EventType SetLocalMap = NodeDefaults.localsSetter;
    public static final EventType SetHash = NodeDefaults.keyHashSetter;
    public static final EventType SetModifier = NodeDefaults.modifierSetter;
    public static final SpecKey TopStart = Alignment.TopStart;
    public static final SpecKey TopCenter = Alignment.TopCenter;
    public static final SpecKey TopEnd = Alignment.TopEnd;
    public static final SpecKey CenterStart = Alignment.CenterStart;
    public static final SpecKey Center = Alignment.Center;
    public static final SpecKey CenterEnd = Alignment.CenterEnd;
    public static final SpecKey BottomStart = Alignment.BottomStart;
    public static final SpecKey BottomCenter = Alignment.BottomCenter;
    public static final SpecKey BottomEnd = Alignment.BottomEnd;
}
