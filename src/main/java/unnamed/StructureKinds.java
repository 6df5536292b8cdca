/*
 * The serial kind of a class structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public abstract class StructureKinds {
    public static final SerialKind CLASS = StructureKind.CLASS.INSTANCE;
}
