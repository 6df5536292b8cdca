/*
 * How a lazy value synchronizes its initialization; the names match kotlin.LazyThreadSafetyMode.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
