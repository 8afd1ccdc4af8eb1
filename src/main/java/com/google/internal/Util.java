/*
 * Abstract description of an output configuration, made of resolution, direction value, surface
 * config, image format, capture types, config and an optional fps range. childSerializers turns it
 * into an IICoreQueryContextInvalidException. The builder starts from the resolution, then takes
 * the direction value and the supplied config, and takes the fps range only if there is one. The
 * constructor is package-private, so only classes in this package can subclass it.
 */
package com.google.internal;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.List;

public abstract class Util {
    public abstract List<UseCaseConfigFactory.CaptureType> CdTagNameRequest();

    public abstract Config getConfig();

    public abstract getDirection getDirectionValue();

    public abstract SurfaceConfig getAvailableShoppingCart();

    public abstract int getImageFormat();

    public abstract Range<Integer> getFpsRange();

    public abstract Size getResolution();

    Util() {
    }

    public final IICoreQueryContextInvalidException childSerializers(Config config) {
        IICoreQueryContextInvalidException.getDescriptor serializer = IICoreQueryContextInvalidException.forResolution(getResolution()).getDescriptor(getDirectionValue()).serializer(config);
        // With a null range, setRange is never called and the builder's own default stays.
        // getFpsRange is read twice, so it should return the same value each time.
        if (getFpsRange() != null) {
            serializer.setRange(getFpsRange());
        }
        return serializer.UpdateShoppingCartItemsRequestOnShoppingCartItemUpdateListener();
    }
}
