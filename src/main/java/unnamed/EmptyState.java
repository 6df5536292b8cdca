/*
 * The empty state of a job without handlers (kotlinx.coroutines' internal Empty): whether it is
 * active.
 */
package unnamed;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
