/*
 * The receiver of the exposure-compensation conversion (Canon signed eighths to EV), which
 * DispatchTask kind 1 carries out as Ruler.expComp.
 */
package unnamed;

public final class Ruler {
    public static final Ruler INSTANCE = new Ruler();

    private Ruler() {
    }
}
