/*
 * A focus-stack shot; index counts the shots from 0.
 */
package unnamed;

public final class CaptureStep extends StackStep {
    public int index;
}
