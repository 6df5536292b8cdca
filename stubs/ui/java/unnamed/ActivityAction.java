/*
 * Stand-in for AndroidX activity: the back dispatcher's fallback, the platform's own back handling of
 * the target activity.
 */
package unnamed;

public final class ActivityAction implements Runnable {
    public final byte kind;
    public HostActivity target;

    public ActivityAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        target.superOnBackPressed();
    }
}
