/*
 * On back-key release in the date navigator sheet, posts an event with code 6 through the
 * fragment's warnAboutSkippingVenueIDDueToMissingDate3Point0Format object. It then dismisses the
 * sheet and passes 6 to the optional listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DateComponentModel implements DialogInterface.OnKeyListener {
    public final DateNavigatorComponentModel DataTransformationLogicKtupdateDynamicPOIsupdatePOIsFunction1;

    public DateComponentModel(DateNavigatorComponentModel dateVenueNavigatorViewHolder) {
        this.DataTransformationLogicKtupdateDynamicPOIsupdatePOIsFunction1 = dateVenueNavigatorViewHolder;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 and action 1 are KEYCODE_BACK and ACTION_UP, so the event is posted once per
        // press, on release.
        if (keyCode == 4 && event.getAction() == 1) {
            this.DataTransformationLogicKtupdateDynamicPOIsupdatePOIsFunction1.warnAboutSkippingVenueIDDueToMissingDate3Point0Format.childSerializers(new com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer(6));
            this.DataTransformationLogicKtupdateDynamicPOIsupdatePOIsFunction1.dismiss();
            com.lansano.otpublishers.headless.UI.getDescriptor listener = this.DataTransformationLogicKtupdateDynamicPOIsupdatePOIsFunction1.transformStyleSprite;
            if (listener != null) {
                listener.a(6);
            }
        }
        // Returning true for every key, back or not, marks each event handled, so the dialog's
        // default key processing never runs.
        return true;
    }
}
