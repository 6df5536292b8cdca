/*
 * Another name of ComposableLambda: composable content made from (key, tracked, block).
 */
package unnamed;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
