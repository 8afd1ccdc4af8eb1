/*
 * Holds thirteen view references (ImageViews, TextViews, Buttons, ConstraintLayouts, a CardView
 * and plain Views) as final fields that a subclass constructor sets once; there is no other state
 * and no binding logic.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OlciMultiPassengerListViewHolder extends ViewDataBinding {
    public final View buttonSeparator;
    public final ImageView cardImage;
    public final TextView content;
    public final android.widget.Button firstButton;
    public final TextView heading;
    public final androidx.cardview.widget.CardView rootCard;
    public final ConstraintLayout middleView;
    public final View middleViewSeparator;
    public final TextView paragraph;
    public final android.widget.Button secondButton;
    public final TextView temporalInfo;
    public final ImageView tick;
    public final ConstraintLayout topView;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order. Swapping
     * two TextViews or the two Buttons would compile and silently attach each field to the wrong
     * view.
     */
    protected OlciMultiPassengerListViewHolder(Object _bindingComponent, View _root
            , View buttonSeparator
            , ImageView cardImage
            , TextView content
            , android.widget.Button firstButton
            , TextView heading
            , androidx.cardview.widget.CardView rootCard
            , ConstraintLayout middleView
            , View middleViewSeparator
            , TextView paragraph
            , android.widget.Button secondButton
            , TextView temporalInfo
            , ImageView tick
            , ConstraintLayout topView
    ) {
        // The 0 tells ViewDataBinding that there are no observable local fields, which matches
        // subclasses that ignore field changes.
        super(_bindingComponent, _root, 0);
        this.buttonSeparator = buttonSeparator;
        this.cardImage = cardImage;
        this.content = content;
        this.firstButton = firstButton;
        this.heading = heading;
        this.rootCard = rootCard;
        this.middleView = middleView;
        this.middleViewSeparator = middleViewSeparator;
        this.paragraph = paragraph;
        this.secondButton = secondButton;
        this.temporalInfo = temporalInfo;
        this.tick = tick;
        this.topView = topView;
    }

}
