/*
 * ImageView target that shows a loaded resource by casting it to Drawable and setting it as the
 * view's image.
 */
package com.google.internal;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class TextFieldEditUndoBehavior extends ImageViewTarget {
    public TextFieldEditUndoBehavior(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected final void setResource(Object resource) {
        ((ImageView) this.view).setImageDrawable((Drawable) resource);
    }
}
