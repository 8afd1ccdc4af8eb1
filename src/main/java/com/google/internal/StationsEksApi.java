/*
 * Dialog button listener that ignores which button was pressed and passes its held activity to
 * NewApiPassengerInfoActivity.Aircraftserializer.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.mytrips.tripdetail.api.passengerinfo.NewApiPassengerInfoActivity;

public final class StationsEksApi implements DialogInterface.OnClickListener {
        /**
         * The activity given at construction; the listener keeps a reference to it for as long as
         * the listener lives.
         */
        public final NewApiPassengerInfoActivity getEnumConstants;

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            NewApiPassengerInfoActivity.Aircraftserializer(this.getEnumConstants);
        }

    public StationsEksApi(NewApiPassengerInfoActivity passengerInfoActivity) {
            this.getEnumConstants = passengerInfoActivity;
        }

    }
