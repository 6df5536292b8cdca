// Stand-in for AndroidX lifecycle: a Lifecycle under its R8 name wz0: a adds an observer, c is its current state.
package unnamed;

public abstract class wz0 {
    public LifecycleStage c = LifecycleStage.INITIALIZED;

    public abstract void a(Object observer);
}
