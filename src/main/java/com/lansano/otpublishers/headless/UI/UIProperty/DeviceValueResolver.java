/*
 * Chooses between a source string and a default string by device code, and never returns null
 * because null or empty input becomes an empty string.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceValueResolver {

    @NonNull
    public static String resolveValue(@Nullable String srcValue, int device, @Nullable String setDefaultValue) {
        String updatedValue;
        // Code 11 takes the default and ignores srcValue, so ("a", 11, null) gives "", while ("a",
        // 3, "b") gives "a".
        if (device == 11) {
            updatedValue = (setDefaultValue == null || setDefaultValue.length() == 0) ? "" : setDefaultValue;
        } else {
            updatedValue = (srcValue == null || srcValue.length() == 0) ? "" : srcValue;
        }

        return updatedValue;
    }
}
