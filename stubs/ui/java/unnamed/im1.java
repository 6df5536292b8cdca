/*
 * Stand-in for the UI toolkit (Compose-like): PointerInputScope (R8 name im1), the scope a
 * pointer-input handler reads touch events in.
 */
package unnamed;

public interface im1 {
}
