// Stand-in for the UI toolkit (Compose-like): the first argument of the surface composable Surface.surface; the stand-in reads nothing of it.
package unnamed;

public interface SurfaceState {
}
