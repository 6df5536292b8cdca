/*
 * Holds one shared ComposableBlock wrapping DefaultContent, created once when the class loads.
 */
package unnamed;

public abstract class DefaultContentBlocks {
    public static final ComposableBlock defaultSpec = new ComposableBlock(-1092249270, false, DefaultContent.INSTANCE);
}
