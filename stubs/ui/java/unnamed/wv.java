// Stand-in for the toolkit's composition group (R8 name), as the slot-table group view presents itself.
package unnamed;

public interface wv {
}
