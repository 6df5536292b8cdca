/*
 * Stand-in for the UI toolkit (Compose-like): LongCompare (equality of two colours) under the name
 * LongColorSet uses.
 */
package unnamed;

public final class LongEquality extends LongCompare {
}
