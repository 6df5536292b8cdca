/*
 * The find section's clicks. Kind 2 is the search row: unless a search is already running it marks
 * one as running and launches the SSDP scan (ssdpScanBlock over the Wi-Fi NetworkSource), which
 * publishes the cameras found and clears the flag. Kind 3 is a found camera's row and kind 4 the
 * gateway row: each puts its address into the address field and connects to it as the Connect
 * button does (ConnectAction kind 0).
 * Kind 2: primary = scope, secondary = searching, tertiary = the found-camera list, quaternary =
 * context, quinary = container. Kinds 3 and 4: primary = the DiscoveredCamera or the gateway
 * InetAddress, secondary = the address field's state, tertiary = scope, quaternary = container,
 * quinary = context.
 */
package unnamed;

import android.content.Context;

import java.net.InetAddress;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ItemAction implements ClickHandler {
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    public ItemAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            MutableValue searching = (MutableValue) secondary;
            if (Boolean.TRUE.equals(searching.getValue())) {
                return Unit.INSTANCE;
            }
            searching.setValue(Boolean.TRUE);
            BuildersKt.launch((CoroutineScope) primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    SsdpDiscoverySuspendKt.ssdpScanBlock((Context) quaternary, ((AppContainer) quinary).network, (MutableValue) tertiary, searching));
            return Unit.INSTANCE;
        }
        InetAddress address = kind == 3 ? ((DiscoveredCamera) primary).address : (InetAddress) primary;
        MutableValue field = (MutableValue) secondary;
        field.setValue(address.getHostAddress());
        ConnectAction connect = new ConnectAction((byte) 0);
        connect.address = field;
        connect.scope = (CoroutineScope) tertiary;
        connect.container = (AppContainer) quaternary;
        connect.context = (Context) quinary;
        return connect.invoke();
    }
}
