// Stand-in for the UI toolkit (Compose-like): a modifier node that takes pointer events (each pass of an event, with the node's packed size) and may reach past its bounds (getPadding, four packed lengths).
package unnamed;

public interface Interceptor {
    void onEvent(ChangeList event, PointerEventPass pass, long size);

    default long getPadding() {
        return Defaults.ZERO;
    }
}
