/*
 * Stand-in for AndroidX activity: ReportFullyDrawnExecutor, the activity and the uptime until which a
 * fully-drawn report is awaited.
 */
package unnamed;

public final class FullyDrawnTimer {
    public HostActivity activity;
    public long deadline;
}
