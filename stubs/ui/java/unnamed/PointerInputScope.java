/*
 * Stand-in for the UI toolkit (Compose-like): PointerInputScope, the scope a pointer-input
 * handler reads touch events in.
 */
package unnamed;

public interface PointerInputScope {
}
