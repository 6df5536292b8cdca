// Stand-in for the toolkit's joined key (R8 name): two keys that are equal when both parts are.
package unnamed;

import java.util.Objects;

public final class as0 {
    public final Object a;
    public final Object b;

    public as0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof as0 && Objects.equals(a, ((as0) other).a) && Objects.equals(b, ((as0) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }
}
