/*
 * Passes a font-retrieval result to its callback on the given Handler's thread. A typeface is
 * passed on success, and the nonzero code is passed otherwise.
 */
package com.google.internal;

import android.graphics.Typeface;
import android.os.Handler;

final class PlaybackStateCompatActions {

    private final Handler handler;
    private final setActions.Aircraft target;

    PlaybackStateCompatActions(setActions.Aircraft aircraft, Handler handler) {
        this.target = aircraft;
        this.handler = handler;
    }

    final void childSerializers(addCustomAction.childSerializers result) {
        // A zero result code carries the retrieved typeface
        if (result.ChauffeurDriveAddressFormViewModelspecialinlinedcombine12 == 0) {
            // The typeface and target are copied into final locals so the posted Runnable can
            // capture them.
            Typeface typeface = result.onStreetChanged;
            setActions.Aircraft aircraft = this.target;
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    aircraft.onTypefaceRetrieved(typeface);
                }
            });
            return;
        }
        // Any nonzero code is treated as failure and given to executeAsync unchanged, also through
        // the handler.
        int i = result.ChauffeurDriveAddressFormViewModelspecialinlinedcombine12;
        setActions.Aircraft aircraft2 = this.target;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                aircraft2.executeAsync(i);
            }
        });
    }
}
