/*
 * What a bracket varies: exposure compensation (property 0xD104) or shutter speed (0xD102).
 */
package unnamed;

public enum BracketMode {
    EXP_COMP(0xD104), SHUTTER(0xD102);

    public final int index;

    BracketMode(int index) {
        this.index = index;
    }
}
