/*
 * CollectionArrays' launch helper under the name ActionHandler calls it by.
 */
package unnamed;

public abstract class CoroutineLauncher extends CollectionArrays {
}
