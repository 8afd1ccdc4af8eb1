/*
 * Bundles eight view references as public final fields filled once by the constructor: two
 * SwitchCompat toggles, two TextViews, two RelativeLayouts, an ImageView and a plain View. It
 * declares no methods and is typed as onEmojiCompatInitializedForSwitchText.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.internal.onEmojiCompatInitializedForSwitchText;

public final class AircraftCompanion implements onEmojiCompatInitializedForSwitchText {
    public final RelativeLayout LLActionHighlightPOIsFinish;
    public final SwitchCompat LLActionHighlightPOIsStart;
    public final ImageView LLActionInitGrabFoodOrderingFinish;
    public final SwitchCompat LLActionHighlightSelectedLevelStart;
    public final TextView LLActionHighlightSelectedLevelFinish;
    /**
     * Typed as a plain View rather than a concrete widget, so callers that need widget-specific
     * methods must cast it themselves.
     */
    public final View LLActionInitGrabFoodOrderingStart;
    public final TextView LLActionInitSearchViewFinish;
    public final RelativeLayout getAssetVersionToDownload;

    /**
     * The two SwitchCompat parameters (second and fourth) and the two TextView parameters (fifth
     * and seventh) each share a type with another argument, so a positional swap compiles
     * silently. Null arguments are stored unchecked.
     */
    public AircraftCompanion(RelativeLayout LLActionHighlightPOIsFinish, SwitchCompat LLActionHighlightPOIsStart, ImageView LLActionInitGrabFoodOrderingFinish, SwitchCompat LLActionHighlightSelectedLevelStart, TextView LLActionHighlightSelectedLevelFinish, View LLActionInitGrabFoodOrderingStart, TextView LLActionInitSearchViewFinish, RelativeLayout getAssetVersionToDownload) {
        this.LLActionHighlightPOIsFinish = LLActionHighlightPOIsFinish;
        this.LLActionHighlightPOIsStart = LLActionHighlightPOIsStart;
        this.LLActionInitGrabFoodOrderingFinish = LLActionInitGrabFoodOrderingFinish;
        this.LLActionHighlightSelectedLevelStart = LLActionHighlightSelectedLevelStart;
        this.LLActionHighlightSelectedLevelFinish = LLActionHighlightSelectedLevelFinish;
        this.LLActionInitGrabFoodOrderingStart = LLActionInitGrabFoodOrderingStart;
        this.LLActionInitSearchViewFinish = LLActionInitSearchViewFinish;
        this.getAssetVersionToDownload = getAssetVersionToDownload;
    }
}
