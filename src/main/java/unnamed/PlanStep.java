/*
 * One shot of a bracketing plan: the property value to set and its offset from the base in stops.
 */
package unnamed;

public final class PlanStep {
    public long value;
    public double offset;
}
