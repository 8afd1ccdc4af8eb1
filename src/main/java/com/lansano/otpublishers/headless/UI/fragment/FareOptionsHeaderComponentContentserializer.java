/*
 * Forwards every click to the static DateNavigatorComponentModelCompanion.getDescriptor with the
 * fragment held in GrabController. The clicked view itself is ignored.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

public final class FareOptionsHeaderComponentContentserializer implements View.OnClickListener {
    public final DateNavigatorComponentModelCompanion GrabController;

    public FareOptionsHeaderComponentContentserializer(DateNavigatorComponentModelCompanion navigatorBottomSheetDialogFragment) {
        this.GrabController = navigatorBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DateNavigatorComponentModelCompanion.getDescriptor(this.GrabController);
    }
}
