// Stand-in for the UI toolkit (Compose-like): a source value; DEFAULT is the shared default one.
package unnamed;

public final class Source {
    public static final Source DEFAULT = new Source();

    private Source() {
    }
}
