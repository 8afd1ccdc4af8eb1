/*
 * Static binding adapters that put formatted numbers, dates, HTML and styled titles into TextViews
 * and set progress bar and view visibility. Font work goes through a TypefaceHelper kept in a
 * static field, so init must run before changeFontFamily or setTitleWithSubTitle, and all later
 * callers share the helper passed last.
 */
package com.dalrobex.skywards.ui.helpers;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.ProgressDetails;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.userinterface.compose.ext.StringExtKt;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
public class BindingHelpers {

    private static TypefaceHelper typefaceHelper;

    private BindingHelpers() {

    }

    public static void formatNumber(TextView tvElement, int number) {
        // Formats the magnitude only and lets the sign patterns add the marker; zero matches
        // neither check and is shown bare. For -1234 the comma-formatted 1234 is wrapped in the
        // negative pattern resource.
        String formatNumber = EkUtility.convertIntegerIntoCommaFormat(Math.abs(number));
        Resources res = tvElement.getResources();
        if (isPositiveNumber(number)) {
            formatNumber = String.format(res.getString(R.string.sw_positive_number_pattern), formatNumber);
        } else if (isNegativeNumber(number)) {
            formatNumber = String.format(res.getString(R.string.sw_negative_number_pattern), formatNumber);
        }

        tvElement.setText(formatNumber);
    }

    public static void formatNumberUSLocale(TextView tvElement, int number) {
        // Unlike formatNumber, keeps the sign as the comma formatter returns it and applies no
        // pattern.
        String formatNumber = EkUtility.convertIntegerIntoCommaFormat(number);
        tvElement.setText(formatNumber);
    }

    public static void formatSkywardsNumber(TextView textView, String number) {
        textView.setText(StringExtKt.formatSkywardsNumber(number));
    }

    public static void formatDateWithFixedTimezone(TextView tvElement, String date) {
        tvElement.setText(formatDateDayMonthYear(date));
    }

    public static void setTextHtmlNoLinks(TextView view, String data) {
        // Null or empty HTML leaves the view's current text in place rather than clearing it.
        if (!StringUtils.isEmpty(data)) {
            view.setText(Html.fromHtml(data));
        }
    }

    public static void setTextHtml(final TextView view, String data) {
        if (!StringUtils.isEmpty(data)) {
            view.setText(Html.fromHtml(data));
            // Html.fromHtml alone does not make links react to taps; the movement method routes
            // touches to the link spans.
            view.setLinksClickable(true);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void changeFontFamily(TextView view, String textStyle) {
        typefaceHelper.applyFont(view, typefaceHelper.getTextStyle(textStyle));
    }

    private static String formatDateDayMonthYear(String date) {
        // Day, abbreviated month name and four-digit year, with the timezone handling left to the
        // called utility.
        return DateUtils.getFormattedDateWithFixedTimezone(date, "dd MMM yyyy");
    }

    public static void textVisibility(TextView tvElement, String text) {
        tvElement.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void setTitleWithSubTitle(TextView tvElement, String title, String subtitle) {
        if (StringUtils.isEmpty(subtitle)) {
            tvElement.setText(title);
        } else {
            // Title and subtitle are joined by one space; the medium font covers indices 0 to
            // title.length(), and the regular font and the color cover title.length() to the end,
            // so the space takes the subtitle styling. For "Gold" and "Tier", medium covers "Gold"
            // and the rest covers " Tier".
            String text = String.format("%s %s", title, subtitle);
            Spannable spannable = typefaceHelper.applyTypeFaceSpan(tvElement.getContext(), text,
                    "ROBOTO_MEDIUM_FONT", 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            typefaceHelper.applyTypeFaceSpan(tvElement.getContext(), spannable,
                    "ROBOTO_REGULAR_FONT", title.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(tvElement.getContext(), R.color.trip_itinerary_flight_allowance_color)),
                    title.length(), text.length(), 18);
            tvElement.setText(spannable);
        }
    }

    public static void setProgressBarValue(ProgressBar progressBar, ProgressDetails progressDetails) {
        if (progressDetails != null) {
            // Percentage is spent over target times 100, cast to int so any fraction is dropped;
            // null details hide the bar instead.
            progressBar.setProgress((int) (progressDetails.getSpentAmount() / progressDetails.getTargetAmount() * 100.0));
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private static boolean isNegativeNumber(int number) {
        return number < 0;
    }

    private static boolean isPositiveNumber(int number) {
        return number > 0;
    }

    public static void init(TypefaceHelper typefaceHelper) {
        BindingHelpers.typefaceHelper = typefaceHelper;
    }
}
