// Stand-in for AndroidX navigation: ActivityNavigator.Destination, a destination that is an activity.
package unnamed;

public class ActivityDestination extends Destination {
}
