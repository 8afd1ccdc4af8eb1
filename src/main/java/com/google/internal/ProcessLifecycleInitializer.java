/*
 * Abstract data-binding base that exposes a title TextView and an icon ImageView, both taken from
 * the constructor.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProcessLifecycleInitializer extends ViewDataBinding {
    public final TextView titleView;

    public final ImageView iconView;

    protected ProcessLifecycleInitializer(Object bindingComponent, View view, TextView textView, ImageView imageView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked locally.
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
    }
}
