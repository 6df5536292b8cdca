/*
 * Stand-in for AndroidX navigationevent: NavigationEventDispatcher, the core back dispatcher behind
 * OnBackPressedRegistrar. A back press goes to the most recently registered entry that takes it, or,
 * when none does, to the fallback. Inputs (the platform's OnBackInvokedDispatcher, through
 * BackCallbackHandler) are told whether any entry at their priority takes back presses, so the
 * platform sends back gestures here only then. Entries sit at the default priority.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NavigationEventDispatcher {
    public static final int PRIORITY_OVERLAY = 0;
    public static final int PRIORITY_DEFAULT = 1;

    public final Runnable fallback;
    private final CopyOnWriteArrayList<BackHandlerEntry> entries = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<NavigationEventInput> inputs = new CopyOnWriteArrayList<>();

    public NavigationEventDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public static void register(NavigationEventDispatcher dispatcher, BackHandlerEntry entry) {
        entry.dispatcher = dispatcher;
        dispatcher.entries.add(entry);
        dispatcher.updateInputs();
    }

    public void addCallback(NavigationEventInput input, int priority) {
        input.owner = this;
        input.priority = priority;
        inputs.add(input);
        input.onHasEnabledCallbacksChanged(takesBack(priority));
    }

    public void onBackPressed() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            BackHandlerEntry entry = entries.get(i);
            if (entry.takesBack()) {
                entry.action.run();
                return;
            }
        }
        fallback.run();
    }

    public void remove(BackHandlerEntry entry) {
        entries.remove(entry);
        updateInputs();
    }

    public void updateInputs() {
        for (NavigationEventInput input : inputs) {
            input.onHasEnabledCallbacksChanged(takesBack(input.priority));
        }
    }

    private boolean takesBack(int priority) {
        if (priority != PRIORITY_DEFAULT) {
            return false;
        }
        for (BackHandlerEntry entry : entries) {
            if (entry.takesBack()) {
                return true;
            }
        }
        return false;
    }
}
