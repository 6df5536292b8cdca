/*
 * Stand-in for the UI toolkit (Compose-like): what recorded operations report remembered values entering and leaving to (RememberManager); name only.
 */
package unnamed;

public final class RememberTracker {
}
