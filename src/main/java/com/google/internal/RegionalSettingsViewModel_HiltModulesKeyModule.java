/*
 * Declares eleven no-argument getters with no default bodies, so a concrete implementer must
 * supply all of them. Ten return a URL and one returns a NameValuePair.
 */
package com.google.internal;

import com.dalrobex.network.webservices.NameValuePair;

import java.net.URL;

public interface RegionalSettingsViewModel_HiltModulesKeyModule {
    URL AirportPickerActivity();

    URL AirportPickerActivityspecialinlinedviewModelsdefault1();

    URL AirportPickerActivityspecialinlinedviewModelsdefault3();

    URL AirportPickerViewModel();

    NameValuePair FlightSearchViewModelStateSkywardsMilesHeaderLoadedTextColor();

    URL FlightSearchViewModel_HiltModulesKeyModule();

    URL Page();

    URL Segment();

    URL SimplifiedStationModel();

    URL r8lambda014dqdxJjE0mltNUx0gEMWX9laE();

    URL setFlightSearchPagesCallback();
}
