/*
 * The focus-stack step options, in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class StepDefaults {
    public static final List<StackOption> STEPS = Arrays.asList(StackOption.values());

    private StepDefaults() {
    }
}
