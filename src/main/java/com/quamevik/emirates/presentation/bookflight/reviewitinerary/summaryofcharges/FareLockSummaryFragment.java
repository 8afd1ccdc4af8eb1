/*
 * Fragment that builds the fare-lock summary panel from cached review-itinerary data and localized
 * strings. onCreateView inflates the layout and sets the heading and hold-this-fare labels. It
 * fills the content text by replacing a duration placeholder and shows the lock total in the main
 * currency. An approximate amount in the second currency appears only when the cached data has
 * one. The private builders read ReviewItineraryUtils on each call, and the fragment keeps no
 * state of its own.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryBlockView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.currency.CurrencyConversionManager;

/**
 * Panel shown to the user containing information about the Fare Lock as confirmation of the
 * Fare Lock reservation payment.
 */
public class FareLockSummaryFragment extends BaseFragment {
    /**
     * Token in the localized hold-fare text that is replaced with the lock duration in hours; it
     * is matched literally, braces included.
     */
    private static final String FARE_LOCK_DURATION_PLACEHOLDER = "{fare_lock_duration}";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the fragment's layout, containing all other Views.
        View rootView = inflater.inflate(R.layout.itinerary_summary_charges_fare_lock_layout, container, false);

        final ReviewItineraryBlockView titleView = (ReviewItineraryBlockView) rootView.findViewById(R.id.fare_lock_block_title);
        titleView.setBlockLabel(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.summaryPanel.fareSummaryHeading"));


        final TextView holdThisFareTitle = (TextView) rootView.findViewById(R.id.txt_hold_this_fare_title);
        holdThisFareTitle.setText(TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.summaryPanel.holdThisFareLabel"));

        final TextView holdThisFareText = (TextView) rootView.findViewById(R.id.txt_hold_this_fare_content);
        holdThisFareText.setText(buildFareLockContentText());


        final TextView txtFareLockTotalAmount = (TextView) rootView.findViewById(R.id.txt_fare_lock_amount);
        // The amount string contains bold tags, so it is parsed as HTML rather than set as plain
        // text.
        txtFareLockTotalAmount.setText(Html.fromHtml(buildFareLockAmountText()));


        final TextView txtFareLockTtotalAmountApprox = (TextView) rootView.findViewById(R.id.txt_fare_lock_amount_approx);
        // With no second currency, the approximate line is hidden. If a second currency exists but
        // the pair has no rate, the builder returns empty text and the line stays visible but
        // blank.
        if (ReviewItineraryUtils.getDataFromCache().secondCurrency != null) {
            txtFareLockTtotalAmountApprox.setText(Html.fromHtml(buildFareLockAmountApproxText()));
        } else {
            txtFareLockTtotalAmountApprox.setVisibility(View.GONE);
        }

        return rootView;
    }


    private String buildFareLockContentText() {
        String holdFareFeeContent = TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.summaryPanel.holdFareFeeInfoLabel");
        final StringBuilder holdFareFeeContentStringBuilder = new StringBuilder();
        // Only the first occurrence is replaced: "Hold for {fare_lock_duration} hours" with a
        // duration of 72 becomes "Hold for 72 hours". Text without the token is returned
        // unchanged.
        final int indexOf = holdFareFeeContent.indexOf(FARE_LOCK_DURATION_PLACEHOLDER);
        if (indexOf >= 0) {
            holdFareFeeContentStringBuilder.append(holdFareFeeContent.substring(0, indexOf)).append(ReviewItineraryUtils.getFareLockDurationHrsFromRetrieveDeliveryDetails()).append(
                            holdFareFeeContent.substring(indexOf + FARE_LOCK_DURATION_PLACEHOLDER.length()));
            holdFareFeeContent = holdFareFeeContentStringBuilder.toString();
        }
        return holdFareFeeContent;
    }

    private String buildFareLockAmountText() {
        // The currency code stays plain and only the formatted total is bolded, so the result must
        // go through Html.fromHtml.
        return ReviewItineraryUtils.getDataFromCache().mainCurrency + "<b> " + ReviewItineraryUtils.formatDecimal(ReviewItineraryUtils.getFareLockTotalAmount(), false) + "</b>";
    }

    private String buildFareLockAmountApproxText() {
        final StringBuilder approxText = new StringBuilder();
        final ReviewItineraryDetails reviewItineraryData = ReviewItineraryUtils.getDataFromCache();
        // The approximation is built only when the converter holds an entry for this currency
        // pair; otherwise the builder returns an empty string.
        if (CurrencyConversionManager.getInstance().isEntryExisting(reviewItineraryData.mainCurrency, reviewItineraryData.secondCurrency)) {
            // The rate is divided by 10000 and then multiplied by the lock total: rate 36725 and
            // total 100 give 3.6725 * 100 = 367.25.
            final double approximateValue = CurrencyConversionManager.getInstance().retrieveExchangeRate(reviewItineraryData.mainCurrency, reviewItineraryData.secondCurrency)
                    / FareBrandingUtils.parseDouble("10000") * ReviewItineraryUtils.getFareLockTotalAmount();
            // The label already ends with a space and another is appended, so two spaces come
            // before the currency code.
            approxText.append(TridionHelper.getTridionString("FL_SearchResult.Approx.Text") + " ");
            approxText.append(" ");
            approxText.append(ReviewItineraryUtils.getDataFromCache().secondCurrency); //this is the second currency
            approxText.append("<b>");
            approxText.append(" ");
            approxText.append(ReviewItineraryUtils.formatDecimal(approximateValue, false));
            approxText.append("</b>");
        }

        return approxText.toString();

    }

}
