/*
 * Which series job is running: an exposure bracket or a focus stack.
 */
package unnamed;

public enum ExposureMode {
    BRACKET, FOCUS_STACK
}
