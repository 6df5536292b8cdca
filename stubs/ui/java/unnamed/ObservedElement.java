/*
 * Stand-in for AndroidX lifecycle-runtime-compose: an element kept in an ObserverSet.
 */
package unnamed;

public interface ObservedElement {
}
