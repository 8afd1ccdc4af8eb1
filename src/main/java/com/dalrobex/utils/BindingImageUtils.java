/*
 * Binds an Image model onto Android views by its type and URI, with the type matched ignoring
 * case. setTierTabImage hands the URI to the base image helper, as a drawable resource name or as
 * a URL. setDrawableStart looks up a drawable by name and puts it at the start edge of a TextView.
 * Any other type leaves the view as it was.
 */
package com.dalrobex.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.network.skywards.models.tiertab.Image;

public class BindingImageUtils {

    public static final String IMAGE_TYPE_RESOURCE = "resource";
    public static final String IMAGE_TYPE_URL = "url";

    private BindingImageUtils() {
    }

    public static void setTierTabImage(ImageView view, Image image) {
        if (IMAGE_TYPE_RESOURCE.equalsIgnoreCase(image.getType())) {
            com.dalrobex.base.utils.BindingImageUtils.setImageFromResources(view, image.getUri());
        } else if (IMAGE_TYPE_URL.equalsIgnoreCase(image.getType())) {
            com.dalrobex.base.utils.BindingImageUtils.setImageUrl(view, image.getUri());
        }
    }

    public static void setDrawableStart(TextView textView, Image image) {
        if (IMAGE_TYPE_RESOURCE.equalsIgnoreCase(image.getType())) {
            // getIdentifier returns 0 when no drawable has that name, and the else branch then
            // clears all four compound drawables.
            int resourceId = textView.getContext().getResources().getIdentifier(image.getUri(), "drawable", textView.getContext().getPackageName());
            if (resourceId != 0) {
                Drawable startDrawable = textView.getContext().getDrawable(resourceId);
                // Sets the drawable's layout direction from LanguageUtil so that direction-aware
                // drawables follow right-to-left languages.
                DrawableCompat.setLayoutDirection(startDrawable, LanguageUtil.isRTL() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }

        }
    }

}
