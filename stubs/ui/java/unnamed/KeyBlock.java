// Stand-in for a one-argument function type of the toolkit: a lazy item's key function.
package unnamed;

public interface KeyBlock extends ComposeFunction1 {
}
