/*
 * Stand-in for AndroidX activity: what a back press given to a lifecycle-bound callback runs: the
 * callback's handleOnBackPressed.
 */
package unnamed;

public final class LifecycleBackAction implements Runnable {
    public final LifecycleOwner owner;
    public final BackPressedCallback callback;

    public LifecycleBackAction(LifecycleOwner owner, BackPressedCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.handleOnBackPressed();
    }
}
