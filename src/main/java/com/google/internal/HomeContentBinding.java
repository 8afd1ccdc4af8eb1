/*
 * Base data-binding class for a layout that holds a content scroll view, a swipe-refresh layout
 * and a toolbar, each exposed as a final field.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final ContentScrollView contentContainer;
    public final com.dalrobex.home.ui.HomeSwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected HomeContentBinding(Object component, View view, ContentScrollView contentContainer, com.dalrobex.home.ui.HomeSwipeRefreshLayout homeSwipeRefreshLayout, androidx.appcompat.widget.Toolbar toolbar) {
        // The 1 tells ViewDataBinding that this binding tracks one observable local field.
        super(component, view, 1);
        this.contentContainer = contentContainer;
        this.swipeRefresh = homeSwipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
