/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsProperties, the semantics property keys; PropertyKeys holds them.
 */
package unnamed;

public final class SemanticsKeys extends PropertyKeys {
}
