/*
 * Binding helpers that set ImageView and View content from URLs, resource ids, hex colours and
 * drawable names. Each of the three bitmap loaders builds a Glide bitmap request and adds a
 * placeholder or error image plus the shared logging listener. It then delivers into an anonymous
 * target that shows the start drawable and later sets a drawable built from the bitmap, with
 * callbacks run on the main thread executor. The loaders differ only in options and in what they
 * do with the bitmap: plain, faded or rounded.
 */
package com.google.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Loads images into image views and sets view backgrounds.
 */
public final class ImageBindingAdapters {

    /**
     * Grey placeholder shown while loading, used as the error image in loadImageWithAlpha and as
     * the fallback in setImageByName.
     */
    private static final int placeholderResId = R.drawable.sw_grey_placeholder;
    private static final ImageLoadListener requestListener = new ImageLoadListener() {
        @Override
        public final boolean onLoadFailed(GlideException e, Object model, RequestTarget target, boolean z) {
            if (e != null) {
                AppLog.e(e, "Glide failed to load image with exception: %S", e.getMessage());
            }
            // Both callbacks return false after logging, leaving handling of the failure or the
            // resource to the request's target.
            return false;
        }

        @Override
        public final boolean onResourceReady(Object obj, Object obj2, RequestTarget target,
                                       com.bumptech.glide.load.DataSource dataSource, boolean z) {
            AppLog.d("Glide loaded image with mode: %s", obj2);
            return false;
        }
    };

    public static void loadBitmapInto(final ImageView imageView, String str) {
        RequestBuilder<Bitmap> asBitmapRequest = Glide.with(imageView.getContext())
                .asBitmapRequest().loadSource(str);
        // The base options are built on the first call and kept in a static field that later calls
        // reuse; the placeholder options are applied after them.
        if (ImageRequestOptions.cachedOptions == null)
            ImageRequestOptions.cachedOptions = new ImageRequestOptions().baseOptions().defaultOptions();
        RequestBuilder<Bitmap> apply = asBitmapRequest.apply(ImageRequestOptions.cachedOptions).transition(
                TransitionFactory.defaultTransition()).apply(new ImageRequestOptions().placeholder(placeholderResId)).listener(requestListener);
        apply.into(new ImageTarget() {

            @Override
            public final void onLoadStarted(Drawable drawable) {
                // Shows the drawable passed in when the load begins.
                super.onLoadStarted(drawable);
                imageView.setImageDrawable(drawable);
            }

            @Override
            public final void onResourceReady(Object obj, Transition obj2) {
                Bitmap bitmap = (Bitmap) obj;
                // Wrapping with the view's Resources gives the drawable that context's display
                // density.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(imageView.getContext().getResources(), bitmap);
                imageView.setImageDrawable(bitmapDrawable);
            }
        }, null, apply, CallbackExecutors.mainThreadExecutor());
    }

    public static void loadImageUrl(ImageView imageView, String str) {
        // Loads straight into the view with no placeholder, listener or shared options.
        Glide.with(imageView.getContext()).loadAny(str).intoView(imageView);
    }

    public static void loadImageWithAlpha(final ImageView imageView, String str) {
        RequestBuilder<Bitmap> asBitmapRequest = Glide.with(imageView.getContext())
                .asBitmapRequest().loadSource(str);
        RequestBuilder<Bitmap> apply = asBitmapRequest.transition(TransitionFactory.defaultTransition())
                .apply(new ImageRequestOptions().error(placeholderResId)).listener(requestListener);
        apply.into(new ImageTarget() {

            @Override
            public final void onLoadStarted(Drawable drawable) {
                super.onLoadStarted(drawable);
                imageView.setImageDrawable(drawable);
            }

            @Override
            public final void onResourceReady(Object obj, Transition obj2) {
                Bitmap bitmap = (Bitmap) obj;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(imageView.getContext().getResources(), bitmap);
                float f2 = (float) 1;
                // 1 / 5 gives alpha 0.2f; nothing in this class sets the alpha back, so the view
                // stays faded for later loads.
                imageView.setAlpha(f2 / 5);
                imageView.setImageDrawable(bitmapDrawable);
            }
        }, null, apply, CallbackExecutors.mainThreadExecutor());
    }

    public static void loadRoundedImage(final ImageView imageView, String str) {
        Context context = imageView.getContext();
        RequestBuilder<Bitmap> asBitmapRequest = Glide.with(imageView.getContext())
                .asBitmapRequest().loadSource(str);
        RequestBuilder<Bitmap> apply = asBitmapRequest.transition(TransitionFactory.defaultTransition())
                .apply(new ImageRequestOptions().placeholder(placeholderResId)).listener(requestListener);
        apply.into(new ImageTarget() {

            @Override
            public final void onLoadStarted(Drawable drawable) {
                super.onLoadStarted(drawable);
                imageView.setImageDrawable(drawable);
            }

            @Override
            public final void onResourceReady(Object obj, Transition obj2) {
                Bitmap bitmap = (Bitmap) obj;
                // getDimension returns the round_corner_value dimension in pixels, read again on
                // each ready callback.
                float cornerRadius = context.getResources().getDimension(R.dimen.round_corner_value);
                RoundedBitmapDrawable create = RoundedDrawableFactory.create(context.getResources(), bitmap);
                create.setCornerRadius(cornerRadius);
                imageView.setImageDrawable(create);
            }
        }, null, apply, CallbackExecutors.mainThreadExecutor());
    }

    public static void setImageResourceId(ImageView imageView, int i) {
        imageView.setImageResource(i);
    }

    public static void setImageResourceOrKeep(ImageView imageView, int i) {
        // 0 means no resource: the current drawable is set again instead of changing the image.
        if (i == 0)
            imageView.setImageDrawable(imageView.getDrawable());
        else
            imageView.setImageResource(i);
    }

    public static void setBackgroundColorRes(View view, int resId) {
        int color = ContextCompat.getColor(view.getContext(), resId);
        view.setBackgroundColor(color);
    }

    public static void setBackgroundColorHex(View view, String hexColor) {
        // parseColor reads forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives opaque red
        // 0xFFFF0000; it throws IllegalArgumentException on an unknown colour.
        int color = Color.parseColor(hexColor);
        view.setBackgroundColor(color);
    }

    public static void setBackgroundDrawableRes(View view, int resId) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), resId);
        view.setBackground(drawable);
    }

    public static void setImageResourceSimple(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setImageByName(ImageView imageView, String drawableName) {
        Resources resources = imageView.getContext().getResources();
        // getIdentifier returns 0 when no drawable of that name exists in the app package, and
        // that case falls back to the grey placeholder.
        int identifier = resources.getIdentifier(drawableName, "drawable", imageView.getContext().getPackageName());
        if (identifier != 0) {
            imageView.setImageResource(identifier);
        } else {
            imageView.setImageResource(placeholderResId);
        }
    }
}
