// Stand-in for a one-argument function type of the toolkit: a lazy item's value function.
package unnamed;

public interface ValueBlock extends ComposeFunction1 {
}
