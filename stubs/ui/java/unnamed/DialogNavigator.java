/*
 * Stand-in for AndroidX navigation-compose: DialogNavigator, the navigator of dialog destinations.
 */
package unnamed;

public interface DialogNavigator extends StatefulNavigator {
}
