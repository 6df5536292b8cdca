// Stand-in for the toolkit's composition group, as the slot-table group view presents itself.
package unnamed;

public interface CompositionGroup {
}
