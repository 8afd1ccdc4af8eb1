/*
 * Provides typed access to the horizontal Guideline of the empty tier list row, plus static
 * helpers to inflate that layout or attach to an existing view. No variables are bound, so the
 * guideline reference is the only state it holds.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwMilesTierListEmptyItemBinding
        extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced.
     */
    public final Guideline guidelineHorizontal;

    protected SwMilesTierListEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineHorizontal = guidelineHorizontal;
    }

    /**
     * Uses the default data binding component. The parent gives layout parameters and takes the
     * root only if attachToRoot is true.
     */
    public static SwMilesTierListEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesTierListEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SwMilesTierListEmptyItemBinding>inflateInternal(inflater, R.layout.sw_miles_tier_list_empty_item, root, attachToRoot, component);
    }
    /**
     * Inflates detached from any parent, so the caller adds the root.
     */
    public static SwMilesTierListEmptyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesTierListEmptyItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SwMilesTierListEmptyItemBinding>inflateInternal(inflater, R.layout.sw_miles_tier_list_empty_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from sw_miles_tier_list_empty_item.
     */
    public static SwMilesTierListEmptyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesTierListEmptyItemBinding bind(View view, Object component) {
        return (SwMilesTierListEmptyItemBinding)bind(component, view, R.layout.sw_miles_tier_list_empty_item);
    }

}
