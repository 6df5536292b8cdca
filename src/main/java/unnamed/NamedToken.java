/*
 * A named marker object (kotlinx.coroutines' internal Symbol): equal only to itself, printed with
 * its name.
 */
package unnamed;

public final class NamedToken {
    public final String symbol;

    public NamedToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
