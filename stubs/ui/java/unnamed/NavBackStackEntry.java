/*
 * Stand-in for AndroidX navigation: NavBackStackEntry, one destination on the back
 * stack.
 */
package unnamed;

public class NavBackStackEntry {
}
