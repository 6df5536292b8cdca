/*
 * Stand-in for the UI toolkit (Compose-like): a tuning constant the overscroll handling reads; name only.
 */
package unnamed;

public final class Tuning {
    public static int value;
}
