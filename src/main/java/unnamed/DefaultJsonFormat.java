/*
 * The default JSON format's options and module.
 */
package unnamed;

public final class DefaultJsonFormat {
    public static final DefaultJsonFormat INSTANCE = new DefaultJsonFormat();

    /**
     * Each positional argument's meaning follows JsonSettings' constructor; ConfigMode.POLYMORPHIC
     * sets where the class discriminator is written.
     */
    public final JsonSettings configuration = new JsonSettings(false, false, false, false, "    ", "type", false,
            ConfigMode.POLYMORPHIC, false, (short) 0);
    public final SerializerModule serializersModule = Renderer.defaultModule;

    private DefaultJsonFormat() {
    }
}
