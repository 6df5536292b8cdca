/*
 * Stand-in for the UI toolkit (Compose-like): what a text-input session request carries: the session and the offset.
 */
package unnamed;

public final class Scope {
    public Session session;
    public long offset;
}
