/*
 * Stand-in for AndroidX navigation: NavBackStackEntry (R8 name w91), one destination on the back
 * stack.
 */
package unnamed;

public class w91 {
}
