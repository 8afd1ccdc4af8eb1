/*
 * Decides whether a passenger's US travel details are complete enough to save and whether they
 * differ from the values first loaded, and copies them onto a passenger on save. The travel sector
 * (arrival, connecting in or through the US, departure) and the passenger's US national and
 * permanent resident flags pick which fields are checked: nationals need nothing, permanent
 * residents need a card value, and others arriving need a full address. A field counts as filled
 * only when it is non-empty and not made up of asterisks, which marks a masked value already on
 * record. The compliance flag switches the address between a type-plus-details form and a
 * mandatory-plus-optional line form in validation, comparison and copying alike.
 */
package com.dalrobex.mytrips.tripdetail.us;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless; every method is static and works only on the metadata objects passed in.
 */
class OlciUSValidator {

    /**
     * Examples: null and "" give false, "***" gives false as it is on record, and "12 Main St"
     * gives true. A string of spaces gives true, because isNotEmpty accepts it and isDataOnRecord
     * rejects blank input.
     */
    private static boolean isFilledAndNotOnRecord(String value) {
        return StringUtils.isNotEmpty(value) && !isDataOnRecord(value);
    }

    // A value made up only of asterisks is a masked value already on record
    private static boolean isDataOnRecord(String data) {
        // isNotBlank keeps an empty or all-space string from counting as on record, since
        // containsOnly alone would return true for the empty string.
        return StringUtils.isNotBlank(data) && StringUtils.containsOnly(data, "*");
    }

    /**
     * The address type carries its own mask flag instead of asterisks, so it is checked through
     * isAddressTypeMasked rather than isDataOnRecord.
     */
    private static boolean isAddressTypeFilledAndNotMasked(final OlciUSMetaData metadata) {
        return StringUtils.isNotEmpty(metadata.getAddressType()) && !metadata.isAddressTypeMasked();
    }

    /**
     * Returns false for null metadata; otherwise the travel type chooses the rule. DEP and
     * CON_NON_US share one rule, and any other travel type falls to default and fails. The
     * compliance flag reaches only the arrival rule.
     */
    static boolean isUSInformationComplete(OlciUSMetaData updatedOlciMetaData, final boolean isOlciUSAddressComplianceEnabled) {
        if (updatedOlciMetaData == null) {
            return false;
        }
        AppConstant.UsSectorValues travelType = updatedOlciMetaData.getTravelType();
        final boolean usNational = updatedOlciMetaData.isUsNational();
        final boolean usPermanentResident = updatedOlciMetaData.isUSPermanentResident();

        switch (travelType) {
            case ARR:
                return validateUsArrival(isOlciUSAddressComplianceEnabled, usNational, usPermanentResident, updatedOlciMetaData);
            case CON_US:
                return validateConnectingUs(usNational, usPermanentResident, updatedOlciMetaData);
            case DEP:
            case CON_NON_US:
                return validateConnectingNonUsAndDeparting(usNational, usPermanentResident, updatedOlciMetaData);
            default:
                return false;
        }
    }

    /**
     * A US national passes outright, a permanent resident needs a card value, and anyone else
     * needs the full address. Nationality is checked first, so a passenger flagged as both
     * national and resident passes without a card value.
     */
    static boolean validateUsArrival(final boolean isOlciUSAddressComplianceEnabled, final boolean isUsNational, final boolean isPermanentResident,
                                     final OlciUSMetaData updatedOlciMetaData) {
        if (isUsNational) {
            return true;
        } else if (isPermanentResident) {
            return isFilledAndNotOnRecord(updatedOlciMetaData.getPRC());
        } else {
            if (isOlciUSAddressComplianceEnabled) {
                // The negated OR is the same as requiring every field, so one missing or masked
                // field fails the lot. Example: all six fields are filled but city is "***", so
                // isFilledAndNotOnRecord is false for city and the result is false.
                return !(!isFilledAndNotOnRecord(updatedOlciMetaData.getUsaCountryOfResidence())
                        || !isAddressTypeFilledAndNotMasked(updatedOlciMetaData)
                        || !isFilledAndNotOnRecord(updatedOlciMetaData.getAddressDetails())
                        || !isFilledAndNotOnRecord(updatedOlciMetaData.getCity())
                        || !isFilledAndNotOnRecord(updatedOlciMetaData.getState())
                        || !isFilledAndNotOnRecord(updatedOlciMetaData.getZip()));
            }
            // Line form: the mandatory address line replaces type and details, and the optional
            // line is not required.
            return !(!isFilledAndNotOnRecord(updatedOlciMetaData.getUsaCountryOfResidence())
                    || !isFilledAndNotOnRecord(updatedOlciMetaData.getMandatoryAddress())
                    || !isFilledAndNotOnRecord(updatedOlciMetaData.getCity())
                    || !isFilledAndNotOnRecord(updatedOlciMetaData.getState())
                    || !isFilledAndNotOnRecord(updatedOlciMetaData.getZip()));
        }
    }

