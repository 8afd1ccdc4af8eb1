/*
 * Declares the view fields for the row_use_my_current_location_button layout and the static entry
 * points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Both bind overloads go through ViewDataBinding.bind, and the object returned is
 * cast to this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class RowUseMyCurrentLocationButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityAndCountry;

    @NonNull
    public final ImageView gpsLocation;

    /**
     * Subclasses hand in the views they have located. Both are stored in final fields, so they
     * stay fixed for the life of the binding.
     */
    protected RowUseMyCurrentLocationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cityAndCountry, ImageView gpsLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityAndCountry = cityAndCountry;
        this.gpsLocation = gpsLocation;
    }

    @NonNull
    public static RowUseMyCurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUseMyCurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowUseMyCurrentLocationButtonBinding>inflateInternal(inflater, R.layout.row_use_my_current_location_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowUseMyCurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUseMyCurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // view hierarchy itself.
        return ViewDataBinding.<RowUseMyCurrentLocationButtonBinding>inflateInternal(inflater, R.layout.row_use_my_current_location_button, null, false, bindingComponent);
    }

    public static RowUseMyCurrentLocationButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowUseMyCurrentLocationButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowUseMyCurrentLocationButtonBinding)bind(bindingComponent, view, R.layout.row_use_my_current_location_button);
    }
}
