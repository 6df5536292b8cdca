// Stand-in for the UI toolkit (Compose-like): MutableState under another name: a ValueState that is a MutableValue.
package unnamed;

public interface MutableValueState extends ValueState, MutableValue {
}
