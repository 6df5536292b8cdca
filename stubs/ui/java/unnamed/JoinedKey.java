// Stand-in for the toolkit's joined key: two keys that are equal when both parts are.
package unnamed;

import java.util.Objects;

public final class JoinedKey {
    public final Object a;
    public final Object b;

    public JoinedKey(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JoinedKey && Objects.equals(a, ((JoinedKey) other).a) && Objects.equals(b, ((JoinedKey) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }
}