    /**
     * Connecting through the US asks non-resident, non-national passengers only for country of
     * residence, not the address.
     */
    static boolean validateConnectingUs(final boolean isUsNational, final boolean isPermanentResident,
                                        final OlciUSMetaData updatedOlciMetaData) {
        if (isUsNational) {
            return true;
        } else if (isPermanentResident) {
            return isFilledAndNotOnRecord(updatedOlciMetaData.getPRC());
        } else {
            return isFilledAndNotOnRecord(updatedOlciMetaData.getUsaCountryOfResidence());
        }
    }

    static boolean validateConnectingNonUsAndDeparting(final boolean isUsNational, final boolean isPermanentResident,
                                                       final OlciUSMetaData updatedOlciMetaData) {

        if (isUsNational) {
            return true;
        } else if (isPermanentResident) {
            return isFilledAndNotOnRecord(updatedOlciMetaData.getPRC());
        } else {
            // Country of Residence is not mandatory
            return true;
        }
    }

    /**
     * Both metadata objects are dereferenced, so both must be non-null. The else-if chain picks
     * one sector-and-status case from the updated data only, and only that case's fields are
     * compared. If that finds no change, KTN, redress and the resident flag are compared last.
     * Example: ARR, not national, not resident goes to the address comparison; ARR and national
     * skips the first two branches and lands on the country-of-residence branch.
     */
    static boolean isUSInformationDifferent(final OlciUSMetaData originalMetaData,
                                            final OlciUSMetaData updatedOlciMetaData,
                                            final boolean isOlciUSAddressComplianceEnabled) {

        if (validateArrivalUpdatedPRCLogic(updatedOlciMetaData)) {
            if (!StringUtils.equals(originalMetaData.getPRC(), updatedOlciMetaData.getPRC())) {
                return true;
            }

        } else if (AppConstant.UsSectorValues.ARR.equals(updatedOlciMetaData.getTravelType())
                && !updatedOlciMetaData.isUsNational() && !updatedOlciMetaData.isUSPermanentResident()) {
            if (validateUsArrivalUSAddressComplianceEnabled(originalMetaData, updatedOlciMetaData, isOlciUSAddressComplianceEnabled)) {
                return true;
            }

        } else if (validateConUsUpdatedPRCLogic(updatedOlciMetaData)) {
            if (!StringUtils.equals(originalMetaData.getPRC(), updatedOlciMetaData.getPRC())) {
                return true;
            }

        } else if (AppConstant.UsSectorValues.CON_US.equals(updatedOlciMetaData.getTravelType())
                && !updatedOlciMetaData.isUsNational() && !updatedOlciMetaData.isUSPermanentResident()) {
            if (validateConnectingUsUSAddressComplianceEnabled(originalMetaData, updatedOlciMetaData, isOlciUSAddressComplianceEnabled)) {
                return true;
            }

        } else if (validateConNonUsUpdatedPRCLogic(updatedOlciMetaData)) {
            if (!StringUtils.equals(originalMetaData.getPRC(), updatedOlciMetaData.getPRC())) {
                return true;
            }

        } else if (validateDepUpdatedPRCLogic(updatedOlciMetaData)) {
            if (!StringUtils.equals(originalMetaData.getPRC(), updatedOlciMetaData.getPRC())) {
                return true;
            }

        } else if (validateUpdatedCountryOfResidenceLogic(updatedOlciMetaData)) {
            if (!StringUtils.equals(originalMetaData.getUsaCountryOfResidence(), updatedOlciMetaData.getUsaCountryOfResidence())) {
                return true;
            }
        }
        // Reached when the chosen branch found no change, or when no branch applied.
        return validateOriginalAndUpdatedKtnRedressPermanentResident(originalMetaData, updatedOlciMetaData);
    }

