/*
 * Holds typed references to the notification center layout's views and offers static inflate and
 * bind entry points, all tied to R.layout.fragment_notification_center. The overloads that take no
 * component pass DataBindingUtil's default component. The inflater-only forms create the layout
 * with no parent and leave it unattached.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView emptyViewMsg;

    @NonNull
    public final ConstraintLayout generalLayout;

    /**
     * The included alert layout is exposed as its own nested binding rather than as a plain view.
     */
    @NonNull
    public final NotificationAlertBinding notificationAlert;

    @NonNull
    public final RecyclerView notificationsList;

    @NonNull
    public final Toolbar toolbarNotification;

    protected FragmentNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout emptyView, TextView emptyViewMsg, ConstraintLayout generalLayout,
        NotificationAlertBinding notificationAlert, RecyclerView notificationsList, Toolbar toolbarNotification) {
        // All view references are fixed here once and are never reassigned, since they are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.emptyViewMsg = emptyViewMsg;
        this.generalLayout = generalLayout;
        this.notificationAlert = notificationAlert;
        this.notificationsList = notificationsList;
        this.toolbarNotification = toolbarNotification;
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // With attachToParent true, the inflated root is added to parent.
        return ViewDataBinding.<FragmentNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentNotificationCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationCenterBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The base class bind returns a general binding, which is cast to this type.
        return (FragmentNotificationCenterBinding) bind(_bindingComponent, view, R.layout.fragment_notification_center);
    }
}
