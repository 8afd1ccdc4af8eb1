/*
 * Keeps an Android Context in a public final field that is set once by the constructor and never
 * replaced.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextHolder {

    @NonNull
    public final Context context;

    public ContextHolder(@NonNull Context context) {
        this.context = context;
    }

}
