// Stand-in for the toolkit's keyframe: a value and the easing curve that leads from it.
package unnamed;

public class KeyframeEntry {
    public Object value;
    public CoroutineErrors curve;
}
