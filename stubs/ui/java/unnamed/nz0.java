// Stand-in for AndroidX lifecycle: Lifecycle.State under its R8 name nz0; its constants are LifecycleStage's.
package unnamed;

public final class nz0 {
    public static final LifecycleStage CREATED = LifecycleStage.CREATED;

    private nz0() {
    }
}
