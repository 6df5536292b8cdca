/*
 * The companion of LocationTracker; it holds no state of its own.
 */
package unnamed;

public final class TrackerCompanion {
}
