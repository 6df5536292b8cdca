/*
 * Stand-in for the UI toolkit (Compose-like): a lazy layout's item provider, made from a function.
 */
package unnamed;

public final class Producer {
    public final NoArgFunction factory;

    public Producer(NoArgFunction factory) {
        this.factory = factory;
    }

    /** The value the factory makes now. */
    public Object current() {
        return factory.invoke();
    }
}
