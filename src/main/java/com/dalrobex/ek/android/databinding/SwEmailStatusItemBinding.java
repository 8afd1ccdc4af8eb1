/*
 * Declares the binding contract for the email status list item layout: static inflate and bind
 * factories tied to that layout, plus two bindable variables, a MilesTabItem and an email-verify
 * click listener. The fields are protected so a concrete subclass can store values in its setters,
 * which are abstract here. The getters return only what the last setter stored.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter;

public abstract class SwEmailStatusItemBinding extends ViewDataBinding {

    public static SwEmailStatusItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the forms that take a component argument are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwEmailStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.sw_email_status_item and returns its binding. The cast
        // relies on that layout's binding extending this class.
        return (SwEmailStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sw_email_status_item, root, attachToRoot, component);
    }

    public static SwEmailStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwEmailStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return (SwEmailStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sw_email_status_item, null, false, component);
    }

    public static SwEmailStatusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwEmailStatusItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that has already been inflated. The view must come from
        // sw_email_status_item for the cast to hold.
        return (SwEmailStatusItemBinding)bind(component, view, R.layout.sw_email_status_item);
    }

    protected SwEmailStatusItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // Passes no view references, so this class declares none.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MilesTabItem item);

    @Nullable
    public MilesTabItem getItem() {
        return mItem;
    }

    public abstract void setEmailVerifyClickListener(@Nullable SkywardsMilesAdapter.EmailStatusVerifyClickListener emailVerifyClickListener);

    @Nullable
    public SkywardsMilesAdapter.EmailStatusVerifyClickListener getEmailVerifyClickListener() {
        return mEmailVerifyClickListener;
    }

    @Bindable
    protected MilesTabItem mItem;

    @Bindable
    protected SkywardsMilesAdapter.EmailStatusVerifyClickListener mEmailVerifyClickListener;
}
