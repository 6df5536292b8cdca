/*
 * Stand-in for the UI toolkit (Compose-like): a text field's key input state (its value, focus, dead keys and value callback); nothing in the app makes one.
 */
package unnamed;

import java.util.List;

public final class Input {
    public Focus focusState = new Focus();
    public boolean editable;
    public DeadKeyState deadKeyState = new DeadKeyState();
    public Cursor22 value = new Cursor22();
    public Mapper mapper = new Mapper();
    public Cursor cursor = new Cursor();
    public ComposeFunction1 onValueChange;
    public Tracker tracker = new Tracker();

    public void sendCommands(List commands) {
    }

    /** The text layout the cursor is drawn on. */
    public static final class Cursor {
        public Metric getLayout() {
            return null;
        }
    }

    /** Whether the input changed the value. */
    public static final class Tracker {
        public boolean changed;
    }
}
