/*
 * Clickable span set over the underlined cut-off warning link; a tap calls onDisclaimerLinkClicked
 * on the owning view's listener.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurbook;

import android.text.style.ClickableSpan;
import android.view.View;

final class DisclaimerLinkSpan extends ClickableSpan {

    private final ChauffeurBookOverview outer;

    DisclaimerLinkSpan(ChauffeurBookOverview outer) { this.outer = outer; }

    @Override
    public void onClick(View view) {
        outer.viewListener.onDisclaimerLinkClicked();
    }
}
