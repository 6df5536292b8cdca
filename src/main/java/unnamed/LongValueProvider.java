/*
 * A LongProvider that returns the value field as it stands at the time of the call.
 */
package unnamed;

public final class LongValueProvider implements LongProvider {
    public long value;

    @Override
    public final long getAsLong() {
        return this.value;
    }
}
