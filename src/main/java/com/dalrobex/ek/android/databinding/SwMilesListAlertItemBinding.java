/*
 * Declares the binding for the miles alert list row. It exposes the alert card, the extend-miles
 * text and the header text as public final views, keeps the bound MilesTabItem in a protected
 * bindable field, and leaves the item setter to subclasses. Static inflate and bind helpers create
 * an instance for sw_miles_list_alert_item or attach one to an existing view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;

public abstract class SwMilesListAlertItemBinding
        extends ViewDataBinding {

    @Bindable
    protected MilesTabItem mItem;
    /**
     * Handed in by the subclass constructor from its mapped binding array and fixed for the life
     * of the binding.
     */
    public final CardView swAlertCard;
    public final TextView swExtendMilesButton;
    public final TextView swMilesViewholderHeader;

    /**
     * The views must arrive in this order: card, extend button, header. The subclass maps them
     * from its array slots.
     */
    protected SwMilesListAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView swAlertCard, TextView swExtendMilesButton, TextView swMilesViewholderHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swAlertCard = swAlertCard;
        this.swExtendMilesButton = swExtendMilesButton;
        this.swMilesViewholderHeader = swMilesViewholderHeader;
    }

    public static SwMilesListAlertItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesListAlertItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SwMilesListAlertItemBinding>inflateInternal(inflater, R.layout.sw_miles_list_alert_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached, so the caller adds the root itself.
     */
    public static SwMilesListAlertItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesListAlertItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SwMilesListAlertItemBinding>inflateInternal(inflater, R.layout.sw_miles_list_alert_item, null, false, component);
    }

    public static SwMilesListAlertItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwMilesListAlertItemBinding bind(View view, Object component) {
        return (SwMilesListAlertItemBinding)bind(component, view, R.layout.sw_miles_list_alert_item);
    }

    /**
     * Implementations store the item and schedule a rebind. getItem returns the last stored value,
     * which may be null.
     */
    public abstract void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item);
    @Nullable
    public com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem getItem() {
        return mItem;
    }

}
