// Stand-in for a one-argument function type of the toolkit (R8 name): a lazy item's value function.
package unnamed;

public interface io extends ComposeFunction1 {
}
