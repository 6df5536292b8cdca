/*
 * Singleton UiState whose only behavior is printing as Active.
 */
package unnamed;

public final class ActiveState implements UiState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
