// Stand-in for the UI toolkit (Compose-like): the $changed helper of restart blocks (updateChangedFlags).
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return TimeoutUtils.changedFlags(flags);
    }
}
