/*
 * ViewModelBase subclass that declares nothing and inherits all its behavior.
 */
package unnamed;

public final class EmptyBase extends ViewModelBase {}
