/*
 * Stand-in for AndroidX lifecycle: a lifecycle event.
 */
package unnamed;

public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
