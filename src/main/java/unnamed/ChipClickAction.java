/*
 * What a chip does when it is tapped; the remembered chip command carries it.
 */
package unnamed;

public interface ChipClickAction {
}
