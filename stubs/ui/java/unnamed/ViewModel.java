/*
 * Stand-in for AndroidX lifecycle: ViewModel; onCleared runs when its store is cleared.
 */
package unnamed;

public abstract class ViewModel {
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
