// Stand-in for the UI toolkit (Compose-like): the $changed helper of restart blocks under its R8 name mo1 (A is updateChangedFlags).
package unnamed;

public final class mo1 {
    private mo1() {
    }

    public static int A(int flags) {
        return TimeoutUtils.changedFlags(flags);
    }
}
