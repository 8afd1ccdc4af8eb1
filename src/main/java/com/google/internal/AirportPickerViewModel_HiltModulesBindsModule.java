package com.google.internal;

import androidx.compose.ui.Modifier;

import com.dalrobex.more.settings.DebugMenuViewModel;

/**
 * Holds every argument for one performLoadStationslambda0.deserialize call so it can be run again
 * later with the same values.
 */
public final class AirportPickerViewModel_HiltModulesBindsModule implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final Modifier getValuesForAnimation;
    public final DebugMenuViewModel.Aircraftserializer getHandRotation;
    public final BaggageInformationResponseModelBaggageSummaryResponseModel getSelectorRadius;
    public final BaggageInformationResponseModelBaggageSummaryResponseModelCompanion setAnimateOnTouchUp;
    public final getFareBrandannotations lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView;
    public final setTotalAllowance setCircleRadius;
    public final getFareBrandannotations ClockHandViewOnActionUpListener;
    public final getFareBrandannotations ClockHandView1;
    public final int setOnActionUpListener;
    public final int ClockHandViewExternalSyntheticLambda0;

    /**
     * Fields are passed on in the order they are stored here. Swapping two of the same type, such
     * as the three getFareBrandannotations values, would still compile but feed the wrong one.
     */
    public AirportPickerViewModel_HiltModulesBindsModule(final Modifier getValuesForAnimation, final DebugMenuViewModel.Aircraftserializer getHandRotation, final BaggageInformationResponseModelBaggageSummaryResponseModel getSelectorRadius, final BaggageInformationResponseModelBaggageSummaryResponseModelCompanion setAnimateOnTouchUp, final getFareBrandannotations lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView, final setTotalAllowance setCircleRadius, final getFareBrandannotations clockHandViewOnActionUpListener, final getFareBrandannotations clockHandView1, final int setOnActionUpListener, final int clockHandViewExternalSyntheticLambda0) {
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
     * ignored and the first must be a remove.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        performLoadStationslambda0.deserialize(this.getValuesForAnimation, this.getHandRotation, this.getSelectorRadius, this.setAnimateOnTouchUp, this.lambdasetHandRotation0comgoogleandroidmaterialtimepickerClockHandView, this.setCircleRadius, this.ClockHandViewOnActionUpListener, this.ClockHandView1, (remove)o, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.setOnActionUpListener | 0x1), this.ClockHandViewExternalSyntheticLambda0);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
