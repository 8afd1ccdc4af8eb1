/*
 * Holds logo settings as strings, including show as a string flag. mergeLogoProperty and
 * applyScreenText treat a url made only of whitespace as absent, and toString prints height and
 * width as the literal 'null'.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogoProperty {

    @Nullable
    public String show;

    @Nullable
    public String url;

    @Nullable
    public String contentDescription;

    @NonNull
    @Override
    public final String toString() {
        return "LogoProperty{" +
                "show='" + show + '\'' +
                ", url='" + url + '\'' +
                ", height='null'" +
                ", width='null'" +
                ", contentDescription='" + contentDescription + '\'' +
                '}';
    }
}
