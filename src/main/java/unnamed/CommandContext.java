/*
 * The context a camera command runs in (a parameter and frame field only; nothing reads it).
 */
package unnamed;

public interface CommandContext {
}
