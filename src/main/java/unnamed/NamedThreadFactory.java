/*
 * Makes the location tracker's worker thread: named "location-tracker" so it can be told apart, and
 * a daemon so it never keeps the process alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "location-tracker");
        thread.setDaemon(true);
        return thread;
    }
}
