/*
 * Builds one FlightInfoComponentContent from fixed values: a single aircraft, a set route, times,
 * dates and fare fields. The caller's string is the only input, and the work sits inside a Compose
 * replace group.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import unnamed.Aircraft;
import unnamed.FlightInfoComponentContent;

public final class OlciCheckinConfirmationController {

    static final FlightInfoComponentContent Aircraftserializer(String str, Composer composer) {
        // The start and end of the group must pair, and the object is rebuilt on every call rather
        // than remembered.
        composer.startReplaceGroup(1329330199);
        List aircraftList = AuxillaryFeatureOptionalCoverage.PassengerMealTabComponentModel(new Aircraft("Airbus A380-800", "EK006", "icn_tail_ek"));
        Map attributes = AuxillaryFeatureStpc.IceNativeNavigationItem();
        FlightInfoComponentContent flightInfoComponentContent = new FlightInfoComponentContent(aircraftList, "LHR", "DXB", "6hr 45min", "Non-stop", "22:00", "Tue 15 Sep", "08:45", "Tue 15 Sep", 1, attributes, str, "Y", "Selected", "Fare Brand", null, 32768, null);
        composer.endReplaceGroup();
        return flightInfoComponentContent;
    }
}
