/*
 * Stand-in for AndroidX lifecycle: ViewModelProvider.Factory; the overloads with extras or a key end in
 * the class-only one.
 */
package unnamed;

public interface ViewModelFactory {
    ViewModel create(Class modelClass);

    default ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    default ViewModel create(ModelKey key, CreationExtras extras) {
        return create(key.type, extras);
    }
}
