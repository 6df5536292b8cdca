/*
 * Initial values of the camera screens' saved state: kind 1 is a new random key (a UUID string)
 * for an activity-result registration; kinds 21, 22 and 23 are text field states that start empty
 * (the two interval fields and the camera address; their sync effects fill them from the saved
 * settings).
 */
package unnamed;

import java.util.UUID;

public final class InitialValueFactories implements NoArgFunction {
    public final byte kind;

    public InitialValueFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return UUID.randomUUID().toString();
        }
        return new SnapshotMutableState<Object>("");
    }
}
