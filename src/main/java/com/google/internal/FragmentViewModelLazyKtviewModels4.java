/*
 * Holds sixteen public view references for a screen built from an app bar, a toolbar, a card, two
 * guidelines, two image views, two linear layouts, a button and six text views. A subclass locates
 * the views and passes them to the single constructor. The constructor stores each view once in a
 * final field, and nothing in this class reads or replaces them after that.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentViewModelLazyKtviewModels4 extends ViewDataBinding {
    /**
     * The field names do not match the constructor parameters: Common receives appBarLayout2, and
     * each other field receives the one argument that the constructor assigns to it.
     */
    public final AppBarLayout Common;
    public final ImageView cardImage;
    public final androidx.cardview.widget.CardView cardView;
    public final LinearLayout areModulesAvailable;
    public final android.widget.Button onInstallStatusUpdated;
    public final TextView InstallStatusListener;
    public final androidx.constraintlayout.widget.Guideline ModuleAvailabilityResponse;
    public final ImageView getAvailabilityStatus;
    public final androidx.constraintlayout.widget.Guideline deferredInstall;
    public final LinearLayout ModuleInstallClient;
    public final androidx.appcompat.widget.Toolbar ModuleAvailabilityResponseAvailabilityStatus;
    public final TextView getInstallModulesIntent;
    public final TextView ModuleInstall;
    public final TextView releaseModules;
    public final TextView getPendingIntent;
    public final TextView installModules;

    /**
     * The parameters are in alphabetical order of their names rather than in field order, so a
     * subclass must pass views in exactly this order. For example, the ninth argument,
     * overlapGuideline2, ends up in deferredInstall, not in a field that is declared ninth.
     */
    protected FragmentViewModelLazyKtviewModels4(Object bindingComponent, View view, AppBarLayout appBarLayout2, ImageView cardImage2, androidx.cardview.widget.CardView cardView2, LinearLayout ctaLayout2, android.widget.Button ctaMainButton2, TextView ctaSecondaryText2, androidx.constraintlayout.widget.Guideline mapGuideline2, ImageView mapView2, androidx.constraintlayout.widget.Guideline overlapGuideline2, LinearLayout pointInfoLayout2, androidx.appcompat.widget.Toolbar toolbar2, TextView tvChange2, TextView tvLocationInfo2, TextView tvMessage2, TextView tvPointInfo2, TextView tvTitle2) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are registered for it.
        super(bindingComponent, view, 0);
        this.Common = appBarLayout2;
        this.cardImage = cardImage2;
        this.cardView = cardView2;
        this.areModulesAvailable = ctaLayout2;
        this.onInstallStatusUpdated = ctaMainButton2;
        this.InstallStatusListener = ctaSecondaryText2;
        this.ModuleAvailabilityResponse = mapGuideline2;
        this.getAvailabilityStatus = mapView2;
        this.deferredInstall = overlapGuideline2;
        this.ModuleInstallClient = pointInfoLayout2;
        this.ModuleAvailabilityResponseAvailabilityStatus = toolbar2;
        this.getInstallModulesIntent = tvChange2;
        this.ModuleInstall = tvLocationInfo2;
        this.releaseModules = tvMessage2;
        this.getPendingIntent = tvPointInfo2;
        this.installModules = tvTitle2;
    }
}
