/*
 * Defines a navigation route with no state and one shared INSTANCE; its serializer is created
 * lazily from a LiveViewLambdas. Since equality depends only on type, hashCode and toString can
 * stay constant.
 */
package com.raldevex.shutterctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LiveViewLambdas;
import unnamed.Serialized;

@Serialized
public final class LiveViewRoute {
    public static final LiveViewRoute INSTANCE = new LiveViewRoute();
    public static final LazyValue lazySerializer;

    static {
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new LiveViewLambdas((byte) 14));
    }

    /**
     * Builds the serializer once on the first request.
     */
    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LiveViewRoute;
    }

    @Override
    public final int hashCode() {
        return -1076190111;
    }

    @Override
    public final String toString() {
        return "LiveViewRoute";
    }
}
