// Stand-in for AndroidX navigation: Navigator, what navigates to destinations of one kind and pops them.
package unnamed;

public abstract class Navigator {
    public abstract Destination navigate(Destination destination);

    public abstract boolean popBackStack();
}
