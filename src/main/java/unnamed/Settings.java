/*
 * Value wrapper around a list of settings whose equals, hashCode and toString all delegate to that
 * list. With a null list, hashCode and equals against another Settings throw NullPointerException.
 */
package unnamed;

import java.util.List;

public final class Settings  {
    public List settings;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Settings)) return false;
        return settings.equals(((Settings) o).settings);
    }

    @Override
    public final int hashCode() {
        return settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + settings + ")";
    }
}
