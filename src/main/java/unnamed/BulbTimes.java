/*
 * The bulb exposure times, in seconds, that can be chosen.
 */
package unnamed;

import java.util.List;

public abstract class BulbTimes {
    public static final List<Integer> allowedSeconds = List.of(5, 10, 15, 30, 60, 120, 300, 600);
}
