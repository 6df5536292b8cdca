/*
 * Stand-in for the UI toolkit (Compose-like): what an attached resource disposes when it leaves the composition.
 */
package unnamed;

public class ResourceHandle {
    public void dispose() {
    }
}
