/*
 * Static, stateless helpers that turn itinerary server-model values (legs, alerts, leg types,
 * booking statuses) into TripLegCard integer codes, translation keys, drawables and text colours.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.BookingStatus;
import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.LegAlert;
import com.dalrobex.network.services.mytrips.servermodel.LegType;
import com.dalrobex.widget.TripLegCard;

import timber.log.Timber;

public class TripItineraryBindingHelper {

    /**
     * A leg is disabled for details when it is already flown or carries a RED alert, while an
     * ORANGE alert or no alert leaves it enabled.
     */
    public static boolean legToDetailsDisabled(Leg leg) {
        LegAlert legAlert = leg.getAlert();
        return leg.getFlown() || (legAlert != null && legAlert.getLevel() == LegAlert.AlertLevel.RED);
    }

    /**
     * Only RED and ORANGE map to card constants, so callers must treat the returned -1 as a
     * sentinel and not as a level.
     */
    public static int alertLevelToInt(LegAlert legAlert) {
        if (legAlert != null) {
            switch (legAlert.getLevel()) {
                case RED:
                    return TripLegCard.Companion.getALERT_LEVEL_RED();
                case ORANGE:
                    return TripLegCard.Companion.getALERT_LEVEL_ORANGE();
                default:
                    break;
            }
        }
        // No alert, or a level without a card style
        return -1;
    }

    public static int legToLegType(Leg leg) {
        // FLIGHT, BUS and TRAIN are the only handled types, and any other LegType falls through to
        // the exception, so a new type needs its own case here. A null type throws
        // NullPointerException from the switch itself.
        switch (leg.getType()) {
            case FLIGHT:
                return TripLegCard.Companion.getLEG_TYPE_FLIGHT();
            case BUS:
                return TripLegCard.Companion.getLEG_TYPE_BUS();
            case TRAIN:
                return TripLegCard.Companion.getLEG_TYPE_TRAIN();
        }
        throw new IllegalArgumentException("should not happen");
    }

    public static int legToProgressState(Leg leg) {
        return leg.getFlown() ? TripLegCard.Companion.getPROGRESSSTATE_DEPARTED() : TripLegCard.Companion.getPROGRESSSTATE_NOT_DEPARTED();
    }

    public static Drawable getRawResourceIdFromAirlineCodeOrDefault(String code, Context context) {
        return UIUtils.getRawResourceIdFromAirlineCodeOrDefault(code, context);
    }

    /**
     * Flights and any unlisted type get an empty string, which here marks a leg without a
     * transport-type translation key.
     */
    public static String legToTransportTypeKey(LegType type) {
        switch (type) {
            case BUS:
                return "mytripsRewrite.tripDetails.itinerary.bus";
            case TRAIN:
                return "mytripsRewrite.tripDetails.itinerary.train";
            case FLIGHT:
            default:
                return "";
        }
    }

    /**
     * The default data colour stays for a null status and for unlisted statuses, which also log an
     * error. For example, PENDING picks the reschedule colour and CANCEL the cancel colour.
     */
    public static void bookingStatusTextColor(TextView tripStatus, BookingStatus bookingStatus) {
        int colorValue = R.color.trip_itinerary_data_color;
        if (bookingStatus != null) {
            switch (bookingStatus) {
                case CANCEL:
                case DISRUPTED:
                case NOT_CONFIRMED:
                    colorValue = R.color.trip_details_cancel_text_color;
                    break;
                case RESCHEDULE:
                case PENDING:
                case STANDBY:
                    colorValue = R.color.trip_itinerary_reschedule_text_color;
                    break;
                case CONFIRMED:
                    colorValue = R.color.trip_details_confirmed_text_color;
                    break;
                default:
                    Timber.e("Booking status not identified.");
            }
        }
        // The colour resource is resolved against the TextView's own context.
        tripStatus.setTextColor(ContextCompat.getColor(tripStatus.getContext(), colorValue));
    }
}
