/*
 * Callbacks a next-of-kin screen receives: the loaded model, the chosen country, the save button
 * state, and save completion.
 */
package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

import com.dalrobex.pickers.country.PickerData;

public interface INextOfKinContract {

    void dataLoadComplete(final NextOfKinModel nextOfKinModel);

    void setSelectedCountry(PickerData mNextOfKinCountryCode);

    void enableSaveButton(boolean isSaveButtonEnabled);

    void onDataSaved();

}
