// Stand-in for AndroidX lifecycle: LifecycleOwner under its R8 name uz0 (g is getLifecycle).
package unnamed;

public interface uz0 {
    wz0 g();
}
