/*
 * Stand-in for AndroidX navigation: Navigator (R8 name mc1), of which only b(), the state it
 * shares with its host, is used.
 */
package unnamed;

public interface mc1 {
    NavigatorState b();
}
