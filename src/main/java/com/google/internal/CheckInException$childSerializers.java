/*
 * Supplies the body of an inline-content slot as a callback taking a key, a Composer and change
 * flags. It keeps the FlightCabinClassComponentContent it was built with and, when not skipped,
 * emits the R.drawable.ic_chevron_right_no_mirroring drawable. The drawable is labelled
 * "cabinClassMoreArrow", sized from a 20 dp value, and uses a value derived from that content's
 * FlightFilterOptionComponentContent.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

final class CheckInException$childSerializers implements Function3 {
    final unnamed.FlightCabinClassComponentContent content;

    CheckInException$childSerializers(final unnamed.FlightCabinClassComponentContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object keyObject, final Object composerObject, final Object changedObject) {
        final String s = (String)keyObject;
        final Composer composer = (Composer)composerObject;
        final int intValue = ((Number)changedObject).intValue();
        Intrinsics.checkNotNullParameter(s, "");
        // The body is skipped only when the masked flags equal 0x10 and the composer reports
        // skipping. For example, flags 0x10 mask to 0x10 and may skip, while 0x11 mask to 0x11 and
        // always run; a null key has already thrown a NullPointerException one line up.
        if ((intValue & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final setServiceTypeToPed painter = addRequestFinishedListener.childSerializers(R.drawable.ic_chevron_right_no_mirroring, composer, 0);
            final Modifier attributes = getFlightLoadResponse.Attributes(setSeatNumber.AlignmentCenter((Modifier) Modifier.Companion, DpValues.of(20.0f)));
            unregisterConnectingGate.Aircraft(painter, "cabinClassMoreArrow", attributes, null, null, 0.0f, buildSetProperty.deserialize.FlightFilterComponentContent(getFlightsList.childSerializers(this.content.FlightFilterOptionComponentContent, composer)), composer, 56, 56);
        }
        return Unit.INSTANCE;
    }
}
