// Stand-in for the UI toolkit (Compose-like): Density under its R8 name u30; Q is toPx.
package unnamed;

public interface u30 extends Density {
    default float Q(float dp) {
        return toPx(dp);
    }
}
