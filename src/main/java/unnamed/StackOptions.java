/*
 * The focus-stacking shot counts that can be chosen.
 */
package unnamed;

import java.util.List;

public abstract class StackOptions {
    public static final List<Integer> shotCounts = List.of(3, 5, 10, 15, 20, 30, 50);
}
