// Stand-in for AndroidX navigation: NavDestination; info holds its id.
package unnamed;

public class Destination {
    public final Info info = new Info();

    public static final class Info {
        public int id;
    }
}
