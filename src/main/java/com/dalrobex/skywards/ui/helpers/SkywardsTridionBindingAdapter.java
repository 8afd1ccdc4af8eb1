/*
 * Static binding helpers that fill TextViews with strings looked up by key in a shared
 * TranslationProvider, with numbers, counts or relative times inserted. init must run before any
 * of them, because every method reads the static translationProvider, and a null one throws
 * NullPointerException.
 */
package com.dalrobex.skywards.ui.helpers;

import android.content.Context;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.timedifference.TimeDifference;
import com.dalrobex.common.timedifference.TimeDifferenceBindingAdapter;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.ProgressDetails;
import com.dalrobex.network.skywards.models.tiertab.Text;
import com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentTridionFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.joda.time.DateTime;

public class SkywardsTridionBindingAdapter {

    /**
     * Set by init and shared by all methods; being static, it outlives any single view.
     */
    private static TranslationProvider translationProvider;

    private SkywardsTridionBindingAdapter() {
    }

    /**
     * The lookup key itself comes from a string resource. The translation's {miles} placeholder is
     * then filled with the formatted miles through TridionFormatter.
     */
    public static void formatMilesNumber(TextView textView, int miles) {
        String tridionValue = translationProvider.getValueForTridionKey(
                textView.getContext().getString(R.string.sw_skywards_miles_number)
        );

        String formattedValue = TridionFormatter
                .newInstance(tridionValue)
                .setMiles(miles)
                .format();

        textView.setText(formattedValue);
    }

    public static void formatLastMilesUpdate(TextView textView, long lastUpdated) {
        // Zero means there is no update time, so the view keeps whatever text it already had.
        if (lastUpdated == 0) {
            return;
        }
        // The millisecond timestamp becomes a difference from now, is formatted, and then fills
        // the {timestamp} placeholder.
        TimeDifference timeDiff = TimeDifferenceBindingAdapter
                .getTimeDifferenceCalculator()
                .betweenNow(
                        new DateTime(lastUpdated)
                );

        String formattedTimestamp = TimeDifferenceBindingAdapter
                .getTimeDifferenceFormatter()
                .format(timeDiff);

        Context context = textView.getContext();
        String tridionValue = translationProvider.getValueForTridionKey(
                context.getString(R.string.sw_last_profile_update)
        );

        tridionValue = TridionFormatter
                .newInstance(tridionValue)
                .setTimestamp(formattedTimestamp)
                .format();

        textView.setText(tridionValue);
    }

    public static void setEnhancedPlatinumLeftToSpend(TextView textView, ProgressDetails progressDetails) {
        // A null progressDetails leaves the text unchanged.
        if (progressDetails != null) {
            // US symbols fix the grouping separator to a comma whatever the device locale; for
            // example, 12500 becomes 12,500.
            DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
            textView.setText(
                    translationProvider.getFormattedValueForTridionKey(
                            "EnP.Carousel.InPorgress.TrackingBar.ToSpend",
                            decimalFormat.format(progressDetails.getDiffAmount()))
            );
        }
    }

    public static void setEnhancedPlatinumSpendSummary(TextView textView, ProgressDetails progressDetails) {
        if (progressDetails != null) {
            DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
            // The spent and target amounts are passed to the translation in that order, for
            // example 3,000 then 10,000.
            textView.setText(
                    translationProvider.getFormattedValueForTridionKey(
                            "EnP.Carousel.InPorgress.TrackingBar.Spent",
                            decimalFormat.format(progressDetails.getSpentAmount()),
                            decimalFormat.format(progressDetails.getTargetAmount()))
            );
        }
    }

    public static void setEnhancedPlatinumBenefitsAvailable(TextView textView, int count) {
        // The count replaces {availableCount} in the translation; for example, a count of 4 puts 4
        // where the placeholder was.
        String tridionValue = getComputedTridionValue(
                "EnP.Carousel.AvailableVouchers",
                "{availableCount}",
                String.valueOf(count)
        );
        textView.setText(tridionValue);
    }

    public static void setEnhancedPlatinumBenefitsRedeemed(TextView textView, int count) {
        String tridionValue = getComputedTridionValue(
                "EnP.Carousel.VoucherRedeemed",
                "{redeemedCount}",
                String.valueOf(count)
        );
        textView.setText(tridionValue);
    }

    public static void setEnhancedPlatinumBenefitsExpired(TextView textView, int count) {
        String tridionValue = getComputedTridionValue(
                "EnP.Carousel.VoucherExpired",
                "{expiredCount}",
                String.valueOf(count)
        );
        textView.setText(tridionValue);
    }

    /**
     * Replaces every occurrence of the placeholder; a translation that lacks it is returned
     * unchanged.
     */
    private static String getComputedTridionValue(String tridionKey, String placeHolder, String value) {
        String tridionValue = translationProvider.getValueForTridionKey(tridionKey);
        return tridionValue.replace(placeHolder, value);
    }

    public static void setTridionWithPlaceHolder(TextView textView, Text text) {
        // Formatting of the Text model is delegated to TierComponentTridionFormatter, which uses
        // the shared provider.
        TierComponentTridionFormatter tierComponentTridionTextFormatter = new TierComponentTridionFormatter(text, translationProvider);
        textView.setText(tierComponentTridionTextFormatter.format());
    }

    public static void init(TranslationProvider translationProvider) {
        SkywardsTridionBindingAdapter.translationProvider = translationProvider;
    }
}
