/*
 * Navigator registered under "activity". navigate always throws IllegalStateException naming the
 * destination id. popBackStack finishes the held Activity and returns false when none is set.
 */
package unnamed;

import android.app.Activity;

@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
    public Activity activity;

    @Override
    public final Destination navigate(Destination destination) {
        ActivityDestination activityDestination = (ActivityDestination) destination;
        String message = "Destination " + activityDestination.info.id + " does not have an Intent set.";
        throw new IllegalStateException(message);
    }

    @Override
    public final boolean popBackStack() {
        if (activity != null) {
            activity.finish();
            return true;
        }
        return false;
    }
}
