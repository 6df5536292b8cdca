// Stand-in for the toolkit's composition (the one that owns a slot table); name only.
package unnamed;

public class SlotComposition {
}
