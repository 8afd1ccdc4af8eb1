/*
 * Declares the typed handles for the web-view screen layout (an included toolbar, a frame
 * container, a divider and a progress bar), with static factories that inflate or bind that
 * layout. The layout has no bindable variables, and the subclass only wires the toolbar into the
 * binding lifecycle.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwActivityWebviewBinding extends ViewDataBinding {

    /**
     * Views arrive already cast by the subclass from its mapped bindings array, in this parameter
     * order.
     */
    protected SwActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwToolbarBinding includedToolbar
        , FrameLayout rootLayout
        , View swDividerLine
        , ProgressBar swProgressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.rootLayout = rootLayout;
        this.swDividerLine = swDividerLine;
        this.swProgressBar = swProgressBar;
    }
    /**
     * This handle comes from an include, so it is a binding object rather than a view.
     */
    @Nullable
    public final SwToolbarBinding includedToolbar;
    /**
     * This is the frame found by the root_layout id, not the outer root view of the layout.
     */
    public final FrameLayout rootLayout;
    public final View swDividerLine;
    public final ProgressBar swProgressBar;
    @NonNull
    public static SwActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwActivityWebviewBinding>inflateInternal(inflater, R.layout.sw_activity_webview, root, attachToRoot, component);
    }
    @NonNull
    public static SwActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no container layout params.
        return ViewDataBinding.<SwActivityWebviewBinding>inflateInternal(inflater, R.layout.sw_activity_webview, null, false, component);
    }
    @NonNull
    public static SwActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the view to this binding type, which the cast depends on.
        return (SwActivityWebviewBinding)bind(component, view, R.layout.sw_activity_webview);
    }
}
