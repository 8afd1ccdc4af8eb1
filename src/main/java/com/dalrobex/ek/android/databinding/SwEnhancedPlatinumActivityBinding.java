/*
 * Declares the binding for the enhanced platinum activity layout: inflate and bind factories tied
 * to that layout, public references to its views, and one bindable boolean, isLoading. The view
 * fields are assigned once in the constructor from the subclass's view mapping. The toolbar is
 * held as its own SwToolbarBinding for an included layout rather than as a plain view.
 * setIsLoading is abstract, and getIsLoading returns whatever a subclass stored in mIsLoading.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.tabs.TabLayout;

public abstract class SwEnhancedPlatinumActivityBinding extends ViewDataBinding {

    public static SwEnhancedPlatinumActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the variants that take a component argument are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwEnhancedPlatinumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (SwEnhancedPlatinumActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sw_enhanced_platinum_activity, root, attachToRoot, component);
    }

    public static SwEnhancedPlatinumActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwEnhancedPlatinumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return (SwEnhancedPlatinumActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sw_enhanced_platinum_activity, null, false, component);
    }

    public static SwEnhancedPlatinumActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwEnhancedPlatinumActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view being the root of sw_enhanced_platinum_activity.
        return (SwEnhancedPlatinumActivityBinding)bind(component, view, R.layout.sw_enhanced_platinum_activity);
    }

    protected SwEnhancedPlatinumActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideline2, Guideline guideline3,
            MaterialProgressBar loader,
            TabLayout swEnhancedPlatinumDotIndicator, SwToolbarBinding swEnhancedPlatinumToolbar,
            ViewPager2 swEnhancedPlatinumViewPager, TextView whatsEnhancedPlatinumMsg) {
        // Stores each view reference once; all seven are final, so they cannot be swapped after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.loader = loader;
        this.swEnhancedPlatinumDotIndicator = swEnhancedPlatinumDotIndicator;
        this.swEnhancedPlatinumToolbar = swEnhancedPlatinumToolbar;
        this.swEnhancedPlatinumViewPager = swEnhancedPlatinumViewPager;
        this.whatsEnhancedPlatinumMsg = whatsEnhancedPlatinumMsg;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable public final androidx.constraintlayout.widget.Guideline guideline2;
    @Nullable public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull public final com.dalrobex.userinterface.widget.MaterialProgressBar loader;
    @NonNull public final com.google.android.material.tabs.TabLayout swEnhancedPlatinumDotIndicator;
    @NonNull public final com.dalrobex.ek.android.databinding.SwToolbarBinding swEnhancedPlatinumToolbar;
    @NonNull public final androidx.viewpager2.widget.ViewPager2 swEnhancedPlatinumViewPager;
    @NonNull public final android.widget.TextView whatsEnhancedPlatinumMsg;
    /**
     * Protected so the concrete subclass's setIsLoading can store the flag; it stays false until
     * set.
     */
    @Bindable
    protected boolean mIsLoading;
}
