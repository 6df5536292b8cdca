/*
 * Callback that receives two CallbackItem values together in one onPair call.
 */
package unnamed;

public interface PairCallback {
    void onPair(CallbackItem first, CallbackItem second);
}
