/*
 * Provides a data-binding adapter that enables or disables a view and dims it when disabled.
 */
package com.dalrobex.newmytrips.utils;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class BindingUtils {
    /**
     * Bound through the custom layout attribute "enabled_custom"; a disabled view is drawn at half
     * opacity and an enabled one at full opacity.
     */
    @BindingAdapter({"enabled_custom"})
    public static void setEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        view.setAlpha(isEnabled ? 1.0F : 0.5F);
    }
}
