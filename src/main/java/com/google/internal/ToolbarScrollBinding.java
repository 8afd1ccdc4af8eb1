/*
 * Base data-binding class that exposes a layout's header view, scroll view and toolbar as final
 * fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ScrollView;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
    public final View header;
    public final ScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolbarScrollBinding(Object component, View view, View header, ScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, view, 0);
        this.header = header;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
