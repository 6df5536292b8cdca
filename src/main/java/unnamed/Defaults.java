/*
 * Exposes the shared default `Source` value as `DEFAULT_STATE`.
 */
package unnamed;

public abstract class Defaults {

    public static final Source DEFAULT_STATE = Source.DEFAULT;

}
