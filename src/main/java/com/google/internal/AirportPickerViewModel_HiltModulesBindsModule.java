/*
 * Holds the ten arguments of a performLoadStationslambda0.deserialize call and repeats that call
 * when invoked with a Composer, in the way Compose reruns a restartable group. Besides the
 * Modifier and the DebugMenuViewModel.Aircraftserializer, it keeps six callbacks of four function
 * types and two int values. The ints go last, after the Composer, and are treated differently as
 * the invoke comment describes.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import com.dalrobex.more.settings.DebugMenuViewModel;

public final class AirportPickerViewModel_HiltModulesBindsModule implements Function2 {
    public final Modifier getValuesForAnimation;
    public final DebugMenuViewModel.Aircraftserializer getHandRotation;
    public final Function2 getSelectorRadius;
    public final Function3 setAnimateOnTouchUp;
    public final Function0 lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView;
    public final Function1 setCircleRadius;
    public final Function0 ClockHandViewOnActionUpListener;
    public final Function0 ClockHandView1;
    /**
     * Change flags of the original call, the only value that passes through
     * RecomposeScopeImplKt.updateChangedFlags before being forwarded.
     */
    public final int setOnActionUpListener;
    /**
     * Forwarded as the final argument exactly as stored, so whatever the constructor received
     * reaches the callee unchanged.
     */
    public final int ClockHandViewExternalSyntheticLambda0;

    /**
     * Fields are passed on in the order they are stored here. Swapping two of the same type, such
     * as the three Function0 values, would still compile but feed the wrong one.
     */
    public AirportPickerViewModel_HiltModulesBindsModule(final Modifier getValuesForAnimation, final DebugMenuViewModel.Aircraftserializer getHandRotation, final Function2 getSelectorRadius, final Function3 setAnimateOnTouchUp, final Function0 lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView, final Function1 setCircleRadius, final Function0 clockHandViewOnActionUpListener, final Function0 clockHandView1, final int setOnActionUpListener, final int clockHandViewExternalSyntheticLambda0) {
        this.getValuesForAnimation = getValuesForAnimation;
        this.getHandRotation = getHandRotation;
        this.getSelectorRadius = getSelectorRadius;
        this.setAnimateOnTouchUp = setAnimateOnTouchUp;
        this.lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView = lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView;
        this.setCircleRadius = setCircleRadius;
        this.ClockHandViewOnActionUpListener = clockHandViewOnActionUpListener;
        this.ClockHandView1 = clockHandView1;
        this.setOnActionUpListener = setOnActionUpListener;
        this.ClockHandViewExternalSyntheticLambda0 = clockHandViewExternalSyntheticLambda0;
    }

    /**
     * Only setOnActionUpListener gets its lowest bit forced on, e.g. 4 becomes 5;
     * ClockHandViewExternalSyntheticLambda0 is passed through unchanged. The second argument is
     * ignored and the first must be a Composer.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Composer is cast from the first argument and placed between the callbacks and the
        // two ints to match the callee's parameter order; reordering fields here or there breaks
        // the rerun even where the types still line up.
        performLoadStationslambda0.deserialize(this.getValuesForAnimation, this.getHandRotation, this.getSelectorRadius, this.setAnimateOnTouchUp, this.lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView, this.setCircleRadius, this.ClockHandViewOnActionUpListener, this.ClockHandView1, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.setOnActionUpListener | 0x1), this.ClockHandViewExternalSyntheticLambda0);
        return Unit.INSTANCE;
    }
}
