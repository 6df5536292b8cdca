/*
 * When a shot is triggered.
 */
package unnamed;

public enum TriggerTiming {
    IMMEDIATELY
}
