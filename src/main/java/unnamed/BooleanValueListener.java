/*
 * Callback that receives a new boolean value through onValueChanged.
 */
package unnamed;

public interface BooleanValueListener {
    void onValueChanged(boolean newValue);
}
