/*
 * A focus-stack lens drive: command is the DriveLens parameter, the step size in the low bits and
 * 0x8000 set for a drive toward far.
 */
package unnamed;

public final class FocusStep extends StackStep {
    public int command;
}