    /**
     * StringUtils.equals is null-safe: null against null is equal, but null against an empty
     * string is not. With the flag off, the optional address line is compared too, although
     * validation never requires it.
     */
    private static boolean validateUsArrivalUSAddressComplianceEnabled(final OlciUSMetaData originalMetaData,
                                                                       final OlciUSMetaData updatedOlciMetaData,
                                                                       final boolean isOlciUSAddressComplianceEnabled) {
        if (isOlciUSAddressComplianceEnabled) {
            return !StringUtils.equals(originalMetaData.getUsaCountryOfResidence(), updatedOlciMetaData.getUsaCountryOfResidence())
                    || !StringUtils.equals(originalMetaData.getAddressType(), updatedOlciMetaData.getAddressType())
                    || !StringUtils.equals(originalMetaData.getAddressDetails(), updatedOlciMetaData.getAddressDetails())
                    || !StringUtils.equals(originalMetaData.getCity(), updatedOlciMetaData.getCity())
                    || !StringUtils.equals(originalMetaData.getState(), updatedOlciMetaData.getState())
                    || !StringUtils.equals(originalMetaData.getZip(), updatedOlciMetaData.getZip());
        }
        return !StringUtils.equals(originalMetaData.getUsaCountryOfResidence(), updatedOlciMetaData.getUsaCountryOfResidence())
                || !StringUtils.equals(originalMetaData.getMandatoryAddress(), updatedOlciMetaData.getMandatoryAddress())
                || !StringUtils.equals(originalMetaData.getOptionalAddress(), updatedOlciMetaData.getOptionalAddress())
                || !StringUtils.equals(originalMetaData.getCity(), updatedOlciMetaData.getCity())
                || !StringUtils.equals(originalMetaData.getState(), updatedOlciMetaData.getState())
                || !StringUtils.equals(originalMetaData.getZip(), updatedOlciMetaData.getZip());
    }

    /**
     * Same comparison as the arrival helper. Connecting passengers are compared on the full
     * address even though validateConnectingUs asks them only for country of residence.
     */
    private static boolean validateConnectingUsUSAddressComplianceEnabled(final OlciUSMetaData originalMetaData,
                                                                          final OlciUSMetaData updatedOlciMetaData,
                                                                          final boolean isOlciUSAddressComplianceEnabled) {
        if (isOlciUSAddressComplianceEnabled) {
            return !StringUtils.equals(originalMetaData.getUsaCountryOfResidence(), updatedOlciMetaData.getUsaCountryOfResidence())
                    || !StringUtils.equals(originalMetaData.getAddressType(), updatedOlciMetaData.getAddressType())
                    || !StringUtils.equals(originalMetaData.getAddressDetails(), updatedOlciMetaData.getAddressDetails())
                    || !StringUtils.equals(originalMetaData.getCity(), updatedOlciMetaData.getCity())
                    || !StringUtils.equals(originalMetaData.getState(), updatedOlciMetaData.getState())
                    || !StringUtils.equals(originalMetaData.getZip(), updatedOlciMetaData.getZip());
        }
        return !StringUtils.equals(originalMetaData.getUsaCountryOfResidence(), updatedOlciMetaData.getUsaCountryOfResidence())
                || !StringUtils.equals(originalMetaData.getMandatoryAddress(), updatedOlciMetaData.getMandatoryAddress())
                || !StringUtils.equals(originalMetaData.getOptionalAddress(), updatedOlciMetaData.getOptionalAddress())
                || !StringUtils.equals(originalMetaData.getCity(), updatedOlciMetaData.getCity())
                || !StringUtils.equals(originalMetaData.getState(), updatedOlciMetaData.getState())
                || !StringUtils.equals(originalMetaData.getZip(), updatedOlciMetaData.getZip());
    }

    /**
     * Matches a permanent resident on arrival who is not a US national. The same shape repeats
     * below for CON_US, CON_NON_US and DEP.
     */
    private static boolean validateArrivalUpdatedPRCLogic(final OlciUSMetaData updatedMetaData) {
        return AppConstant.UsSectorValues.ARR.equals(updatedMetaData.getTravelType()) && !updatedMetaData.isUsNational()
                && updatedMetaData.isUSPermanentResident();
    }

    private static boolean validateConUsUpdatedPRCLogic(final OlciUSMetaData updatedMetaData) {
        return AppConstant.UsSectorValues.CON_US.equals(updatedMetaData.getTravelType()) && !updatedMetaData.isUsNational()
                && updatedMetaData.isUSPermanentResident();
    }

    private static boolean validateConNonUsUpdatedPRCLogic(final OlciUSMetaData updatedMetaData) {
        return AppConstant.UsSectorValues.CON_NON_US.equals(updatedMetaData.getTravelType()) && !updatedMetaData.isUsNational()
                && updatedMetaData.isUSPermanentResident();
    }

    private static boolean validateDepUpdatedPRCLogic(final OlciUSMetaData updatedMetaData) {
        return AppConstant.UsSectorValues.DEP.equals(updatedMetaData.getTravelType()) && !updatedMetaData.isUsNational()
                && updatedMetaData.isUSPermanentResident();
    }

