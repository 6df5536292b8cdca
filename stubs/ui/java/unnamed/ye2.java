// Stand-in for the UI toolkit (Compose-like): the first argument of the surface composable Surface.surface (R8 name ye2); the stand-in reads nothing of it.
package unnamed;

public interface ye2 {
}
