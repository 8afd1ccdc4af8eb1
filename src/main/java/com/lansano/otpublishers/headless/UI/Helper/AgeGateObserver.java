/*
 * Lifecycle observer that shows an age-gate dialog on the first ON_RESUME event it receives and
 * then unregisters itself. Later resumes therefore show nothing. Every other event is ignored.
 */
package com.lansano.otpublishers.headless.UI.Helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.internal.getHeaderTitle;
import com.google.internal.setCustomView;
import com.google.internal.setTabContainer;

public final class AgeGateObserver implements setTabContainer {
    public final com.lansano.otpublishers.headless.UI.fragment.AgeGateDialogFragment ageGateDialog;
    public final getHeaderTitle activity;

    public AgeGateObserver(@NonNull getHeaderTitle activity, com.lansano.otpublishers.headless.UI.fragment.AgeGateDialogFragment ageGateDialog) {
        this.ageGateDialog = ageGateDialog;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull setCustomView source, @NonNull Lifecycle.Event event) {
        // Enum compareTo returns 0 only for the same constant, so this matches ON_RESUME alone.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            // The dialog is added under the tag OT_AGE_GATE in the activity's fragment manager.
            ageGateDialog.show(
                    activity.getSupportFragmentManager(),
                    "OT_AGE_GATE"
            );

            // Remove observer so we don't show again on resume
            activity.getLifecycle().Aircraftserializer(this);
        }
    }
}
