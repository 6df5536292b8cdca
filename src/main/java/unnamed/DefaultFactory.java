/*
 * Creates view models by reflection through NetUtil.newInstance; the overloads that take extras or
 * a key drop the extras and end in the class-only overload.
 */
package unnamed;

public class DefaultFactory implements ViewModelFactory {
    public static DefaultFactory INSTANCE;

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }

    @Override
    public ViewModel create(Class cls) {
        return NetUtil.newInstance(cls);
    }

    @Override
    public final ViewModel create(ModelKey key, CreationExtras extras) {
        Class value = key.type;
        value.getClass();
        return create(value, extras);
    }
}
