/*
 * A three-way answer; ModeSwitchMap maps Yes (ordinal 2) to its case 1.
 */
package unnamed;

public enum Choice {
    No,
    Unset,
    Yes
}
