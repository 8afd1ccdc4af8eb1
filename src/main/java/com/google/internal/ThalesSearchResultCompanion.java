/*
 * A list view holder for a connection row. It hands the Connection to its binding and then sets
 * the CustomCap text view. When the connection has a reschedule duration, that view becomes
 * visible and shows a translated label followed by the duration, which is struck through. When
 * there is no such duration, the view is hidden.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import com.dalrobex.network.services.mytrips.servermodel.Connection;

public final class ThalesSearchResultCompanion extends ThalesTvShow {
    private final addAnimatingView binder;
    private final TranslationProvider resources;

    public ThalesSearchResultCompanion(TranslationProvider resources, addAnimatingView binder) {
        super((ViewDataBinding) binder);
        Intrinsics.checkNotNullParameter(resources, "");
        Intrinsics.checkNotNullParameter(binder, "");
        this.resources = resources;
        this.binder = binder;
    }

    @Override
    public final void Aircraft(ThalesTracksPlaylistCompanion item) {
        Intrinsics.checkNotNullParameter(item, "");
        // The cast requires the item to be a ThalesSearchResultserializer, otherwise
        // ClassCastException is thrown.
        Connection connection = ((ThalesSearchResultserializer) item).connection;
        this.binder.Aircraft(connection);
        String label = this.resources.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.connection_was");
        String rescheduleDuration = connection.getRescheduleDuration();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Both branches set it explicitly,
        // because a recycled holder may keep the state from an earlier row.
        if (rescheduleDuration != null) {
            this.binder.CustomCap.setVisibility(0);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // With a label of "Was" (length 3) and a duration of "2h" (length 2), the text becomes
            // "Was 2h". The span then runs from 4 to 6, covering only "2h" and skipping the single
            // space. The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.append((CharSequence) (label + " " + rescheduleDuration));
            // Strike through the previous duration that follows the label
            spannableStringBuilder.setSpan(new StrikethroughSpan(), label.length() + 1, rescheduleDuration.length() + label.length() + 1, 33);
            this.binder.CustomCap.setText(spannableStringBuilder);
            return;
        }
        this.binder.CustomCap.setVisibility(8);
    }
}
