/*
 * Abstract value type that holds a resolution Size, a Config, a getDirection value, an Integer
 * Range and a boolean flag, each read through an abstract accessor. Instances come from the nested
 * abstract builder, whose setters return the builder so calls can be chained. forResolution is the
 * usual entry point. It requires a non-null size, then fills the builder with defaults: ZERO_RANGE
 * as the range, getDirection.getMatchParentSize as the direction and false as the flag.
 */
package com.google.internal;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config;

public abstract class IICoreQueryContextInvalidException {
    public static final Range<Integer> ZERO_RANGE;

    public IICoreQueryContextInvalidException() {
    }

    public static getDescriptor forResolution(Size size) {
        TcpCommunicator.deserialize builder = new TcpCommunicator.deserialize();
        // Rejects a null size before anything is set, so no builder escapes without a resolution.
        if (size == null) {
            throw new NullPointerException("Null resolution");
        } else {
            builder.resolution = size;
            // Returns the builder, not a finished value, so callers can still override these
            // defaults or set a Config.
            return builder.setRange(ZERO_RANGE).getDescriptor(getDirection.getMatchParentSize).CaptionComponentContent(false);
        }
    }

    public abstract boolean ShoppingCartRequest();

    public abstract getDescriptor UpdateShoppingCartItemsRequest();

    public abstract Config access600();

    public abstract getDirection access700();

    public abstract Range<Integer> getRange();

    public abstract Size getSize();

    static {
        // Both bounds are 0, giving the single-point range [0, 0].
        Integer zero = 0;
        ZERO_RANGE = new Range(zero, zero);
    }

    public abstract static class getDescriptor {
        getDescriptor() {
        }

        public abstract getDescriptor CaptionComponentContent(boolean value);

        /**
         * Returns an IICoreQueryContextInvalidException from the values set on the builder.
         */
        public abstract IICoreQueryContextInvalidException UpdateShoppingCartItemsRequestOnShoppingCartItemUpdateListener();

        public abstract getDescriptor getDescriptor(getDirection direction);

        public abstract getDescriptor setRange(Range<Integer> range);

        public abstract getDescriptor serializer(Config config);

        public abstract getDescriptor setSize(Size size);
    }
}
