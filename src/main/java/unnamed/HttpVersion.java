/*
 * Holds the router icon of the find section's gateway row once it is built.
 */
package unnamed;

public final class HttpVersion {
    public static ImageVector routerIcon;

    private HttpVersion() {
    }
}
