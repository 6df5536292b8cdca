/*
 * Stand-in for AndroidX core: MenuHostHelper, the activity's list of menu providers.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList {
    public final byte kind;
    public final boolean flag;
    public CopyOnWriteArrayList observers;

    public ObserverList(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
