/*
 * Stand-in for the UI toolkit (Compose-like): the dead key waiting to combine with the next character.
 */
package unnamed;

public final class DeadKeyState {
    public Integer lastDeadChar;
}
