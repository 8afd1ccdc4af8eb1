/*
 * Declares the typed view references for a baggage tracker screen, each a public final field that
 * the constructor assigns exactly once. The fields cover flight card, origin and destination,
 * status, way-finder, details and footer views, plus the toolbar and the content ConstraintLayout.
 * A generated subclass is expected to locate these views and pass them in, in the constructor's
 * parameter order. Because the super call passes 0 as the local field count, this base observes no
 * fields itself.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.widget.BaggageFlightCard;
import com.dalrobex.widget.WayFinderInfoLayout;

public abstract class BaggageTrackerFragmentBinding extends ViewDataBinding {

    /**
     * A custom widget type rather than a platform view, so callers reach its own API through this
     * reference.
     */
    public final BaggageFlightCard baggageFlightCard;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout statusContainer;

    public final ImageView statusIcon;

    public final ScrollView scrollView;

    /**
     * Written fully qualified, as the file does not import it.
     */
    public final android.widget.Button actionButton;

    public final androidx.cardview.widget.CardView topCard;

    public final TextView dateText;

    public final TextView timeText;

    public final LinearLayout detailsContainer;

    public final TextView detailsTitle;

    public final View divider;

    public final TextView detailsText;

    public final TextView originText;

    public final LinearLayout originContainer;

    public final LinearLayout destinationContainer;

    /**
     * Typed as the AppCompat toolbar, so AppCompat calls such as setting navigation work on it
     * without a cast.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView destinationText;

    public final TextView statusText;

    public final LinearLayout progressContainer;

    /**
     * A custom layout type, grouped in the parameter list with the way-finder icon and title views
     * that follow it.
     */
    public final WayFinderInfoLayout wayFinderInfo;

    public final ImageView wayFinderIcon;

    public final TextView wayFinderTitle;

    public final androidx.cardview.widget.CardView bottomCard;

    public final TextView footerText;

    public final TextView footerSubtitle;

    public final ConstraintLayout contentLayout;

    /**
     * Parameter order is the contract with the subclass: a swap of two views of the same type,
     * such as two TextViews, still compiles but binds the wrong view.
     */
    protected BaggageTrackerFragmentBinding(Object _bindingComponent, View _root
        , BaggageFlightCard baggageFlightCard
        , TextView titleText
        , TextView subtitleText
        , LinearLayout statusContainer
        , ImageView statusIcon
        , ScrollView scrollView
        , android.widget.Button actionButton
        , androidx.cardview.widget.CardView topCard
        , TextView dateText
        , TextView timeText
        , LinearLayout detailsContainer
        , TextView detailsTitle
        , View divider
        , TextView detailsText
        , TextView originText
        , LinearLayout originContainer
        , LinearLayout destinationContainer
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView destinationText
        , TextView statusText
        , LinearLayout progressContainer
        , WayFinderInfoLayout wayFinderInfo
        , ImageView wayFinderIcon
        , TextView wayFinderTitle
        , androidx.cardview.widget.CardView bottomCard
        , TextView footerText
        , TextView footerSubtitle
        , ConstraintLayout contentLayout
        ) {
        // The 0 is the count of locally observed fields, so ViewDataBinding tracks no observables
        // for this base.
        super(_bindingComponent, _root, 0);
        this.baggageFlightCard = baggageFlightCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusContainer = statusContainer;
        this.statusIcon = statusIcon;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.topCard = topCard;
        this.dateText = dateText;
        this.timeText = timeText;
        this.detailsContainer = detailsContainer;
        this.detailsTitle = detailsTitle;
        this.divider = divider;
        this.detailsText = detailsText;
        this.originText = originText;
        this.originContainer = originContainer;
        this.destinationContainer = destinationContainer;
        this.toolbar = toolbar;
        this.destinationText = destinationText;
        this.statusText = statusText;
        this.progressContainer = progressContainer;
        this.wayFinderInfo = wayFinderInfo;
        this.wayFinderIcon = wayFinderIcon;
        this.wayFinderTitle = wayFinderTitle;
        this.bottomCard = bottomCard;
        this.footerText = footerText;
        this.footerSubtitle = footerSubtitle;
        this.contentLayout = contentLayout;
    }

}
