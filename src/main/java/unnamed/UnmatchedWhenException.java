/*
 * A when branch that cannot be taken was taken: Kotlin's NoWhenBranchMatchedException.
 */
package unnamed;

public final class UnmatchedWhenException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedWhenException() {
        super();
    }
}
