/*
 * Data binding adapters that place a drawable above or at the start of a TextView, setting the
 * drawable's layout direction first.
 */
package com.dalrobex.base.globalnavigation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.dalrobex.base.utils.LanguageUtil;

public class GlobalNavigationActivityBindingAdapter {

    @BindingAdapter({"drawableTop"})
    public static void setDrawableTop(TextView view, Drawable drawable) {
        // The direction follows LanguageUtil.isRTL(), so auto-mirrored drawables flip for
        // right-to-left languages.
        DrawableCompat.setLayoutDirection(drawable, LanguageUtil.isRTL() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    @BindingAdapter({"drawableStart"})
    public static void setDrawableStart(TextView view, Drawable drawable) {
        DrawableCompat.setLayoutDirection(drawable, LanguageUtil.isRTL() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // In the relative setter the first slot is start, which is on the right in an RTL layout.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }
}
