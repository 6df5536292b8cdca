/*
 * A value that a PairCallback receives; nothing in the app makes one.
 */
package unnamed;

public interface CallbackItem {
}
