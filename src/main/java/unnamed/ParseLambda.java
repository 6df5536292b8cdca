/*
 * Parses one line of the location log into a LocationSample, or null when the line is not one
 * (a blank last line, a damaged line).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParseLambda implements Function1<Object, Object> {
    public final byte kind;

    public ParseLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return LocationSample.parse((String) line);
    }
}
