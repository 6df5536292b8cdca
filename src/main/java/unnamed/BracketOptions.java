/*
 * The bracketing shot counts and step sizes (in thirds of a stop) that can be chosen.
 */
package unnamed;

import java.util.List;

public abstract class BracketOptions {
    public static final List<Integer> shotCounts = List.of(3, 5, 7);
    public static final List<Integer> stepThirds = List.of(1, 2, 3, 6);
}
