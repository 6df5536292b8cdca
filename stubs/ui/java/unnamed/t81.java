// Stand-in for the UI toolkit (Compose-like): an int value holder (R8 name t81).
package unnamed;

public final class t81 {
    public final int value;

    public t81(int value) {
        this.value = value;
    }
}
