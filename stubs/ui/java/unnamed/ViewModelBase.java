/*
 * Stand-in for AndroidX lifecycle: ViewModel under the name EmptyBase extends.
 */
package unnamed;

public abstract class ViewModelBase extends ViewModel {
}
