/*
 * Chooses the drawable shown for one leg of a seat selection, based on its transport type.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection;

public class SeatOverviewBindingHelper {

    private SeatOverviewBindingHelper() {}

    /**
     * A FLIGHT gets the image UIUtils derives from the flight's fin. A TRAIN gets icn_train. Every
     * other type, including a null type, falls through to icn_bus. A null flight throws
     * NullPointerException.
     */
    public static Drawable getFinOrBusTrainImage(FlightSeatsSelection flight, Context context){
        Drawable image;
        if (flight.getType() == FlightSeatsSelection.Type.FLIGHT)
            image = UIUtils.getRawResourceIdFromAirlineCodeOrDefault(flight.getFin(), context);
        else if (flight.getType() == FlightSeatsSelection.Type.TRAIN )
            image = ContextCompat.getDrawable(context, R.drawable.icn_train);
        else
            image = ContextCompat.getDrawable(context, R.drawable.icn_bus);

        return image;
    }

}
