/*
 * One step of a focus stack: a shot (CaptureStep) or a lens drive (FocusStep).
 */
package unnamed;

public abstract class StackStep {
}
