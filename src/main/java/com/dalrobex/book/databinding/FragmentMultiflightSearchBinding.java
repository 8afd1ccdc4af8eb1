/*
 * Holds typed handles to the views of R.layout.fragment_multiflight_search and the factories that
 * create them. Every inflate and bind overload ends in ViewDataBinding, which builds the concrete
 * binding and passes the found views into the protected constructor, so the public final fields
 * are set once. Four of the six fields are bindings of included layouts rather than plain views.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

    /**
     * Abstract so that the concrete binding supplies the views through the protected constructor;
     * callers only read the fields.
     */
    @SuppressWarnings("unchecked")
public abstract class FragmentMultiflightSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.dalrobex.book.databinding.JfChildMessageRestrictionBinding childMessage;
    @NonNull
    public final com.dalrobex.book.databinding.ExclusiveOfferViewBinding exclusiveOfferContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.dalrobex.book.databinding.OperationalMessageBinding operationalMessage;
    @NonNull
    public final com.dalrobex.book.databinding.CardPromoCodeBinding promoCodeCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount sizes the base class's observable slots; the other arguments are stored as
     * given.
     */
    protected FragmentMultiflightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalrobex.book.databinding.JfChildMessageRestrictionBinding childMessage
        , com.dalrobex.book.databinding.ExclusiveOfferViewBinding exclusiveOfferContainer
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.dalrobex.book.databinding.OperationalMessageBinding operationalMessage
        , com.dalrobex.book.databinding.CardPromoCodeBinding promoCodeCard
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childMessage = childMessage;
        this.exclusiveOfferContainer = exclusiveOfferContainer;
        this.nestedScrollView = nestedScrollView;
        this.operationalMessage = operationalMessage;
        this.promoCodeCard = promoCodeCard;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default component; root may be null, and the new view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentMultiflightSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because inflateInternal builds the binding class tied to this layout
     * resource.
     */
    @NonNull
    @Deprecated
    public static FragmentMultiflightSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMultiflightSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multiflight_search, root, attachToRoot, component);
    }

    /**
     * Passes no parent and attachToRoot false, so the root's layout params are not resolved
     * against a container.
     */
    @NonNull
    public static FragmentMultiflightSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiflightSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMultiflightSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multiflight_search, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than inflating; view should be the root of this
     * layout.
     */
    @NonNull
    public static FragmentMultiflightSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultiflightSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMultiflightSearchBinding)bind(component, view, R.layout.fragment_multiflight_search);
    }

}
