// Stand-in for the UI toolkit (Compose-like): the container of an embedded Android view (addView adds a view).
package unnamed;

import android.view.View;

public interface AndroidViewContainer {
    void addView(View view);
}
