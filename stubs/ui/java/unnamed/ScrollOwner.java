// Stand-in for the UI toolkit (Compose-like): content that draws itself into a DrawScope.
package unnamed;

public interface ScrollOwner {
    void draw(DrawScope scope);
}
