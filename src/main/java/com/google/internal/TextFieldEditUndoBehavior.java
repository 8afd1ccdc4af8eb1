package com.google.internal;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The resource must be a Drawable, or the cast throws ClassCastException.
 */
public final class TextFieldEditUndoBehavior extends ImageViewTargetBase {
    public TextFieldEditUndoBehavior(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected final void HeaderComponentsModelCompanion(Object resource) {
        ((ImageView) this.PrivFrame1).setImageDrawable((Drawable) resource);
    }
}
