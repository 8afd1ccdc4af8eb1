/*
 * Holds an image's content description; toString always prints color as the literal 'null' because
 * the class has no color field.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageViewProperty {

    @Nullable
    public String contentDescription;

    @NonNull
    @Override
    public final String toString() {
        return      "ImageViewProperty{" +
                "color='null'" +
                ", contentDescription='" + contentDescription + '\'' +
                '}';
    }
}
