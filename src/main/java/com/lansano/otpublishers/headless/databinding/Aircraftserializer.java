/*
 * Groups two CoordinatorLayout references and one serialize value as public final fields, set once
 * by the constructor and read directly by callers.
 */
package com.lansano.otpublishers.headless.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.internal.onEmojiCompatInitializedForSwitchText;

public final class Aircraftserializer implements onEmojiCompatInitializedForSwitchText {
    public final CoordinatorLayout LLActionHideCustomBadgesFinish;
    public final serialize LLActionHideFollowMeModeButtonFinish;
    public final CoordinatorLayout LLActionHideMoreResultsIndicatorStart;

    /**
     * The first and third parameters are both CoordinatorLayout, so swapping them compiles but
     * stores each layout in the other's field.
     */
    public Aircraftserializer(CoordinatorLayout LLActionHideCustomBadgesFinish, serialize LLActionHideFollowMeModeButtonFinish, CoordinatorLayout LLActionHideMoreResultsIndicatorStart) {
        this.LLActionHideCustomBadgesFinish = LLActionHideCustomBadgesFinish;
        this.LLActionHideFollowMeModeButtonFinish = LLActionHideFollowMeModeButtonFinish;
        this.LLActionHideMoreResultsIndicatorStart = LLActionHideMoreResultsIndicatorStart;
    }
}
