/*
 * Holds twenty-five view references of mixed widget types (twelve TextView, four Button, three
 * RelativeLayout, three ImageView, two LinearLayout, one ScrollView) as public final fields. The
 * constructor sets each field once, and no field is reassigned afterwards. The class declares no
 * methods, so callers read the fields directly after construction and can pass an instance
 * wherever onEmojiCompatInitializedForSwitchText is expected. Because every field is final and
 * there are no setters, using a different set of views means building a new instance.
 */
package com.lansano.otpublishers.headless.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.internal.onEmojiCompatInitializedForSwitchText;

public final class Aircraft implements onEmojiCompatInitializedForSwitchText {
    /**
     * The fields follow the constructor's parameter order one-for-one, and that order is not
     * alphabetical: for example, LLActionClearSearchInputFieldStart comes after both
     * DehighlightPOIPolygons fields. Keep the two lists in step when adding or removing a view.
     */
    public final RelativeLayout LLActionChangeLevelStart;
    public final TextView LLActionChangePositioningEnabledStart;
    public final TextView LLActionClearSearchInputFieldFinish;
    public final TextView LLActionDehighlightPOIPolygonsFinish;
    public final TextView LLActionDehighlightPOIPolygonsStart;
    public final TextView LLActionClearSearchInputFieldStart;
    public final TextView LLActionDehighlightPOIsFinish;
    public final RelativeLayout LLActionEnableLevelsSelectorButtonStart;
    public final ImageView LLActionEnableLevelsSelectorButtonFinish;
    public final TextView LLActionDehighlightPOIsStart;
    public final LinearLayout LLActionDisableLevelsSelectorButtonStart;
    public final Button LLActionDisableLevelsSelectorButtonFinish;
    /**
     * Despite the get prefix, this is a plain final field holding a Button, not an accessor
     * method. The same holds for getLatLngs, which holds an ImageView.
     */
    public final Button getDoAnimate;
    public final LinearLayout LLActionFitBoundsFinish;
    public final ImageView getLatLngs;
    public final Button LLActionHalfExpandPOIViewFinish;
    public final TextView LLActionFitBoundsStart;
    public final TextView LLActionHalfExpandSearchViewFinish;
    public final TextView LLActionHideAboutDialogFinish;
    public final Button LLActionHalfExpandSearchViewStart;
    public final ScrollView LLActionHalfExpandPOIViewStart;
    public final TextView LLActionHideAboutDialogStart;
    public final ImageView LLActionHideCustomBadgesStart;
    public final TextView LLActionHideFollowMeModeButtonStart;
    public final RelativeLayout LLActionHideLevelsSelectorFinish;

    /**
     * Takes all twenty-five views by position. Twelve parameters share the TextView type and four
     * share Button, so passing two of them in swapped order still compiles. The mistake only shows
     * at run time, as the wrong view being read, so match each argument to its parameter name
     * rather than its type. No argument is checked for null: a null view is stored as is, and any
     * failure appears only when that field is later used.
     */
    public Aircraft(RelativeLayout LLActionChangeLevelStart, TextView LLActionChangePositioningEnabledStart, TextView LLActionClearSearchInputFieldFinish, TextView LLActionDehighlightPOIPolygonsFinish, TextView LLActionDehighlightPOIPolygonsStart, TextView LLActionClearSearchInputFieldStart, TextView LLActionDehighlightPOIsFinish, RelativeLayout LLActionEnableLevelsSelectorButtonStart, ImageView LLActionEnableLevelsSelectorButtonFinish, TextView LLActionDehighlightPOIsStart, LinearLayout LLActionDisableLevelsSelectorButtonStart, Button LLActionDisableLevelsSelectorButtonFinish, Button getDoAnimate, LinearLayout LLActionFitBoundsFinish, ImageView getLatLngs, Button LLActionHalfExpandPOIViewFinish, TextView LLActionFitBoundsStart, TextView LLActionHalfExpandSearchViewFinish, TextView LLActionHideAboutDialogFinish, Button LLActionHalfExpandSearchViewStart, ScrollView LLActionHalfExpandPOIViewStart, TextView LLActionHideAboutDialogStart, ImageView LLActionHideCustomBadgesStart, TextView LLActionHideFollowMeModeButtonStart, RelativeLayout LLActionHideLevelsSelectorFinish) {
        // Each assignment copies a reference and nothing else. The class keeps no other state, so
        // these twenty-five fields are all that an instance carries.
        this.LLActionChangeLevelStart = LLActionChangeLevelStart;
        this.LLActionChangePositioningEnabledStart = LLActionChangePositioningEnabledStart;
        this.LLActionClearSearchInputFieldFinish = LLActionClearSearchInputFieldFinish;
        this.LLActionDehighlightPOIPolygonsFinish = LLActionDehighlightPOIPolygonsFinish;
        this.LLActionDehighlightPOIPolygonsStart = LLActionDehighlightPOIPolygonsStart;
        this.LLActionClearSearchInputFieldStart = LLActionClearSearchInputFieldStart;
        this.LLActionDehighlightPOIsFinish = LLActionDehighlightPOIsFinish;
        this.LLActionEnableLevelsSelectorButtonStart = LLActionEnableLevelsSelectorButtonStart;
        this.LLActionEnableLevelsSelectorButtonFinish = LLActionEnableLevelsSelectorButtonFinish;
        this.LLActionDehighlightPOIsStart = LLActionDehighlightPOIsStart;
        this.LLActionDisableLevelsSelectorButtonStart = LLActionDisableLevelsSelectorButtonStart;
        this.LLActionDisableLevelsSelectorButtonFinish = LLActionDisableLevelsSelectorButtonFinish;
        this.getDoAnimate = getDoAnimate;
        this.LLActionFitBoundsFinish = LLActionFitBoundsFinish;
        this.getLatLngs = getLatLngs;
        this.LLActionHalfExpandPOIViewFinish = LLActionHalfExpandPOIViewFinish;
        this.LLActionFitBoundsStart = LLActionFitBoundsStart;
        this.LLActionHalfExpandSearchViewFinish = LLActionHalfExpandSearchViewFinish;
        this.LLActionHideAboutDialogFinish = LLActionHideAboutDialogFinish;
        this.LLActionHalfExpandSearchViewStart = LLActionHalfExpandSearchViewStart;
        this.LLActionHalfExpandPOIViewStart = LLActionHalfExpandPOIViewStart;
        this.LLActionHideAboutDialogStart = LLActionHideAboutDialogStart;
        this.LLActionHideCustomBadgesStart = LLActionHideCustomBadgesStart;
        this.LLActionHideFollowMeModeButtonStart = LLActionHideFollowMeModeButtonStart;
        this.LLActionHideLevelsSelectorFinish = LLActionHideLevelsSelectorFinish;
    }
}
