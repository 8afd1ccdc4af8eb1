/*
 * Abstract data binding for a layout holding two image views, two text views and a relative layout
 * container. Each view is exposed as a public final field for subclasses and callers.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BackStackEntryIdViewModel extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout container;

    protected BackStackEntryIdViewModel(Object bindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, RelativeLayout relativeLayout) {
        // Passes 0 as the number of observable local fields the binding tracks.
        super(bindingComponent, view, 0);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.container = relativeLayout;
    }
}
