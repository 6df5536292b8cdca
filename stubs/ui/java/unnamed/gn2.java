// Stand-in for the UI toolkit (Compose-like): the container of an embedded Android view under its R8 name gn2 (a adds a view).
package unnamed;

import android.view.View;

public interface gn2 {
    void a(View view);
}
