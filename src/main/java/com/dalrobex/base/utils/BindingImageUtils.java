/*
 * Binding helpers that load images and colours into views. The URL methods pass the URL to Glide
 * with a shared listener that logs results but returns false, so Glide's normal handling still
 * runs. Most of them decode to a Bitmap and set the result themselves through a SimpleTarget,
 * which lets each variant shape the final drawable: plain, faded or with rounded corners. The
 * resource methods resolve ids or names against the view's own Context. setImageFromResources
 * falls back to the grey placeholder when a name does not resolve.
 */
package com.dalrobex.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalrobex.base.R;

import timber.log.Timber;

public class BindingImageUtils {
    /**
     * Both callbacks return false, so the listener only observes and the target still gets its
     * placeholder or resource.
     */
    private static final RequestListener GLIDE_LOGGER = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            if (e != null) {
                // %S upper-cases the message in the log line.
                Timber.e(e, "Glide failed to load image with exception: %S", e.getMessage());
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            Timber.d("Glide loaded image with mode: %s", model);

            return false;
        }
    };

    /**
     * Resource type name passed to getIdentifier in setImageFromResources.
     */
    public static final String DRAWABLE = "drawable";

    /**
     * Used as the loading placeholder in setImageUrl and setRoundImageUrl, as the error option in
     * the details variant, and as the fallback in setImageFromResources.
     */
    private static final int PLACEHOLDER = R.drawable.sw_grey_placeholder;

    /**
     * This is set on the whole ImageView, not just the drawable, and nothing here resets it, so
     * the view keeps this alpha for later images too.
     */
    private static final float BANNER_IMAGE_ALPHA = 0.2f;

    public static void setImageUrl(ImageView imageView, String imageUrl) {
        // Center crop is applied to the bitmap before it reaches the target.
        RequestOptions requestOptions = RequestOptions.centerCropTransform();

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(requestOptions)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.placeholderOf(PLACEHOLDER))
                .listener(GLIDE_LOGGER)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(imageView.getContext().getResources(), resource);
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The target has no view of its own, so the placeholder Glide passes in
                        // must be set on the ImageView by hand.
                        super.onLoadStarted(placeholder);
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }

    public static void setImageUrlNoPlaceholder(@NonNull final ImageView view, final String url) {
        // Loads straight into the view, so Glide sizes the request to the view; no placeholder,
        // transition or logger is used.
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

      public static void setImageUrlWithPlaceholderForDetails(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imageUrl)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.errorOf(PLACEHOLDER))
                .listener(GLIDE_LOGGER)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(imageView.getContext().getResources(), resource);
                        imageView.setAlpha(BANNER_IMAGE_ALPHA);
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }

    public static void setRoundImageUrl(ImageView imageView, String imageUrl) {
        final Context context = imageView.getContext();
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imageUrl)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(RequestOptions.placeholderOf(PLACEHOLDER))
                .listener(GLIDE_LOGGER)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // getDimension returns pixels, so the radius follows the display density;
                        // it is read again on each load.
                        final float radius = context.getResources().getDimension(R.dimen.round_corner_value);
                        // The rounded drawable clips the bitmap's corners to the radius, and no
                        // crop is applied beforehand.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCornerRadius(radius);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    public static void setLockImageDrawable(ImageView imageView, int drawable) {

        imageView.setImageResource(drawable);

    }

    public static void setImageDrawable(ImageView imageView, int drawable, boolean retainCurrentDrawable) {

        // A zero resource id keeps the drawable currently shown.
        if (drawable == 0) {
            imageView.setImageDrawable(imageView.getDrawable());
        } else {
            imageView.setImageResource(drawable);
        }

    }

    public static void setColorBackground(View view, int color) {
        // color must be a colour resource id; a raw ARGB value here fails to resolve as a
        // resource.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
    }

    public static void setColorBackground(View view, String color) {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else. For example, "#FF0000" gives opaque red.
        view.setBackgroundColor(Color.parseColor(color));
    }

    public static void setBackgroundDrawable(View view, int drawable) {
        // The drawable id is resolved with the view's own context.
        view.setBackground(ContextCompat.getDrawable(view.getContext(), drawable));
    }

    public static void setSrcDrawable(ImageView imageView, int drawable) {
        imageView.setImageResource(drawable);
    }

    /**
     * Sets resource on {@link ImageView} taking context from within {@link ImageView} itself.
     *
     * @param sourceView ImageView
     * @param resName    Name of the resource without path and extension
     */
    public static void setImageFromResources(ImageView sourceView, String resName) {
        // getIdentifier returns 0 when no drawable with this name exists in the app's package, for
        // example a misspelt name, and that 0 triggers the placeholder below.
        int resourceId = sourceView.getContext().getResources().getIdentifier(resName,
                DRAWABLE, sourceView.getContext().getPackageName());
        if (resourceId != 0) {
            sourceView.setImageResource(resourceId);
        } else {
            sourceView.setImageResource(PLACEHOLDER);
        }
    }
}
