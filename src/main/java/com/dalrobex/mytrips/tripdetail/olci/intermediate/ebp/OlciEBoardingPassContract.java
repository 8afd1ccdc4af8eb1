/*
 * Lists the calls the e-boarding-pass presenter makes on its view: toggling the continue button,
 * loading passengers with their references, refreshing the list, and reading the selected
 * references back.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp;

import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;

import java.util.List;
import java.util.Set;

interface OlciEBoardingPassContract {

    interface OlciEBoardingPassViewContract {

        void enableContinueBtn(boolean enable);

        void updatePassengerAdapter(List<OlciFlightPassengerData> flightPassengerDatas,Set<String> checkedInPassengerReferences);

        void notifyAdapterDataChange();

        Set<String> getCheckedInPassengerReferences();

    }
}
