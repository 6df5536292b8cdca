/*
 * Defines a stateless navigation route held as a single INSTANCE, whose serializer comes lazily
 * from a SettingsRouteLambdas. Two SettingsRoute objects are always equal, with constant hash and
 * string forms.
 */
package com.raldevex.shutterctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Serialized;
import unnamed.SettingsRouteLambdas;

@Serialized
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    public static final LazyValue lazySerializer;

    static {
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new SettingsRouteLambdas((byte) 14));
    }

    /**
     * The first call creates the serializer, and later calls reuse that cached value.
     */
    public final KSerializer serializer() {
        return  (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SettingsRoute;
    }

    @Override
    public final int hashCode() {
        return -1197430481;
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
