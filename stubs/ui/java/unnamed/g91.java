// Stand-in for the UI toolkit (Compose-like): MutableState under its R8 name g91.
package unnamed;

public interface g91 extends MutableValue {
}
