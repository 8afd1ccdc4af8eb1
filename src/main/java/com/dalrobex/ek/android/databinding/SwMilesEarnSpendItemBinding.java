/*
 * Declares the binding for the earn and spend card layout. The bound MilesTabItem and click
 * listener live in protected bindable fields that plain getters read back, while subclasses supply
 * the setters that store them and schedule a rebind. Static inflate and bind helpers create an
 * instance for sw_miles_earn_spend_item or attach one to an existing view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter;

public abstract class SwMilesEarnSpendItemBinding
        extends ViewDataBinding {

    @Bindable
    protected MilesTabItem mItem;
    @Bindable
    protected SkywardsMilesAdapter.MilesClickListener mEarnClickListener;

    protected SwMilesEarnSpendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default data binding component. The parent supplies layout parameters and receives
     * the root only when attachToRoot is true.
     */
    public static SwMilesEarnSpendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesEarnSpendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SwMilesEarnSpendItemBinding>inflateInternal(inflater, R.layout.sw_miles_earn_spend_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static SwMilesEarnSpendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesEarnSpendItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SwMilesEarnSpendItemBinding>inflateInternal(inflater, R.layout.sw_miles_earn_spend_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from sw_miles_earn_spend_item, using the default component.
     */
    public static SwMilesEarnSpendItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesEarnSpendItemBinding bind(View view, Object component) {
        return (SwMilesEarnSpendItemBinding)bind(component, view, R.layout.sw_miles_earn_spend_item);
    }

    public abstract void setItem(@Nullable MilesTabItem item);
    @Nullable
    public MilesTabItem getItem() {
        return mItem;
    }

    /**
     * Implementations store the listener and mark it for rebinding. getEarnClickListener returns
     * whatever was last stored, which may be null.
     */
    public abstract void setEarnClickListener(@Nullable SkywardsMilesAdapter.MilesClickListener EarnClickListener);
    @Nullable
    public SkywardsMilesAdapter.MilesClickListener getEarnClickListener() {
        return mEarnClickListener;
    }
}
