/*
 * Presenter for the US information form. It decides which section (PRC or address) is mandatory
 * from the travel type and residency flags. It forwards each field value to OlciFieldValidator and
 * pushes the result back to the view, and it delegates completeness, change detection and save to
 * OlciUSValidator. setView must run first, because every view-facing method dereferences the
 * stored view.
 */
package com.dalrobex.mytrips.tripdetail.olci.us;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciFieldValidator;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;
import com.dalrobex.pickers.country.PickerData;

import com.dalrobex.base.common.AppConstant.ScreenType;
import com.dalrobex.base.common.AppConstant.UsSectorValues;

public class OlciUSInfoPresenter {

    private OlciUSContract.OlciUSInfoViewInterface olciUSInfoView;

    /**
     * Must be called before any method that touches the view. The presenter keeps only this single
     * reference.
     */
    public void setView(OlciUSContract.OlciUSInfoViewInterface paramOlciUSInfoView) {
        this.olciUSInfoView = paramOlciUSInfoView;
    }

    /**
     * Type 2 sets the state and type 3 sets the country. Any other value is ignored without error.
     */
    public void setSelectedValue(PickerData selectedData, int pickerType) {
        switch (pickerType) {
            case 2:
                olciUSInfoView.setSelectedState(selectedData);
                break;
            case 3:
                olciUSInfoView.setSelectedCountry(selectedData);
                break;
        }
    }

    /**
     * The branch order matters, because ARR with a non-national permanent resident is caught by
     * the first branch before the third. For example, CON_US, non-national and not a resident
     * shows the address and makes the screen NOT_OPTIONAL. CON_NON_US with a non-resident matches
     * nothing, so the screen stays OPTIONAL and focus goes to redress. A US national never gets a
     * mandatory section.
     */
    public void initLayout(UsSectorValues travelType, boolean isUsNational, boolean isPermanentResident, boolean showRedress, boolean showKtn) {

        // Default mandatory_or_optional is OPTIONAL
        ScreenType mandatoryOrOptional = ScreenType.OPTIONAL;
        if (UsSectorValues.ARR.equals(travelType)
                && !isUsNational && isPermanentResident) {
            mandatoryOrOptional = ScreenType.NOT_OPTIONAL;
            olciUSInfoView.displayPRC();
            olciUSInfoView.focusPRCField();
        } else if ((UsSectorValues.ARR.equals(travelType) || UsSectorValues.CON_US.equals(travelType))
                && !isUsNational && !isPermanentResident) {
            mandatoryOrOptional = ScreenType.NOT_OPTIONAL;
            olciUSInfoView.displayAddress();
            olciUSInfoView.focusAddressField();
        } else if ((UsSectorValues.ARR.equals(travelType) || UsSectorValues.CON_US.equals(travelType) || UsSectorValues.CON_NON_US.equals(travelType))
                && !isUsNational && isPermanentResident) {
            mandatoryOrOptional = ScreenType.NOT_OPTIONAL;
            olciUSInfoView.displayPRC();
            olciUSInfoView.focusPRCField();
        } else if ((UsSectorValues.DEP.equals(travelType))
                && !isUsNational && isPermanentResident) {
            mandatoryOrOptional = ScreenType.NOT_OPTIONAL;
            olciUSInfoView.displayPRC();
            olciUSInfoView.focusPRCField();
        }

        // Redress and KTN visibility follow the caller's flags in every branch, regardless of
        // travel type.
        olciUSInfoView.displayRedress(showRedress);
        olciUSInfoView.displayKTN(showKtn);
        olciUSInfoView.setScreenType(mandatoryOrOptional);

        // Redress gets focus only when no mandatory section was shown, so it does not steal focus
        // from a PRC or address field.
        if (mandatoryOrOptional.equals(ScreenType.OPTIONAL)) {
            olciUSInfoView.focusRedressField();
        }
    }

    public void showPicker(String pickerTitle, int pickerState) {
        olciUSInfoView.showPicker(pickerTitle, pickerState);
    }

    /**
     * The argument order follows OlciUSValidator: first is treated as the existing data and second
     * as the current data.
     */
    public boolean isDifferent(OlciUSMetaData first, OlciUSMetaData second) {
        return OlciUSValidator.isUSInformationDifferent(first, second);
    }

    public boolean isComplete(OlciUSMetaData usMetaData) {
        return OlciUSValidator.isUSInformationComplete(usMetaData);
    }

    /**
     * The display flags should mirror what initLayout showed. Only sections flagged true are
     * copied onto the passenger.
     */
    public OlciTripPassenger onSave(OlciUSMetaData usInformationDTO,
                                    OlciTripPassenger olciTripPassenger,
                                    boolean displayPRC,
                                    boolean displayAddress,
                                    boolean displayRedress,
                                    boolean displayKTN) {
        return OlciUSValidator.onSave(usInformationDTO, olciTripPassenger, displayPRC, displayAddress, displayRedress, displayKTN);
    }

    public void validateAddressForErrorState(String usAddress) {
        // The view gets both the validator's verdict and the original text, so it can decide what
        // to show. The five validate methods below follow the same pattern.
        olciUSInfoView.setAddressError(OlciFieldValidator.validateAddress(usAddress), usAddress);
    }

    public void validateCityForErrorState(String city) {
        olciUSInfoView.setCityError(OlciFieldValidator.validateCity(city), city);
    }

    public void validateZip(String zip) {
        olciUSInfoView.setZipError(OlciFieldValidator.validateZip(zip), zip);
    }

    public void validateKtn(String ktnNumber) {
        olciUSInfoView.setKtnError(OlciFieldValidator.validateKtn(ktnNumber), ktnNumber);
    }

    public void validateRedress(String redress) {
        olciUSInfoView.setRedressError(OlciFieldValidator.validateRedress(redress), redress);
    }

    public void validatePRC(String prc) {
        olciUSInfoView.setPRCError(OlciFieldValidator.validatePRC(prc), prc);
    }
}
