/*
 * Data sinks for USB transactions whose data phase is not wanted: kind 16 takes whatever arrives
 * before the SendObject response, kind 17 whatever arrives before the OpenSession response. Both
 * drop the bytes.
 */
package unnamed;

public final class ContainerType implements TriFunction {
    public final int kind;

    public ContainerType(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object buffer, Object offset, Object length) {
        return kotlin.Unit.INSTANCE;
    }
}
