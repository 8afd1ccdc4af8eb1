/*
 * Holds typed handles to the views of activity_view_eticket (a pager with a tab page indicator, a
 * toolbar, a progress bar and an inner constraint layout) and provides static inflate and bind
 * entry points that resolve the concrete subclass through ViewDataBinding and DataBindingUtil.
 * Each handle is assigned once in the constructor and never changes.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityViewEticketBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager eticketPager;
    @NonNull
    public final MaterialProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    /**
     * An inner ConstraintLayout; the binding's own root is a separate FrameLayout kept by the
     * subclass.
     */
    @NonNull
    public final ConstraintLayout viewEticketLayout;
    @NonNull
    public final TabLayout viewEticketPageIndicator;

    protected ActivityViewEticketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager eticketPager, MaterialProgressBar progress, Toolbar toolbar,
            ConstraintLayout viewEticketLayout, TabLayout viewEticketPageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eticketPager = eticketPager;
        this.progress = progress;
        this.toolbar = toolbar;
        this.viewEticketLayout = viewEticketLayout;
        this.viewEticketPageIndicator = viewEticketPageIndicator;
    }

    /**
     * Passes DataBindingUtil's default component on; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityViewEticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewEticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewEticketBinding>inflateInternal(inflater, R.layout.activity_view_eticket, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the caller must add getRoot() to the
     * hierarchy.
     */
    @NonNull
    public static ActivityViewEticketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewEticketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityViewEticketBinding>inflateInternal(inflater, R.layout.activity_view_eticket, null, false, component);
    }

    /**
     * Expects the root view of activity_view_eticket; if that view already carries a binding,
     * DataBindingUtil returns it rather than building a new one.
     */
    public static ActivityViewEticketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewEticketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViewEticketBinding)bind(component, view, R.layout.activity_view_eticket);
    }
}
