/*
 * Abstract binding base that keeps the seven views of the card layout in public final fields, each
 * set once in the constructor. Passing 0 to ViewDataBinding means the binding observes no fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class OlciMultiPassengerListFragment_MembersInjector extends ViewDataBinding {
    public final TextView Weak;
    public final ImageView PolyUtil;
    public final CardView RetainedWith;
    public final View WeakOuter;
    public final TextView RetainedLocalRef;
    public final TextView isLocationOnEdge;
    public final LinearLayout isLocationOnPath;

    /**
     * Arguments arrive in the subclass's slot order: Weak is slot 5 (action_text), PolyUtil is 1
     * (card_image), RetainedWith is 0, WeakOuter is 6 (ribbon), RetainedLocalRef is 4 (subtitle),
     * isLocationOnEdge is 3 (title) and isLocationOnPath is 2 (trip_info).
     */
    protected OlciMultiPassengerListFragment_MembersInjector(Object bindingComponent, View view, TextView textView, ImageView imageView, CardView cardView, View view2, TextView textView2, TextView textView3, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.Weak = textView;
        this.PolyUtil = imageView;
        this.RetainedWith = cardView;
        this.WeakOuter = view2;
        this.RetainedLocalRef = textView2;
        this.isLocationOnEdge = textView3;
        this.isLocationOnPath = linearLayout;
    }
}
