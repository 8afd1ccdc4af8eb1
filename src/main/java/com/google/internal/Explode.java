/*
 * Data binding base class for a single layout. inflateHomeFragment inflates
 * R.layout.home_fragment_refresh with the default binding component and casts the result to this
 * type.
 */
package com.google.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.home.R;
import com.dalrobex.home.databinding.NewsUpdatePanelViewBinding;

/**
 * Binding for the refreshed home fragment layout, exposing its ComposeView, news panel and
 * Toolbar.
 */
public abstract class Explode extends ViewDataBinding {
    public final ComposeView composeView;
    public final NewsUpdatePanelViewBinding content;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected Explode(Object bindingComponent, View view, ComposeView composeView, NewsUpdatePanelViewBinding content, androidx.appcompat.widget.Toolbar toolbar) {
        // The 1 given to the superclass is the number of local field bindings this binding tracks.
        super(bindingComponent, view, 1);
        this.composeView = composeView;
        this.content = content;
        this.toolbar = toolbar;
    }

    public static Explode inflateHomeFragment(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent DefaultComponent = DataBindingUtil.getDefaultComponent();
        // Passing false leaves the inflated view unattached, so the caller must add it to parent
        // itself.
        return (Explode) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_refresh, parent, false, DefaultComponent);
    }
}
