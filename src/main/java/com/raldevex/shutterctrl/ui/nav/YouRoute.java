/*
 * Defines a stateless navigation route with one shared INSTANCE, whose serializer is made lazily
 * from a SettingsRouteLambdas with a different code than SettingsRoute's. Equality is by type
 * only.
 */
package com.raldevex.shutterctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Serialized;
import unnamed.SettingsRouteLambdas;

@Serialized
public final class YouRoute {
    public static final YouRoute INSTANCE = new YouRoute();
    public static final LazyValue lazySerializer;

    static {
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new SettingsRouteLambdas((byte) 25));
    }

    /**
     * Builds the serializer on the first call and then returns the cached one.
     */
    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof YouRoute;
    }

    @Override
    public final int hashCode() {
        return 1465268865;
    }

    @Override
    public final String toString() {
        return "YouRoute";
    }
}
