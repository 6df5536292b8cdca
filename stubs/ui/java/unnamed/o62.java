// Stand-in for the UI toolkit (Compose-like): State under its R8 name o62.
package unnamed;

public interface o62 extends StateValue {
}
