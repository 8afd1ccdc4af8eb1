/*
 * Static helper that loads an image URI with Glide as a bitmap and shows it as a bordered circle
 * in the given ImageView.
 */
package com.dalrobex.skywards.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalrobex.base.utils.ImageUtils;
import com.dalrobex.ek.android.R;

public class SkywardsImageBindingAdapter {

    private SkywardsImageBindingAdapter() {
    }

    private static final int PLACEHOLDER = R.drawable.sw_grey_placeholder;

    /**
     * A null URI leaves the view untouched. While loading, the grey placeholder is shown; if
     * loading fails, the drawable the view held before the call is restored as the error image.
     */
    public static void setRoundBitmapWithBorder(final ImageView imageView, Uri url) {
        if (url != null) {
            final Drawable current = imageView.getDrawable();
            Glide
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.errorOf(current).centerCrop())
                    .apply(RequestOptions.placeholderOf(PLACEHOLDER))
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap first goes through ImageUtils.addBorder and is
                            // then wrapped in a RoundedBitmapDrawable set to circular, replacing
                            // the target's default of showing the bitmap unchanged.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), ImageUtils.addBorder(resource, imageView.getContext()));
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
}
