/*
 * Abstract binding for a group info row. It exposes the row's ConstraintLayout and two TextViews
 * as public final fields and keeps a GroupInfo in a @Bindable field that getGroupInfo returns. The
 * static inflate and bind methods create or attach the binding for the group info layout, using
 * the default component from DataBindingUtil when none is passed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.GroupInfo;

public abstract class RowBaggageTrackerGroupInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView groupBaggageInfo;

    @NonNull
    public final ConstraintLayout groupInfoLayout;

    @NonNull
    public final TextView groupName;

    /**
     * Null until setGroupInfo is called. A null value gives both text views null text on the next
     * bind.
     */
    @Bindable
    protected GroupInfo mGroupInfo;

    protected RowBaggageTrackerGroupInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView groupBaggageInfo, ConstraintLayout groupInfoLayout,
        TextView groupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBaggageInfo = groupBaggageInfo;
        this.groupInfoLayout = groupInfoLayout;
        this.groupName = groupName;
    }

    /**
     * The implementation assigns mGroupInfo here, so getGroupInfo returns the last value set.
     */
    public abstract void setGroupInfo(@Nullable GroupInfo groupInfo);

    @Nullable
    public GroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    @NonNull
    public static RowBaggageTrackerGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RowBaggageTrackerGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBaggageTrackerGroupInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_group_info, root, attachToRoot, component);
    }

    @NonNull
    public static RowBaggageTrackerGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new row detached; the caller adds binding.getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RowBaggageTrackerGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowBaggageTrackerGroupInfoBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_group_info, null, false, component);
    }

    @NonNull
    public static RowBaggageTrackerGroupInfoBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static RowBaggageTrackerGroupInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // row_baggage_tracker_group_info.
        return (RowBaggageTrackerGroupInfoBinding)bind(component, view, R.layout.row_baggage_tracker_group_info);
    }
}
