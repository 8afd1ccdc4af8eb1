/*
 * Turns a standby flight's status string into the label, colour and priority text shown in
 * passenger rows. Labels come from translation keys for four known statuses; createStatusText
 * falls back to the raw status in capitalised words, while getStatusText falls back to an empty
 * string. Colours use the confirmed colour for two statuses, orange for standby and the default
 * text colour otherwise. Priority and infant lines are built by filling or stripping placeholders
 * in translated templates.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper;

import androidx.annotation.Nullable;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyFlight;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

public class StandbyUIHelper {

    private final TranslationContentProvider translationContentProvider;

    private final ColorProvider colorProvider;

    @Inject
    public StandbyUIHelper(TranslationContentProvider translationContentProvider, ColorProvider colorProvider) {
        this.translationContentProvider = translationContentProvider;
        this.colorProvider = colorProvider;
    }

    public int createStatusColorRes(StandbyFlight flight) {
        if (flight != null) {
            // The status must not be null here, because a switch on a null String throws;
            // "notCheckedIn" and unknown statuses fall through to the default colour.
            switch (flight.getStatus()) {
                case "checkedIn":
                    return colorProvider.getColor(R.color.trip_details_confirmed_text_color);
                case "notCheckedInSeatAvailable":
                    return colorProvider.getColor(R.color.trip_details_confirmed_text_color);
                case "standby":
                    return colorProvider.getColor(R.color.text_primary_orange);
            }
        }
        return colorProvider.getColor(com.dalrobex.userinterface.R.color.text_color);
    }

    public String getStatusText(@Nullable final String status) {
        if (status == null)
            return "";
        // Returns "" instead of null for unknown statuses, so callers can test isEmpty; no
        // capitalised fallback is used here.
        String statusMapping = getTridionStatusMapping(status);
        if (statusMapping == null)
            return "";
        return statusMapping;
    }

    public String createStatusText(StandbyFlight flight) {
        String status = flight != null ? getTridionStatusMapping(flight.getStatus()) : null;
        // A null flight yields "", and an unmapped status such as "on hold" becomes "On Hold"
        // through the fallback.
        return status != null ? status : createFallbackStatusName(flight);
    }

    public String createPriorityText(StandbyFlight flight) {
        if (flight != null) {
            final String priorityTemplate = translationContentProvider.getString("olciRewrite.staff_check_in_priority_status");
            // With a template like "Priority {X} of {Y}", current "3" and total "12", the two
            // replacements produce "Priority 3 of 12".
            final String result = priorityTemplate.replace(Constants.X_PLACEHOLDER, flight.getCurrentPriority());
            return result.replace(Constants.Y_PLACEHOLDER, flight.getTotalPriority());
        }
        return "";
    }

    public String getInfantLine1() {
        final String pattern = translationContentProvider.getString("olciRewrite.pax_flying_with_infant_status");
        // Removes the name placeholder and trims the leftover whitespace, so "{INFANT_NAME}
        // travelling with you" becomes "travelling with you".
        return pattern.replace(Constants.INFANT_NAME, "").trim();
    }

    private String getTridionStatusMapping(@Nullable final String flightStatus) {
        if (flightStatus == null)
            return null;
        switch (flightStatus) {
            case "checkedIn":
                return translationContentProvider.getString("olciRewrite.pax_checked-in_status");
            case "standby":
                return translationContentProvider.getString("olciRewrite.staff.checkin_on_standby");
            case "notCheckedIn":
                return translationContentProvider.getString("olciRewrite.staff_check_in_status_pending");
            case "notCheckedInSeatAvailable":
                return translationContentProvider.getString("olciRewrite.staff.checkin_seat_available");
        }
        return null;
    }

    private String createFallbackStatusName(StandbyFlight flight) {
        // capitalizeFully returns null for null input, so a flight with a null status still ends
        // up as "".
        String fallbackName = flight != null ? WordUtils.capitalizeFully(flight.getStatus()) : null;
        return fallbackName != null ? fallbackName : "";
    }

    /**
     * Placeholder tokens matched literally by String.replace; interface fields are implicitly
     * public static final.
     */
    private interface Constants {

        String X_PLACEHOLDER = "{X}";

        String Y_PLACEHOLDER = "{Y}";

        String INFANT_NAME = "{INFANT_NAME}";

    }

}
