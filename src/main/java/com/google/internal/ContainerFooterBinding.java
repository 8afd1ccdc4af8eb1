/*
 * Data-binding base class that holds a content frame, a footer frame and a footer view from a
 * layout, for subclasses to bind.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ContainerFooterBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final FrameLayout footerContainer;

    public final View footerView;

    protected ContainerFooterBinding(Object bindingComponent, View view, FrameLayout container, FrameLayout footerContainer, View footerView) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.container = container;
        this.footerContainer = footerContainer;
        this.footerView = footerView;
    }
}
