/*
 * Runnable that reports "went background" to retrieveFoodBeverageFlights.i and clears
 * createForAdGroup only when both createForAdGroup and paused are true on the shared
 * ModalBottomSheetValue; otherwise it reports "still foreground".
 */
package com.google.internal;

public final class OutlinedTextFieldMeasurePolicy implements Runnable {
    public final ModalBottomSheetValue AdsMediaSourceAdLoadException;

    public OutlinedTextFieldMeasurePolicy(ModalBottomSheetValue value) {
        this.AdsMediaSourceAdLoadException = value;
    }

    public final void run() {
        ModalBottomSheetValue value = this.AdsMediaSourceAdLoadException;
        if (!value.createForAdGroup || !value.paused) {
            retrieveFoodBeverageFlights.i("still foreground");
            return;
        }
        // Because the flag is cleared, a repeat run reports still foreground until
        // createForAdGroup is set again.
        value.createForAdGroup = false;
        retrieveFoodBeverageFlights.i("went background");
    }
}
