/*
 * Stand-in for Compose's vector PathNode: the base of the commands (move, line, curve, close...) a
 * vector path is made of. The argument is the default mask of PathNode(isCurve, isQuad); those flags
 * only steer Compose's own path parser, which this build does not have, so they are not kept.
 */
package unnamed;

public abstract class PathSegment {
    protected PathSegment(int defaultMask) {
    }
}
