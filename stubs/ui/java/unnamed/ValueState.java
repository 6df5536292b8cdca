// Stand-in for the UI toolkit (Compose-like): State under another name (StateValue).
package unnamed;

public interface ValueState extends StateValue {
}
