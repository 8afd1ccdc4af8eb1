/*
 * Holds final references to the six views of the card_promo_code layout: a CardView, a
 * ConstraintLayout, two TextViews and two ImageViews. Static factories either inflate that layout
 * or bind an already inflated view. A subclass fills the fields once through the protected
 * constructor.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class CardPromoCodeBinding extends ViewDataBinding
{

    public final ImageView closeButton;
    public final TextView promoCode;
    public final ConstraintLayout promoCodeCardContainer;
    public final CardView promoCodeCardView;
    public final ImageView tick;
    public final TextView title;

    /**
     * closeButton and tick share a type, as do promoCode and title, so a subclass that swaps
     * either pair would still compile but wire the wrong views.
     */
    protected CardPromoCodeBinding(Object bindingComponent, View view, int localFieldCount, ImageView closeButton, TextView promoCode, ConstraintLayout promoCodeCardContainer, CardView promoCodeCardView, ImageView tick, 
            TextView title)
    {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.promoCode = promoCode;
        this.promoCodeCardContainer = promoCodeCardContainer;
        this.promoCodeCardView = promoCodeCardView;
        this.tick = tick;
        this.title = title;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    public static CardPromoCodeBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPromoCodeBinding bind(View view, Object bindingComponent)
    {
        // The layout id selects the binding class created for view; the cast narrows the generic
        // result.
        return (CardPromoCodeBinding)bind(bindingComponent, view, R.layout.card_promo_code);
    }

    public static CardPromoCodeBinding inflate(LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent; otherwise parent only resolves layout
     * params.
     */
    public static CardPromoCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPromoCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
    {
        return (CardPromoCodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.card_promo_code, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static CardPromoCodeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent)
    {
        // Passes a null parent and no attach, so the root comes back unattached.
        return (CardPromoCodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.card_promo_code, null, false, bindingComponent);
    }
}
