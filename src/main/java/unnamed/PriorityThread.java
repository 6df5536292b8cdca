/*
 * A Thread that sets its priority field as the Android thread priority from inside the new thread,
 * before running the Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public byte priority;

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
