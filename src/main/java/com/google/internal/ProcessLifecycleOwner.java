/*
 * Abstract data-binding base that exposes the views of one layout as public final fields.
 * Subclasses pass the root view on to ViewDataBinding and hand over the child views in a fixed
 * order, and the binding keeps no other state of its own.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView;

public abstract class ProcessLifecycleOwner extends ViewDataBinding {

    public final View dividerView;

    public final ImageView arrowImage;

    public final FrameLayout contentFrame;

    public final LinearLayout summaryLayout;

    public final View footerView;

    public final LinearLayout detailsLayout;

    public final TailFinView tailFinView;

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public final TextView valueLabel;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order matters: view2 is the header, view3 the divider and view4 the footer, while
     * textView, textView2 and textView3 become the primary, secondary and value labels.
     */
    protected ProcessLifecycleOwner(Object bindingComponent, View view, View view2, View view3, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout, View view4, LinearLayout linearLayout2, TailFinView tailFinView, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.headerView = view2;
        this.dividerView = view3;
        this.arrowImage = imageView;
        this.contentFrame = frameLayout;
        this.summaryLayout = linearLayout;
        this.footerView = view4;
        this.detailsLayout = linearLayout2;
        this.tailFinView = tailFinView;
        this.primaryLabel = textView;
        this.secondaryLabel = textView2;
        this.valueLabel = textView3;
        this.rootLayout = constraintLayout;
    }

    /**
     * Declared after the constructor but still assigned there, like every other final field.
     */
    public final View headerView;
}
