package com.google.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding for the refreshed home fragment layout, exposing its ComposeView, HomeContent and
 * Toolbar.
 */
public abstract class Explode extends ViewBinding {
    public final ComposeView composeView;
    public final HomeContent content;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected Explode(Object obj, View view, ComposeView composeView, HomeContent content, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 1);
        this.composeView = composeView;
        this.content = content;
        this.toolbar = toolbar;
    }

    public static Explode inflateHomeFragment(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent DefaultComponent = ComponentHolder.getDefaultComponent();
        // attachToParent is false, so the caller must add the root view itself. Bindings use the
        // default component.
        return (Explode) ViewBinding.inflateBinding(inflater, R.layout.home_fragment_refresh, parent, false, DefaultComponent);
    }
}
