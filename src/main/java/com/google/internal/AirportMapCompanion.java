/*
 * Renders a poster image for an item inside a restartable Compose group. It reads the current
 * Configuration to size the poster from the screen width and builds a modifier from that width. It
 * then hands the item's image URL, a placeholder and a content scale to
 * CaptureFailedRetryQuirk.Aircraft under the key "poster_image". When Compose returns a restart
 * scope, it registers getActionURI with the same three arguments so the call can run again on
 * recomposition.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AirportMapCompanion {
    public static final void deserialize(final setGrdDestination destination, final com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.getDescriptor.Aircraft aircraft, final Composer composer, final int changed) {
        // The key passed here must stay unchanged and is matched by the endRestartGroup call
        // below; this group is the unit Compose reruns when the inputs of this call change.
        final Composer group = composer.startRestartGroup(-28733393);
        // Reading Configuration through the composition local ties this group to it, so a change
        // in screen width recomposes the poster with a new size.
        final Configuration configuration = (Configuration) group.consume((CompositionLocal) AndroidCompositionLocals_androidKt.TextFieldCoreModifier());
        final FlightLoadViewModelExternalSyntheticLambda6.getDescriptor paddingCompanion = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.INSTANCE;
        // Worked example for the width below: with screenWidthDp 400 and a padding of 32, (400 -
        // 32) * 0.75 gives 276.
        final float horizontalPadding = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessvalidateData();
        // The poster takes three quarters of the screen width left after padding
        final float posterWidth = DpValues.of((configuration.screenWidthDp - horizontalPadding) * 0.75F);
        final setServiceTypeToPed placeholder = addRequestFinishedListener.childSerializers(getTargets.Aircraft.img_placeholder_movie, group, 0);
        final String imageUrl = aircraft.SearchViewExternalSyntheticLambda0;
        final SystemEventsControllerSystemEventListener.Aircraft contentScaleCompanion = SystemEventsControllerSystemEventListener.Aircraft_4;
        final SystemEventsControllerSystemEventListener contentScale = SystemEventsControllerSystemEventListener.Aircraft.InsetsPaddingModifier();
        final Modifier sizedModifier = setSeatNumber.Aircraftserializer(setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion), posterWidth);
        final FlightLoadViewModelExternalSyntheticLambda4 shapeProvider = FlightLoadViewModelExternalSyntheticLambda4.INSTANCE;
        final Modifier posterModifier = onConfigurationChanged.deserialize(sizedModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, (IfeDataService) FlightLoadViewModelExternalSyntheticLambda4.accessdownloadAndSetLanguage(), true, 0L, 0L, 0, 124927);
        final SeatPropertyTransferV1.getDescriptor sharedElementCompanion = SeatPropertyTransferV1.getDescriptor_3;
        // The poster modifier goes through destination.getDescriptor together with a value from
        // SeatPropertyTransferV1 before use, so the destination shapes the final modifier; the
        // trailing ints are flags for the callee and are not derived here.
        CaptureFailedRetryQuirk.Aircraft(imageUrl, "poster_image", destination.getDescriptor(posterModifier, SeatPropertyTransferV1.getDescriptor.performItemAction()), placeholder, null, null, null, null, null, null, contentScale, 0.0F, null, 0, group, 4144, 6, 15344);
        final ScopeUpdateScope scope = group.endRestartGroup();
        // endRestartGroup returns null when the group cannot be restarted, and then nothing is
        // registered.
        if (scope != null) {
            // changed is handed to getActionURI unaltered, so the restart starts from the flags of
            // this call.
            scope.updateScope(new getActionURI(destination, aircraft, changed));
        }
    }
}