    /**
     * The earlier branches take every non-national ARR and CON_US case, so ARR or CON_US reaches
     * this branch only for US nationals. Because && binds tighter than ||, CON_NON_US also needs a
     * US national here. DEP nationals, and DEP or CON_NON_US passengers who are neither national
     * nor resident, match no branch.
     */
    private static boolean validateUpdatedCountryOfResidenceLogic(final OlciUSMetaData updatedMetaData) {
        return AppConstant.UsSectorValues.ARR.equals(updatedMetaData.getTravelType())
                || AppConstant.UsSectorValues.CON_US.equals(updatedMetaData.getTravelType())
                || AppConstant.UsSectorValues.CON_NON_US.equals(updatedMetaData.getTravelType()) && updatedMetaData.isUsNational();
    }

    /**
     * True when the KTN or redress text differs, or when the resident flag flipped either way.
     * These are compared for every sector.
     */
    private static boolean validateOriginalAndUpdatedKtnRedressPermanentResident(
            final OlciUSMetaData originalMetaData, final OlciUSMetaData updatedMetaData) {
        return !StringUtils.equals(originalMetaData.getKTN(), updatedMetaData.getKTN())
                || !StringUtils.equals(originalMetaData.getRedress(), updatedMetaData.getRedress())
                || originalMetaData.isUSPermanentResident() != updatedMetaData.isUSPermanentResident();
    }

    /**
     * Copies the updated values onto newPax's US metadata and returns newPax. If either argument
     * is null, nothing changes and newPax is returned as given, possibly null. Details are cleared
     * first, so groups whose visibility flag is false are not copied from the update.
     */
    static OlciTripPassenger onSave(OlciUSMetaData updatedOlciMetaData,
                                    OlciTripPassenger newPax, final boolean isPrcVisible, final boolean isAddressVisible,
                                    final boolean isRedressVisible, final boolean isKtnVisible,
                                    final boolean isOlciUSAddressComplianceEnabled) {
        if (updatedOlciMetaData != null && newPax != null) {
            newPax = clearAllPaxUsFields(newPax);
            // The resident flag, feature status and apply-to-all choice are copied whatever the
            // visibility flags say.
            newPax.getUsaMetadata().setUSPermanentResident(updatedOlciMetaData.isUSPermanentResident());
            newPax.getUsaMetadata().setFeatureStatus(updatedOlciMetaData.getFeatureStatus());
            newPax.getUsaMetadata().setApplyAddressToAllPassengers(updatedOlciMetaData.isApplyAddressToAllPassengers());
            if (isPrcVisible) {
                newPax.getUsaMetadata().setPRC(updatedOlciMetaData.getPRC());
            }
            // Country of residence, city, state and zip go with the address group. The compliance
            // flag picks which address form is written, matching the form that validation checked.
            if (isAddressVisible) {
                newPax.getUsaMetadata().setUsaCountryOfResidence(updatedOlciMetaData.getUsaCountryOfResidence());
                if (isOlciUSAddressComplianceEnabled) {
                    newPax.getUsaMetadata().setAddressType(updatedOlciMetaData.getAddressType());
                    newPax.getUsaMetadata().setAddressDetails(updatedOlciMetaData.getAddressDetails());
                    // The mask flag is copied with the type, since validation reads both together.
                    newPax.getUsaMetadata().setAddressTypeMasked(updatedOlciMetaData.isAddressTypeMasked());
                    newPax.getUsaMetadata().setIsGoogleMapsEligible(updatedOlciMetaData.getIsGoogleMapsEligible());
                } else {
                    newPax.getUsaMetadata().setMandatoryAddress(updatedOlciMetaData.getMandatoryAddress());
                    newPax.getUsaMetadata().setOptionalAddress(updatedOlciMetaData.getOptionalAddress());
                }
                newPax.getUsaMetadata().setCity(updatedOlciMetaData.getCity());
                newPax.getUsaMetadata().setState(updatedOlciMetaData.getState());
                newPax.getUsaMetadata().setZip(updatedOlciMetaData.getZip());
            }
            if (isRedressVisible) {
                newPax.getUsaMetadata().setRedress(updatedOlciMetaData.getRedress());
            }
            if (isKtnVisible) {
                newPax.getUsaMetadata().setKTN(updatedOlciMetaData.getKTN());
            }
        }
        return newPax;
    }

    /**
     * Accepts a null passenger or null metadata and returns the same object it was given.
     */
    private static OlciTripPassenger clearAllPaxUsFields(final OlciTripPassenger newPax) {
        if (newPax != null && newPax.getUsaMetadata() != null) {
            newPax.getUsaMetadata().clearUSDetailsData();
        }
        return newPax;
    }
}
