/*
 * Chooses the order of the enter and exit animation resources passed to
 * Activity.overridePendingTransition, based on whether the current language is right-to-left.
 */
package com.google.internal;

import android.app.Activity;

import com.dalrobex.base.utils.LanguageUtil;

public final class ActivityTransitions {

    private ActivityTransitions() {
    }

    // Swaps the enter and exit animations for right-to-left languages.
    public static void applyTransition(Activity activity, int enterResId, int exitResId) {
        // A zero resource means no animation on that side, so the pair is passed unchanged and is
        // never swapped.
        if (enterResId == 0 || exitResId == 0) {
            activity.overridePendingTransition(enterResId, exitResId);
        } else if (LanguageUtil.isRTL()) {
            activity.overridePendingTransition(exitResId, enterResId);
        } else {
            activity.overridePendingTransition(enterResId, exitResId);
        }
    }
}
