/*
 * Stand-in for AndroidX lifecycle: the class a view model is asked for by (the KClass overload).
 */
package unnamed;

public final class ModelKey {
    public Class type;
}
