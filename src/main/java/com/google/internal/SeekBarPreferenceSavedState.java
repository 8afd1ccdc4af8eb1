/*
 * Base binding for a layout with a collapsing app bar, toolbar, back and navigation icons, title,
 * subtitle and message texts, and a progress bar. It holds the view references passed to its
 * constructor. A subclass supplies setDirty and setSaveClick, and the protected dirty and
 * saveClick fields sit alongside those setters.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SeekBarPreferenceSavedState extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView backButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    protected boolean dirty;
    public final TextView messageText;
    public final ImageView navigationIcon;
    public final TextView subtitleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final MaterialProgressBar progressBar;
    /**
     * The constructor leaves this null and dirty false until a setter runs.
     */
    protected SaveClickHandler saveClick;
    public final TextView titleText;

    public abstract void setDirty(boolean z);

    public abstract void setSaveClick(SaveClickHandler saveClickHandler);

    protected SeekBarPreferenceSavedState(Object obj, View view, MaterialProgressBar materialProgressBar, AppBarLayout appBarLayout, ImageView imageView, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, ImageView imageView2, TextView textView2, androidx.appcompat.widget.Toolbar toolbar, TextView textView3) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.progressBar = materialProgressBar;
        this.appBar = appBarLayout;
        this.navigationIcon = imageView;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.titleText = textView;
        this.backButton = imageView2;
        this.subtitleText = textView2;
        this.toolbar = toolbar;
        this.messageText = textView3;
    }
}
