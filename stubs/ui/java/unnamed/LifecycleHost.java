/*
 * Stand-in for AndroidX lifecycle: LifecycleOwner under the name OnBackPressedRegistrar.observe takes.
 */
package unnamed;

public interface LifecycleHost extends LifecycleOwner {
}
