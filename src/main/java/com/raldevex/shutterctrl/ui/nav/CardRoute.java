/*
 * Defines a one-instance navigation route with no fields, whose serializer is created lazily from
 * a RouteLambdas. Equality is by type alone, and the hash and text forms are fixed constants.
 */
package com.raldevex.shutterctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.RouteLambdas;
import unnamed.Serialized;

@Serialized
public final class CardRoute {
    public static final CardRoute INSTANCE = new CardRoute();
    public static final LazyValue lazySerializer;

    static {
        lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new RouteLambdas((byte) 25));
    }

    /**
     * Triggers the lazy creation on the first call only.
     */
    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CardRoute;
    }

    @Override
    public final int hashCode() {
        return -1515699486;
    }

    @Override
    public final String toString() {
        return "CardRoute";
    }
}
