/*
 * Stand-in for AndroidX navigation: NavHostController, the back stack of route objects. The stack
 * is composition state, so the host shows the top entry after every change; it never goes below
 * the start destination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavController {
    private final SnapshotMutableState<List<Object>> backStack = new SnapshotMutableState<>(List.of());

    /** Sets the start destination when the stack is still empty. */
    public void setStart(Object startRoute) {
        if (backStack.getValue().isEmpty()) {
            backStack.setValue(List.of(startRoute));
        }
    }

    public List<Object> getBackStack() {
        return backStack.getValue();
    }

    /** The route shown now, or null before the start destination is set. */
    public Object getCurrentRoute() {
        List<Object> stack = backStack.getValue();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Puts the route (a route object, or a route's name) on top of the stack. */
    public void navigate(Object route) {
        ArrayList<Object> stack = new ArrayList<>(backStack.getValue());
        stack.add(route);
        backStack.setValue(List.copyOf(stack));
    }

    /**
     * Shows a top-level route the way a bottom bar does: everything above the start destination is
     * popped, then the route is put on top unless it is the start destination itself; nothing
     * changes when it is already shown (single top).
     */
    public void navigateTopLevel(Object route) {
        List<Object> stack = backStack.getValue();
        if (stack.isEmpty() || route.equals(getCurrentRoute())) {
            return;
        }
        Object start = stack.get(0);
        backStack.setValue(route.equals(start) ? List.of(start) : List.of(start, route));
    }

    /** Pops the top entry; false (and nothing changes) at the start destination. */
    public boolean popBackStack() {
        List<Object> stack = backStack.getValue();
        if (stack.size() <= 1) {
            return false;
        }
        backStack.setValue(List.copyOf(stack.subList(0, stack.size() - 1)));
        return true;
    }
}
