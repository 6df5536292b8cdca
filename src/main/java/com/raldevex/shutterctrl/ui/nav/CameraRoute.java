/*
 * Defines a single stateless navigation route whose serializer is built lazily on first use. Every
 * instance equals every other, and hashCode and toString return constants.
 */
package com.raldevex.shutterctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.RouteLambdas;
import unnamed.Serialized;

@Serialized
public final class CameraRoute {
    public static final CameraRoute INSTANCE = new CameraRoute();
    public static final LazyValue lazySerializer;

    static {
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new RouteLambdas((byte) 20));
    }

    /**
     * The first call builds the serializer from a RouteLambdas, and later calls return that same
     * value.
     */
    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CameraRoute;
    }

    @Override
    public final int hashCode() {
        return -501059155;
    }

    @Override
    public final String toString() {
        return "CameraRoute";
    }
}
