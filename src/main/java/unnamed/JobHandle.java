/*
 * A kotlinx coroutine Job under the name a suspend frame keeps it by.
 */
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job {
}
