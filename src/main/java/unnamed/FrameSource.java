/*
 * A source of frames that a FrameSink attaches to.
 */
package unnamed;

public interface FrameSource {
}
