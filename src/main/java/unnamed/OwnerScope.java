/*
 * The scope a suspended SuspendContinuation call belongs to (a field of the frame, nothing more).
 */
package unnamed;

public interface OwnerScope {
}
