/*
 * Builds one shared ImageRequest at class load from a stub and a color, which a static getter
 * returns as-is. It also offers a composable helper that obtains an
 * IPacInternalEventCallbackDefault with all five Dp arguments set to zero, inside a replace group.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class FlightLoadViewModelExternalSyntheticLambda3 {
    private static final ImageRequest accessgetSessionSettingsp;

    static {
        INotificationSideChannelStub stub = INotificationSideChannelStub.childSerializers.TestTagElement();
        long color = FlightLoadViewModelEventsCancel.Aircraftserializer.CountrySelectorActivityspecialinlinedviewModelsdefault2();
        accessgetSessionSettingsp = new ImageRequest(0L, color, stub, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
    }

    public static final IPacInternalEventCallbackDefault Aircraft(IPacInternalEventCallbackStub stub, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stub, "");
        // Must stay paired with endReplaceGroup on the single return path.
        composer.startReplaceGroup(734032634);
        // The packed mask ORs onCountryTap shifted left by 15, the constant bits 0x6db6, and bits
        // 1 to 3 of changed moved up by 15 and kept by 0x70000. For example, changed 2 contributes
        // 0x10000.
        IPacInternalEventCallbackDefault result = IPacInternalEventCallbackStub.childSerializers(DpValues.of(0.0f), DpValues.of(0.0f), DpValues.of(0.0f), DpValues.of(0.0f), DpValues.of(0.0f), composer, IPacInternalEventCallbackStub.onCountryTap << 15 | 0x6db6 | changed << 15 & 0x70000, 0);
        composer.endReplaceGroup();
        return result;
    }

    public static final ImageRequest RegionalSettingsFragmentspecialinlinedviewModelsdefault3() {
        return accessgetSessionSettingsp;
    }
}
