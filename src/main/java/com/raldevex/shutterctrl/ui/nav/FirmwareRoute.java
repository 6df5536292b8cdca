/*
 * Defines a field-less navigation route kept as one shared INSTANCE, with a serializer made lazily
 * from a FirmwareLambdas. Any FirmwareRoute equals any other, and its hash and name never change.
 */
package com.raldevex.shutterctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.FirmwareLambdas;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Serialized;

@Serialized
public final class FirmwareRoute {
    public static final FirmwareRoute INSTANCE = new FirmwareRoute();
    public static final LazyValue lazySerializer;

    static {
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new FirmwareLambdas((byte) 26));
    }

    /**
     * The serializer is produced on first use and cached afterwards.
     */
    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FirmwareRoute;
    }

    @Override
    public final int hashCode() {
        return -431756649;
    }

    @Override
    public final String toString() {
        return "FirmwareRoute";
    }
}
