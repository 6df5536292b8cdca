/*
 * Stand-in for the UI toolkit (Compose-like): a Box measure policy as ContentContainerHelper's
 * tables hold it (DefaultSpec).
 */
package unnamed;

public interface Spec extends MeasurePolicy {
}
