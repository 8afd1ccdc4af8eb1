/*
 * Wraps the tier-miles layout for the controller. It looks up the seven TextViews once and exposes
 * setters that render HTML strings into them. It also shows and hides notification banners through
 * the hosting GlobalNavigationActivity, and the qualifying-flight pair can be toggled as a unit.
 */
package com.quamevik.emirates.presentation.myaccount.tiermiles;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

public class MyAccountTierMilesView {

    /** The root view.*/
    private final View mRootView;
    private TextView mTierMilesStatus;
    private TextView mTierMilesInfo;
    private TextView mNextTierMilesInfo;
    private TextView mQualifyingFlight;
    private TextView mQualifyingFlightStatus;
    private TextView mQualifyingFlightRules;
    private TextView mQualifyingFlightsInformation;
    private ITridionManager mTridionManager;

    public MyAccountTierMilesView(View root, ITridionManager tridionManager) {

        mTridionManager = tridionManager;
        // Throws a NullPointerException on a null root, so a view is never built without one.
        mRootView = Preconditions.checkNotNull(root);

        // Each lookup is checked, so a layout missing any of these ids fails here at construction
        // rather than later in a setter.
        mTierMilesStatus = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_tierMilesStatus));
        mTierMilesInfo = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_tierMilesInfo));
        mNextTierMilesInfo = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_nextTierMilesInfo));
        mQualifyingFlight = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_qualifyFlight));
        mQualifyingFlightStatus = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_qualifyFlightStatus));
        mQualifyingFlightRules = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_qualifyFlightRules));
        mQualifyingFlightsInformation = Preconditions.checkNotNull((TextView) root.findViewById(R.id.myaccount_tiersmiles_textView_qualifyFlightsInfo));

    }

    /**
     * Casts the root's context to GlobalNavigationActivity, so this view only works when hosted by
     * that activity; any other host throws ClassCastException.
     */
    public void showError(String errorMessage) {
        ((GlobalNavigationActivity) mRootView.getContext()).showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errorMessage, null);
    }

    /**
     * The "progress bar" is a short info banner whose text comes from the Tridion key
     * notification.PleaseWait.text.
     */
    public void showProgressBar() {
        ((GlobalNavigationActivity) mRootView.getContext()).showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
    }

    /**
     * hideGSR hides whichever banner is showing, so this also dismisses an error shown by
     * showError.
     */
    public void dismissProgressBar() {
        ((GlobalNavigationActivity) mRootView.getContext()).hideGSR();
    }

    /**
     * return the context
     * 
     * @return Context
     */
    public Context getViewContext() {

        return mRootView.getContext();
    }

    public void setTierMilesStatus(String tierMilesStatus) {
        // Input is parsed as HTML, so markup such as bold tags is rendered as styled text and not
        // shown literally.
        mTierMilesStatus.setText(Html.fromHtml(tierMilesStatus));
    }

    public void setTierMilesInfo(String tierMilesInfo) {
        mTierMilesInfo.setText(Html.fromHtml(tierMilesInfo));
    }

    public void setNextTierMilesInfo(String nextTierMilesInfo) {
        mNextTierMilesInfo.setText(Html.fromHtml(nextTierMilesInfo));
    }

    public void setQualifyingFlight(String qualifyingFlight) {
        mQualifyingFlight.setText(Html.fromHtml(qualifyingFlight));
    }

    public void setQualifyingFlightStatus(String qualifyingFlightStatus) {
        mQualifyingFlightStatus.setText(Html.fromHtml(qualifyingFlightStatus));
    }

    public void setQualifyingFlightRules(String qualifyingFlightRules) {
        mQualifyingFlightRules.setText(Html.fromHtml(qualifyingFlightRules));
    }

    public void setQualifyingFlightInformation(String qualifyingFlightInfo) {
        mQualifyingFlightsInformation.setText(Html.fromHtml(qualifyingFlightInfo));
    }

    /**
     * GONE removes both views from layout so the space collapses. The rules and information views
     * are not affected.
     */
    public void setEnableQualifyFlightPanel(final boolean visible) {
        if (visible) {
            mQualifyingFlight.setVisibility(View.VISIBLE);
            mQualifyingFlightStatus.setVisibility(View.VISIBLE);
        } else {
            mQualifyingFlight.setVisibility(View.GONE);
            mQualifyingFlightStatus.setVisibility(View.GONE);
        }
    }
}
