/*
 * Stand-in for the UI toolkit (Compose-like): NodeElementBase under the name some elements extend
 * (its create/createNode and update/updateNode pairs call each other).
 */
package unnamed;

public abstract class BaseNode extends NodeElementBase {
}
