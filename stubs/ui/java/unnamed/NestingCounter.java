/*
 * Stand-in for the UI toolkit (Compose-like): how deeply derived-state calculations are nested.
 */
package unnamed;

public final class NestingCounter {
    public int value;
}
