/*
 * Stand-in for AndroidX navigation: a Navigator as seen through getState(), the state it
 * shares with its host.
 */
package unnamed;

public interface StatefulNavigator {
    NavigatorState getState();
}
