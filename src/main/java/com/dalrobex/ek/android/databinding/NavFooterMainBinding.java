package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Holds the appVersion text and the footerLayout container of nav_footer_main. Both are set once
 * and never reassigned.
 */
public abstract class NavFooterMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersion;

    @NonNull
    public final LinearLayout footerLayout;

    protected NavFooterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView appVersion, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.footerLayout = footerLayout;
    }

    /**
     * root may be null. When given, it supplies the footer's layout params, and attachToRoot true
     * also adds the footer to it.
     */
    public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NavFooterMainBinding>inflateInternal(inflater, R.layout.nav_footer_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent. Layout params on the footer's root are not resolved, so the caller
     * must attach the result.
     */
    public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return ViewDataBinding.<NavFooterMainBinding>inflateInternal(inflater, R.layout.nav_footer_main, null, false, bindingComponent);
    }

    /**
     * view must be the top view of nav_footer_main for the lookup by layout id to match this type.
     */
    public static NavFooterMainBinding bind(@NonNull View view) {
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
    public static NavFooterMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NavFooterMainBinding)bind(bindingComponent, view, R.layout.nav_footer_main);
    }
}
