/*
 * Decodes an InputStream into an image through the platform ImageDecoder. Aircraftserializer
 * accepts any input. deserialize builds an ImageDecoder.Source from the stream and passes it, with
 * the two ints and the options, to the shared DpCornerSize decoder.
 */
package com.google.internal;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class HorizontalScrollLayoutModifier implements LazyDslKtitems8 {
    private final DpCornerSize decoder = new DpCornerSize();

    @Override
    public final boolean Aircraftserializer(Object obj, LazyDslKtitems5 options) throws IOException {
        InputStream stream = (InputStream) obj;
        return true;
    }

    @Override
    public final LazyGridDslKtitemsIndexed4 deserialize(Object obj, int i, int i2, LazyDslKtitems5 options) throws IOException {
        // The stream first passes through the BoldTextComponentModel helper.
        // ImageDecoder.createSource requires API level 28 or higher.
        ImageDecoder.Source createSource = ImageDecoder.createSource(TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem4.BoldTextComponentModel((InputStream) obj));
        return this.decoder.decode(createSource, i, i2, options);
    }
}
