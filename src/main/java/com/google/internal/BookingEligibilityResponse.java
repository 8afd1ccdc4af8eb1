/*
 * Styles a TextView by an InformationStatus. COMPLETE and INCOMPLETE make the current typeface
 * bold and apply the confirmed-text color or the red color resource. OPTIONAL goes back to the
 * default typeface at normal weight with the plain text color.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import com.dalrobex.ek.android.R;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.widget.TextView;

import com.dalrobex.network.services.mytrips.servermodel.InformationStatus;

import kotlin.NoWhenBranchMatchedException;

public final class BookingEligibilityResponse {
    public static final void applyStatusStyle(TextView textView, InformationStatus informationStatus) {
        // A null view or status throws here before any styling is applied.
        Intrinsics.checkNotNullParameter(textView, "");
        Intrinsics.checkNotNullParameter(informationStatus, "");
        switch (informationStatus) {
            case COMPLETE:
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.trip_details_confirmed_text_color));
                return;
            case INCOMPLETE:
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.emirates_red_color));
                return;
            case OPTIONAL:
                // A null typeface selects the platform default, so bold set earlier is dropped
                // when a reused view returns to OPTIONAL.
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_color));
                return;
            default:
                // Reached only for an enum constant that the three cases above do not handle.
                throw new NoWhenBranchMatchedException();
        }
    }
}
