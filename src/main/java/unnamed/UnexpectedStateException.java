/*
 * A when-branch that no case matched.
 */
package unnamed;

public class UnexpectedStateException extends kotlin.NoWhenBranchMatchedException {
}
