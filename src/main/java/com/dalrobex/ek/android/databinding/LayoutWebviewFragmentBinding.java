package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Holds the three views of layout_webview_fragment. They are set once in the constructor and never
 * reassigned, so they stay the same for the life of the binding.
 */
public abstract class LayoutWebviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View progress;

    @NonNull
    public final View viewActionBar;

    @NonNull
    public final FrameLayout webviewLayout;

    protected LayoutWebviewFragmentBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, View progress, View viewActionBar, FrameLayout webviewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.viewActionBar = viewActionBar;
        this.webviewLayout = webviewLayout;
    }

    /**
     * Uses the default component from DataBindingUtil. A non-null root supplies the inflated
     * view's layout params, and attachToRoot true also adds it to root.
     */
    public static LayoutWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param inflater       The LayoutInflater used to inflate the View.
     * @param root           The parent to use as the ViewGroup to inflate the layout.
     * @param attachToRoot   Whether (true) or not (false) to attach the inflated layout to the root.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static LayoutWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutWebviewFragmentBinding>inflateInternal(inflater, R.layout.layout_webview_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root element's layout params are not resolved against any
     * container. The caller must add the returned root view itself.
     */
    public static LayoutWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param inflater       The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static LayoutWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutWebviewFragmentBinding>inflateInternal(inflater, R.layout.layout_webview_fragment, null, false, bindingComponent);
    }

    /**
     * view must be the top view of layout_webview_fragment, because the lookup is keyed on that
     * layout id.
     */
    public static LayoutWebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param view The view elements are children of.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static LayoutWebviewFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutWebviewFragmentBinding)bind(bindingComponent, view, R.layout.layout_webview_fragment);
    }
}
