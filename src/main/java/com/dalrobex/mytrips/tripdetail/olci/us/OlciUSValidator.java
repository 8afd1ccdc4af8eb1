/*
 * Static rules behind the US information form. Each check keys on the travel type (ARR, CON_US,
 * CON_NON_US, DEP) and the national and permanent-resident flags, which together decide whether
 * the PRC section, the address section or neither applies. isUSInformationComplete checks that the
 * required fields of that section are non-empty. isUSInformationDifferent compares two snapshots
 * over that section plus KTN, redress and the resident flag. onSave writes a form snapshot onto a
 * passenger. The class keeps no state between calls.
 */
package com.dalrobex.mytrips.tripdetail.olci.us;

import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;

import com.dalrobex.base.common.AppConstant.UsSectorValues;
import org.apache.commons.lang3.StringUtils;

class OlciUSValidator {

    /**
     * Fixed decision table. Every non-national permanent resident needs a PRC. Non-national
     * non-residents on ARR or CON_US need residence country, address, city, state and zip. Every
     * other recognised combination is complete with no fields. A null snapshot or an unrecognised
     * travel type returns false.
     */
    static boolean isUSInformationComplete(OlciUSMetaData currentUsMetadata) {

        if (currentUsMetadata == null) {
            return false;
        }

        if (UsSectorValues.ARR.equals(currentUsMetadata.getTravelType())
                && !currentUsMetadata.isUsNational() && currentUsMetadata.isUSPermanentResident()) {

            return (!isEmptyOrNull(currentUsMetadata.getPRC()));
        } else if ((UsSectorValues.ARR.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && !currentUsMetadata.isUSPermanentResident()) {

            // The checks short-circuit through result, so the first empty field decides. The
            // optional address line is never checked.
            boolean result = (!isEmptyOrNull(currentUsMetadata.getUsaCountryOfResidence()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getMandatoryAddress()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getCity()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getState()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getZip()));

            return result;

        } else if ((UsSectorValues.ARR.equals(currentUsMetadata.getTravelType()))
                && currentUsMetadata.isUsNational()) {
            // A US national needs no extra US data on arrival, so the screen counts as complete
            // even when every field is empty.
            return true;
        } else if ((UsSectorValues.CON_US.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && currentUsMetadata.isUSPermanentResident()) {

            return (!isEmptyOrNull(currentUsMetadata.getPRC()));
        } else if ((UsSectorValues.CON_US.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && !currentUsMetadata.isUSPermanentResident()) {

            boolean result = (!isEmptyOrNull(currentUsMetadata.getUsaCountryOfResidence()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getMandatoryAddress()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getCity()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getState()));
            result = result && (!isEmptyOrNull(currentUsMetadata.getZip()));

            return result;
        } else if ((UsSectorValues.CON_US.equals(currentUsMetadata.getTravelType()))
                && currentUsMetadata.isUsNational()) {
            return true;
        } else if ((UsSectorValues.CON_NON_US.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && currentUsMetadata.isUSPermanentResident()) {

            return (!isEmptyOrNull(currentUsMetadata.getPRC()));
        } else if ((UsSectorValues.CON_NON_US.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && !currentUsMetadata.isUSPermanentResident()) {
            // On CON_NON_US, a non-national non-resident needs nothing. This matches the
            // presenter, which shows no mandatory section in this case.
            return true;
        } else if ((UsSectorValues.CON_NON_US.equals(currentUsMetadata.getTravelType()))
                && currentUsMetadata.isUsNational()) {
            return true;
        } else if ((UsSectorValues.DEP.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && currentUsMetadata.isUSPermanentResident()) {

            return (!isEmptyOrNull(currentUsMetadata.getPRC()));
        } else if ((UsSectorValues.DEP.equals(currentUsMetadata.getTravelType()))
                && !currentUsMetadata.isUsNational() && !currentUsMetadata.isUSPermanentResident()) {
            return true;
        } else if ((UsSectorValues.DEP.equals(currentUsMetadata.getTravelType()))
                && currentUsMetadata.isUsNational()) {
            return true;
        }

        // Reached only when the travel type matches none of the four known values.
        return false;
    }

    /**
     * Only null and the zero-length string count as empty, so a value of a single space passes as
     * filled.
     */
    private static boolean isEmptyOrNull(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Section fields are compared only for the section chosen by the current snapshot's flags. For
     * example, if only the city changes while the current snapshot is CON_NON_US, the result stays
     * false. KTN, redress and the resident flag are always compared. StringUtils.equals treats two
     * nulls as equal.
     */
    static boolean isUSInformationDifferent(OlciUSMetaData existingMetaData, OlciUSMetaData currentMetaData) {

        boolean arePRCsDifferent = false;
        boolean areAddressesDifferent = false;

        // The section checks run only when both snapshots are present. Otherwise both section
        // flags stay false.
        if (existingMetaData != null && currentMetaData != null) {
            if (UsSectorValues.ARR.equals(currentMetaData.getTravelType())
                    && !currentMetaData.isUsNational() && currentMetaData.isUSPermanentResident()) {
                arePRCsDifferent = !StringUtils.equals(existingMetaData.getPRC(), currentMetaData.getPRC());
            } else if ((UsSectorValues.ARR.equals(currentMetaData.getTravelType()))
                    && !currentMetaData.isUsNational() && !currentMetaData.isUSPermanentResident()) {

                // Unlike the completeness check, this also compares the optional address line.
                areAddressesDifferent = !StringUtils.equals(existingMetaData.getUsaCountryOfResidence(), currentMetaData.getUsaCountryOfResidence()) ||
                        !StringUtils.equals(existingMetaData.getMandatoryAddress(), currentMetaData.getMandatoryAddress()) ||
                        !StringUtils.equals(existingMetaData.getOptionalAddress(), currentMetaData.getOptionalAddress()) ||
                        !StringUtils.equals(existingMetaData.getCity(), currentMetaData.getCity()) ||
                        !StringUtils.equals(existingMetaData.getState(), currentMetaData.getState()) ||
                        !StringUtils.equals(existingMetaData.getZip(), currentMetaData.getZip());

            } else if ((UsSectorValues.CON_US.equals(currentMetaData.getTravelType()))
                    && !currentMetaData.isUsNational() && currentMetaData.isUSPermanentResident()) {
                arePRCsDifferent = !StringUtils.equals(existingMetaData.getPRC(), currentMetaData.getPRC());
            } else if ((UsSectorValues.CON_US.equals(currentMetaData.getTravelType()))
                    && !currentMetaData.isUsNational() && !currentMetaData.isUSPermanentResident()) {

                areAddressesDifferent = !StringUtils.equals(existingMetaData.getUsaCountryOfResidence(), currentMetaData.getUsaCountryOfResidence()) ||
                        !StringUtils.equals(existingMetaData.getMandatoryAddress(), currentMetaData.getMandatoryAddress()) ||
                        !StringUtils.equals(existingMetaData.getOptionalAddress(), currentMetaData.getOptionalAddress()) ||
                        !StringUtils.equals(existingMetaData.getCity(), currentMetaData.getCity()) ||
                        !StringUtils.equals(existingMetaData.getState(), currentMetaData.getState()) ||
                        !StringUtils.equals(existingMetaData.getZip(), currentMetaData.getZip());
            } else if ((UsSectorValues.CON_NON_US.equals(currentMetaData.getTravelType()))
                    && !currentMetaData.isUsNational() && currentMetaData.isUSPermanentResident()) {
                arePRCsDifferent = !StringUtils.equals(existingMetaData.getPRC(), currentMetaData.getPRC());
            } else if ((UsSectorValues.DEP.equals(currentMetaData.getTravelType()))
                    && !currentMetaData.isUsNational() && currentMetaData.isUSPermanentResident()) {
                arePRCsDifferent = !StringUtils.equals(existingMetaData.getPRC(), currentMetaData.getPRC());
            }
        }

        // The resident-flag comparison catches a switch between the PRC and address cases even
        // when the section fields look unchanged.
        return arePRCsDifferent
                || areAddressesDifferent
                || !StringUtils.equals(existingMetaData.getKTN(), currentMetaData.getKTN())
                || !StringUtils.equals(existingMetaData.getRedress(), currentMetaData.getRedress())
                || existingMetaData.isUSPermanentResident() != currentMetaData.isUSPermanentResident();
    }

    /**
     * Mutates and returns the passenger that was passed in. If either argument is null, that
     * passenger is returned untouched.
     */
    static OlciTripPassenger onSave(OlciUSMetaData usInformationDTO,
            OlciTripPassenger olciTripPassenger,
            boolean displayPRC,
            boolean displayAddress,
            boolean displayRedress,
            boolean displayKTN) {

        if (usInformationDTO != null && olciTripPassenger != null) {
            // Updating GUI changes to the trip passenger
            olciTripPassenger = clearAllPaxUsFields(olciTripPassenger);
            // Set after the clear, unconditionally, so a save always carries the resident flag and
            // feature status.
            olciTripPassenger.getUsaMetadata().setUSPermanentResident(usInformationDTO.isUSPermanentResident());
            olciTripPassenger.getUsaMetadata().setFeatureStatus(usInformationDTO.getFeatureStatus());

            // Each section is copied only when its flag is true. A hidden section keeps whatever
            // clearUSDetailsData left in it, so stale values from an earlier save are not carried
            // over.
            if (displayPRC) {
                olciTripPassenger.getUsaMetadata().setPRC(usInformationDTO.getPRC());
            }
            if (displayAddress) {
                olciTripPassenger.getUsaMetadata().setUsaCountryOfResidence(usInformationDTO.getUsaCountryOfResidence());
                olciTripPassenger.getUsaMetadata().setMandatoryAddress(usInformationDTO.getMandatoryAddress());
                olciTripPassenger.getUsaMetadata().setOptionalAddress(usInformationDTO.getOptionalAddress());
                olciTripPassenger.getUsaMetadata().setCity(usInformationDTO.getCity());
                olciTripPassenger.getUsaMetadata().setState(usInformationDTO.getState());
                olciTripPassenger.getUsaMetadata().setZip(usInformationDTO.getZip());
            }
            if (displayRedress) {
                olciTripPassenger.getUsaMetadata().setRedress(usInformationDTO.getRedress());
            }
            if (displayKTN) {
                olciTripPassenger.getUsaMetadata().setKTN(usInformationDTO.getKTN());
            }
        }

        return olciTripPassenger;
    }

    /**
     * Skips the clear when the passenger or its US metadata is null, and returns the same
     * passenger either way.
     */
    private static OlciTripPassenger clearAllPaxUsFields(OlciTripPassenger olciTripPassenger) {
        if (olciTripPassenger != null && olciTripPassenger.getUsaMetadata() != null) {
            olciTripPassenger.getUsaMetadata().clearUSDetailsData();
        }
        return olciTripPassenger;
    }
}
