// Stand-in for the UI toolkit (Compose-like): the text context menu; its handler receives the value of a clicked item.
package unnamed;

public final class MenuOwner {
    public Handler handler;

    public interface Handler {
        void dispatch(Object value);
    }
}
