/*
 * Stand-in for AndroidX lifecycle/savedstate: an object with no state of its own, used as a lock and
 * as a CreationExtras key.
 */
package unnamed;

public final class CreationExtrasKey {
}
