/*
 * Abstract data-binding base that holds final references to one layout's views: six guidelines, a
 * title and a badge TextView, an icon ImageView and a root view, all set once by the constructor.
 * Subclasses implement the two abstract methods that take a subtitle and a title string, and can
 * use the protected subtitle and title fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public abstract class TwoStatePreference extends ViewDataBinding {
    public final Guideline bottomGuideline;
    public final TextView badgeText;
    public final Guideline endGuideline;
    public final Guideline iconGuideline;
    public final ImageView icon;
    public final Guideline middleGuideline;
    /**
     * Not set by the constructor, so both strings stay null until a subclass assigns them.
     */
    protected String subtitle;
    protected String title;
    public final TextView titleText;
    public final Guideline topGuideline;
    public final View root;
    public final Guideline startGuideline;

    protected TwoStatePreference(Object bindingComponent, View view, View root, Guideline startGuideline, Guideline endGuideline, Guideline topGuideline, TextView titleText, Guideline bottomGuideline, Guideline middleGuideline, Guideline iconGuideline, ImageView icon, TextView badgeText) {
        // Passes 0 as the local field count, so the base binding observes no observable fields for
        // this layout.
        super(bindingComponent, view, 0);
        this.root = root;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.titleText = titleText;
        this.bottomGuideline = bottomGuideline;
        this.middleGuideline = middleGuideline;
        this.iconGuideline = iconGuideline;
        this.icon = icon;
        this.badgeText = badgeText;
    }

    public abstract void Rstyle(String subtitle);

    public abstract void getOperationType(String title);
}
