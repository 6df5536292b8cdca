/*
 * What a Channel dispatch carries: work started by user input, or default work.
 */
package unnamed;

public enum DispatchKind {
    UserInput, Default
}
