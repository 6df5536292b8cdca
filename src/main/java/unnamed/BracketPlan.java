/*
 * A bracketing series: the property it varies, one PlanStep per shot, the base value to restore
 * afterwards, and whether steps were clipped to the camera's range.
 */
package unnamed;

import java.util.ArrayList;

public final class BracketPlan {
    public BracketMode mode;
    public ArrayList steps = new ArrayList();
    public long base;
    public boolean clipped;
}
