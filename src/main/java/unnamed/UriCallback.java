/*
 * A step run on a finished MediaStore entry before it stops being pending.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    void accept(Uri uri) throws Exception;
}
