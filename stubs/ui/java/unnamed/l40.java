/*
 * Stand-in for AndroidX navigation-compose: the dialog navigator (R8 name l40), a Navigator.
 */
package unnamed;

public interface l40 extends mc1 {
}
