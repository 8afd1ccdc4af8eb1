/*
 * Gives typed access to the image, title and subtitle views of the transactions card layout. It
 * also offers static helpers to inflate that layout or attach to an already inflated view. No
 * bindable variables are declared, so callers fill the exposed views directly.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwMilesTabTransactionsCardItemBinding
        extends ViewDataBinding {

    /**
     * Set once by the constructor from the views the subclass maps, and never reassigned.
     */
    public final ImageView mainImage;
    public final TextView subtitle;
    public final TextView title;

    protected SwMilesTabTransactionsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainImage, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Uses the default data binding component. The parent supplies layout parameters and receives
     * the root only when attachToRoot is true.
     */
    public static SwMilesTabTransactionsCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesTabTransactionsCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SwMilesTabTransactionsCardItemBinding>inflateInternal(inflater, R.layout.sw_miles_tab_transactions_card_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached, leaving the caller to add the root.
     */
    public static SwMilesTabTransactionsCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesTabTransactionsCardItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SwMilesTabTransactionsCardItemBinding>inflateInternal(inflater, R.layout.sw_miles_tab_transactions_card_item, null, false, component);
    }

    public static SwMilesTabTransactionsCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was inflated from sw_miles_tab_transactions_card_item.
     */
    @Deprecated
    public static SwMilesTabTransactionsCardItemBinding bind(View view, Object component) {
        return (SwMilesTabTransactionsCardItemBinding)bind(component, view, R.layout.sw_miles_tab_transactions_card_item);
    }

}
