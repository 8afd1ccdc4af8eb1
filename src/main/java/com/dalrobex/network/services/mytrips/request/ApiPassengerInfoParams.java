/*
 * Turns one passenger's edited travel-document fields, given as a comma-separated string of
 * KEY=value pairs, into a map of encrypted POST parameters. createApiRequestParams looks up the
 * passenger's old values and old redress number in TripDetails and cleans the string by dropping
 * empty and on-file fields. It returns an empty map when nothing but GEN and FAM remains and the
 * redress entry is unchanged. Otherwise prepareParams fills fixed fields, then redress fields,
 * then an indicator of section markers that selects which section helpers copy old values and
 * addition flags, and last the edited values. The constructor's tables map raw keys to post names
 * and delete names and assign keys to sections.
 */
package com.dalrobex.network.services.mytrips.request;

import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.mytrips.models.redress.RedressInformationDocumentList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.AppConfig;
import common.StringUtils;

public class ApiPassengerInfoParams {

    /**
     * Filled with last name then first name plus pax type and upper-cased, it must match the keys
     * of TripDetails' pax check map.
     */
    private static final String PAX_API_CHECK_MAP_KEY_FORMAT = "%s/%s";
    public static final String FIELD_FAM = "FAM";
    public static final String FIELD_PPT = "PPT";
    public static final String FIELD_GEN = "GEN";
    public static final String FIELD_COI = "COI";
    public static final String FIELD_DOB = "DOB";
    public static final String FIELD_NAT = "NAT";
    public static final String FIELD_PFN = "PFN";
    public static final String FIELD_CTC = "CTC";
    public static final String FIELD_DAD = "DAD";
    public static final String FIELD_DCT = "DCT";
    public static final String FIELD_COR = "COR";
    public static final String FIELD_PPTMiddleName = "PMN";
    public static final String FIELD_PRC = "PRC";
    public static final String FIELD_RED = "RDR";
    /**
     * This is a post parameter name, not a raw field key; prepareRedressParams writes the new
     * redress number under it.
     */
    public static final String FIELD_REDRESS = "redressNumber";
    public static final String FIELD_DST = "DST";
    public static final String FIELD_HCT = "HCT";
    public static final String FIELD_EXP = "EXP";
    public static final String FIELD_DZP = "DZP";
    private static final String FIELD_VIS = "VIS";
    private static final String FIELD_CIV = "CIV";
    private static final String FIELD_HAD = "HAD";
    public static final String FIELD_NK_NAME = "NK_NAME";
    public static final String FIELD_NK_MOB = "NK_MOB";

    public static final String FIELD_PPT_MIDDLE_NAME = "PPTMiddleName";

    public static final String TRIDION_KEY_MYTRIPS_OLCI_ON_FILE = "myTrips.OLCIPassengerDetails.onfile";

    private static final String FAM = "fam";
    private static final String GEN = "gen";

    /**
     * The trailing comma group is removed along with the pair, so "GEN=M,PPT=X" becomes "PPT=X"
     * with no leading comma.
     */
    private static final String API_GENDER_FIELD = "GEN=([\\w]+)(,*)";
    private static final String API_LAST_NAME_FIELD = "FAM=([\\w]+)(,*)";
    /**
     * It matches any string containing "RDR=" but not "RDR=on file", and it is compiled
     * case-insensitively. For example "RDR=123" and the cleared form "RDR=," both match, while
     * "RDR=ON FILE" does not.
     */
    private static final String REDRESS_CHANGED_REGEX = "^(?=.*RDR=)(?!.*RDR=on file).*";

    /**
     * Each section found in the edited fields adds one of these two-character markers to the
     * indicator string, and prepareParams tests that string with contains to pick the section
     * helpers.
     */
    public static final String PASSPORT_INDICATOR = "P:";
    public static final String PRC_INDICATOR = "A:";
    public static final String ADDRESS_INDICATOR = "D:";
    public static final String CONTACT_INDICATOR = "C:";
    public static final String REDRESS_INDICATOR = "R:";
    public static final String VISA_INDICATOR = "V:";
    public static final String CHANGE_FLIGHT_INDICATOR = "$:";

    public static String TITLE_MR = "MR";
    public static String TITLE_MSTR = "MSTR";

    public static final String VALUE_MALE = "M";
    public static final String VALUE_MALE_INFANT = "MI";
    public static final String VALUE_FEMALE_INFANT = "FI";
    public static final String VALUE_FEMALE = "F";

    /**
     * This is the post parameter name under which the assembled indicator string is sent.
     */
    public static final String INDICATOR = "indicator";
    public static final String COMMA_STRING = ",";
    public static final String EQUAL_STRING = "=";
    public static final String EMPTY_STRING = "";
    public static final String POST_VALUE_TEMPLATE = "%s=%s";

    /**
     * Only encrypt and getKey are used on it, in encryptValue, for every value put into the post
     * map except flags and the index.
     */
    private final AppConfig encryptionService;
    /**
     * It is keyed by post names, except the PRC and CTC keys, which have no post name and so pass
     * through getPostField unchanged. getDeleteField uses it for delete names that do not follow
     * the "del" plus capitalised rule.
     */
    private final Map<String, String> mSpecialDeleteFields;
    /**
     * It maps upper-case raw keys to post names. Both COR and HCO map to "hcountryName", so either
     * key writes the same parameter.
     */
    private final Map<String, String> mPostParameter;
    /**
     * These five lists give section membership for prepareIndicator and the set of old values each
     * section helper copies, in list order.
     */
    private final List<String> mListAddressFields;
    private final List<String> mListContactFields;
    private final List<String> mListHAddressFields;
    private final List<String> mListPassportFields;
    private final List<String> mListPrcFields;
    private final List<String> mListVisaFields;

    /**
     * It removes a "KEY=," pair anywhere and a trailing ",KEY=" pair. For example
     * "FAM=SMITH,PPT=,GEN=M" becomes "FAM=SMITH,GEN=M".
     */
    private static final String API_EMPTY_VALUE_REGEX = "([\\w]+=,)|(,[\\w]+=)$";
    private static final String VALUE_TRUE = "TRUE";
    private static final String VALUE_FALSE = "FALSE";

    /**
     * All tables are built here and are not changed later, so one instance can serve repeated
     * calls.
     */
    public ApiPassengerInfoParams(AppConfig encryptionService) {
        mSpecialDeleteFields = new HashMap<>();
        mSpecialDeleteFields.put("passportExp", "delPassportExpiry");
        mSpecialDeleteFields.put("haddress", "delHomeAddress");
        mSpecialDeleteFields.put("hcity", "delHomeCity");
        mSpecialDeleteFields.put("hcountryName", "delHomeCountry");
        mSpecialDeleteFields.put("hzipCode", "delHomeZipCode");
        mSpecialDeleteFields.put("hstate", "delHomeState");
        mSpecialDeleteFields.put("vissueCountry", "delVisaIssueCountry");
        mSpecialDeleteFields.put("pobcity", "delPlaceOfBirth");
        mSpecialDeleteFields.put("PRCCOI", "delPrcResCountry");
        mSpecialDeleteFields.put("PRCDOB", "delPrcDob");
        mSpecialDeleteFields.put("PRCPFN", "delPrcFirstName");
        mSpecialDeleteFields.put("PRCFAM", "delPrcLastName");
        mSpecialDeleteFields.put("PRCGEN", "delPrcGender");
        mSpecialDeleteFields.put("PRCNAT", "delPrcNationality");
        mSpecialDeleteFields.put("nkName", "delContactName");
        mSpecialDeleteFields.put("nkMobNo", "delPhoneNumber");
        mSpecialDeleteFields.put("CTC", "delContactText");


        mPostParameter = new HashMap<>();
        mPostParameter.put(FIELD_FAM, "lastName");
        mPostParameter.put(FIELD_PPTMiddleName, "middleName");
        mPostParameter.put(FIELD_PFN, "firstName");
        mPostParameter.put(FIELD_PPT, "passportNo");
        mPostParameter.put(FIELD_EXP, "passportExp");
        mPostParameter.put(FIELD_NAT, "nationality");
        mPostParameter.put(FIELD_DOB, "dob");
        mPostParameter.put(FIELD_GEN, "gender");
        mPostParameter.put(FIELD_VIS, "visaNo");
        mPostParameter.put(FIELD_CIV, "vissueCountry");
        mPostParameter.put("DIV", "visaIssueDate");
        mPostParameter.put(FIELD_CTC, "contactText");
        mPostParameter.put(FIELD_DAD, "address");
        mPostParameter.put(FIELD_HAD, "haddress");
        mPostParameter.put(FIELD_DCT, "city");
        mPostParameter.put(FIELD_HCT, "hcity");
        mPostParameter.put("HCO", "hcountryName");
        mPostParameter.put("POB", "pobcity");
        mPostParameter.put(FIELD_PRC, "prcNo");
        mPostParameter.put("DZP", "zipCode");
        mPostParameter.put("HZP", "hzipCode");
        mPostParameter.put("PRE", "prcExpiryDate");
        mPostParameter.put(FIELD_DST, "state");
        mPostParameter.put("HST", "hstate");
        mPostParameter.put("PIV", "visacity");
        mPostParameter.put(FIELD_COI, "resCountry");
        mPostParameter.put("DCO", "country");
        mPostParameter.put(FIELD_COR, "hcountryName");
        mPostParameter.put(FIELD_NK_NAME, "contactName");
        mPostParameter.put(FIELD_NK_MOB, "phoneNumber");
        mListAddressFields = new ArrayList<>();
        mListAddressFields.add(FIELD_DAD);
        mListAddressFields.add(FIELD_DCT);
        mListAddressFields.add(FIELD_DST);
        mListAddressFields.add(FIELD_DZP);
        mListAddressFields.add("DCO");
        mListContactFields = new ArrayList<>();
        mListContactFields.add(FIELD_CTC);
        mListContactFields.add(FIELD_NK_NAME);
        mListContactFields.add(FIELD_NK_MOB);
        mListContactFields.add("nkName");
        mListContactFields.add("nkMobNo");
        mListHAddressFields = new ArrayList<>();
        mListHAddressFields.add(FIELD_HCT);
        mListHAddressFields.add("HCO");
        mListHAddressFields.add(FIELD_COR);
        mListHAddressFields.add(FIELD_HAD);
        mListHAddressFields.add("HZP");
        mListHAddressFields.add("HST");
        mListPassportFields = new ArrayList<>();
        mListPassportFields.add(FIELD_PPT);
        mListPassportFields.add(FIELD_EXP);
        mListPassportFields.add(FIELD_NAT);
        mListPassportFields.add(FIELD_DOB);
        mListPassportFields.add(FIELD_GEN);
        mListPassportFields.add(FIELD_FAM);
        mListPassportFields.add(FIELD_PFN);
        mListPassportFields.add(FIELD_COI);
        mListPassportFields.add("PMN");
        mListPrcFields = new ArrayList<>();
        mListPrcFields.add(FIELD_PRC);
        mListPrcFields.add("PRE");
        mListPrcFields.add("PRCCOI");
        mListPrcFields.add("PRCDOB");
        mListPrcFields.add("PRCPFN");
        mListPrcFields.add("PRCFAM");
        mListPrcFields.add("PRCGEN");
        mListPrcFields.add("PRCNAT");
        mListVisaFields = new ArrayList<>();
        mListVisaFields.add(FIELD_VIS);
        mListVisaFields.add(FIELD_CIV);
        mListVisaFields.add("PIV");
        mListVisaFields.add("DIV");
        this.encryptionService = encryptionService;
    }

    /**
     * Looks up the previously stored KEY=value map for the passenger. For example last name
     * "Smith", first name "Ann" and pax type "Mrs" give the key "SMITH/ANNMRS".
     */
    private Map<String, String> getOldValues(RetrievePnrResponse retrievePnrResponse, String inputPaxType, String firstName, String lastName) {
        Map<String, String> oldValues;
        String checkKey = String.format(PAX_API_CHECK_MAP_KEY_FORMAT, lastName, firstName + inputPaxType).toUpperCase();
        oldValues = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails.getPaxApiChecMap().get(checkKey);
        return oldValues;
    }

    /**
     * allFields is the edited-fields string and onFile is the text that marks a field as
     * unchanged; indexPsng is posted as given.
     */
    public Map<String, String> createApiRequestParams(final RetrievePnrResponse retrievePnrResponse, int indexPsng,
                                                      boolean isInfant, String parentFirstName,
                                                      String parentLastName, String parentPaxType,
                                                      String psngrFirstName, String psngrLastName,
                                                      String inputPaxType, String allFields, String onFile) {

        Map<String, String> oldValues = getOldValues(retrievePnrResponse, inputPaxType, psngrFirstName, psngrLastName);

        // Empty pairs go first, so a cleared value does not reach the post map as a field.
        String nf = removeEmptyValueFields(allFields.toUpperCase());
        // This is tested on the full string before empty pairs are removed, so "RDR=," still
        // counts as a change and lets prepareRedressParams send a deletion.
        boolean isRedressChanged = (Pattern.compile(REDRESS_CHANGED_REGEX, Pattern.CASE_INSENSITIVE).matcher(allFields.toUpperCase()).find()) ? true : false;

        // The result is upper-cased again because removeOnFileFields keeps the fields as they are.
        nf = removeOnFileFields(nf, onFile).toUpperCase();
        final String passengerUpdatedInformation = StringUtils.normalize(nf);

        // When only gender and last name are present, for example "GEN=M,FAM=SMITH", nothing is
        // left after the strip and no request parameters are built.
        if (removeGenderAndLastName(passengerUpdatedInformation).trim().length() <= 0 && !isRedressChanged) {
            return new HashMap<>();
        }

        // An infant is sent together with the accompanying adult; otherwise the passenger accompanies itself
        String accompanyFirstName;
        if (isInfant) {
            accompanyFirstName = parentFirstName + parentPaxType.toUpperCase();
        } else {
            accompanyFirstName = psngrFirstName + inputPaxType.toUpperCase();
            // For a non-infant the accompanying last name becomes the passenger's own, so both
            // accompany fields name the passenger.
            parentLastName = psngrLastName;
        }

        TripDetails tripDetails = retrievePnrResponse.getResponse().getMyTripsDomainObject().tripDetails;


        // The old redress number is matched by name here rather than taken from oldValues; it is
        // null when no document matches.
        String redressOldValue = getRedressOldValue(tripDetails
                .getRedressInformationDocumentList(), inputPaxType, psngrFirstName, psngrLastName);

        return prepareParams(tripDetails.isFlightItinChanged(),
                tripDetails.getOrc(), tripDetails.getRlc(),
                tripDetails.isRcv(), String.valueOf(indexPsng),
                psngrFirstName, psngrLastName, accompanyFirstName, parentLastName,
                passengerUpdatedInformation, oldValues, isInfant, redressOldValue, isRedressChanged);
    }

    /**
     * Works on the upper-cased string, so the word-character keys of the regex match as written.
     */
    private String removeEmptyValueFields(String allFieldTogether) {
        return allFieldTogether.replaceAll(API_EMPTY_VALUE_REGEX, "");
    }

    /**
     * Splits on commas, keeps each field that does not contain onFile, and joins the rest back
     * with commas.
     */
    private String removeOnFileFields(String updatedValueFields, String onFile) {
        String[] updatedFields = updatedValueFields.split(COMMA_STRING);

        StringBuilder fields = new StringBuilder(EMPTY_STRING);
        for (String updatedField : updatedFields
                ) {
            // The field is lower-cased before the test, so onFile matches only in its lower-case
            // form.
            if (!updatedField.toLowerCase().contains(onFile)) {
                fields.append(updatedField).append(COMMA_STRING);
            }
        }

        String returnFields = fields.toString();
        // This drops the trailing comma added by the loop; when every field is removed the result
        // stays empty.
        if (returnFields.length() > 0) {
            returnFields = returnFields.substring(0, returnFields.length() - 1);
        }

        return returnFields;
    }

    /**
     * The result is used only for the emptiness test in createApiRequestParams, not for the posted
     * values.
     */
    private String removeGenderAndLastName(String passengerUpdatedInformation) {
        return passengerUpdatedInformation.replaceAll(API_GENDER_FIELD, "")
                .replaceAll(API_LAST_NAME_FIELD, "");
    }

    /**
     * Later puts override earlier ones for the same name. Section helpers first put old values
     * under the post names, and the final loop then overwrites the edited ones. Edited fields
     * therefore carry new values while untouched fields in an edited section carry their old
     * values, and the del* names carry old values.
     */
    private Map<String, String> prepareParams(boolean isFlightItinChanged,
                                              String orc, String rlc, String rcv, String index,
                                              String psngrFirstName, String psngrLastName,
                                              String accompanyFirstName, String parentLastName,
                                              String passengerUpdatedInformation,
                                              Map<String, String> oldValues,
                                              boolean isInfant, String oldRedressNumber, boolean isRedressChanged) {
        final HashMap<String, String> postParameter = new HashMap<>();
        postParameter.put("channelType", "MOBAPP");
        postParameter.put("orc", encryptValue(orc));
        postParameter.put("rlc", encryptValue(rlc));
        postParameter.put("rcv", encryptValue(rcv));
        // The passenger index goes in as plain text, without encryption.
        postParameter.put("hct", index);
        postParameter.put("accompanyPsngrFName", encryptValue(accompanyFirstName));
        postParameter.put("accompanyPsngrLName", encryptValue(parentLastName));
        postParameter.put("lastName", encryptValue(psngrLastName));
        postParameter.put("infant", isInfant ? VALUE_TRUE : VALUE_FALSE);
        postParameter.put("firstName", encryptValue(psngrFirstName));
        // The current first and last names also go under the delete names, so they match on both
        // sides.
        postParameter.put("delFirstName", encryptValue(psngrFirstName));
        postParameter.put("delLastName", encryptValue(psngrLastName));
        // A visa issue country also becomes the PIV field. For example "CIV=US" appends ",PIV=US",
        // which the final loop posts as "visacity".
        if (passengerUpdatedInformation.contains(FIELD_CIV)) {
            String assignStr = "CIV=([\\w*]+)";
            Matcher mRE = Pattern.compile(assignStr).matcher(passengerUpdatedInformation);
            if (mRE.find()) {
                String civValue = mRE.group(1);
                passengerUpdatedInformation += "," + "PIV=" + civValue;
            }
        }
        // This must run before the fields loop. It removes the RDR=value entry, with or without a
        // leading comma, so the loop does not post the number again under the raw key "RDR".
        passengerUpdatedInformation = prepareRedressParams(postParameter, passengerUpdatedInformation,
                oldRedressNumber, isRedressChanged);
        // The indicator is built from the string after the RDR entry is removed; RDR is in no
        // section list either way.
        String indi = prepareIndicator(
                passengerUpdatedInformation, isFlightItinChanged);
        postParameter.put(INDICATOR, indi);

        // Each section helper runs at most once, because addIndicator stores each marker only
        // once.
        if (indi.contains(PASSPORT_INDICATOR)) {
            preparePassportParam(oldValues, postParameter);
        }
        if (indi.contains(ADDRESS_INDICATOR)) {
            prepareAddressParams(oldValues, postParameter);
        }
        if (indi.contains(CONTACT_INDICATOR)) {
            postParameter.put("contactAddition", VALUE_TRUE);
        }
        // The "R:" marker is set for keys in the home address list, so this branch runs the home
        // address helper.
        if (indi.contains(REDRESS_INDICATOR)) {
            prepareHomeAddressParams(oldValues, postParameter);
        }
        if (indi.contains(PRC_INDICATOR)) {
            preparePermanentResidenceParams(oldValues, postParameter, indi);
        }
        if(indi.contains(VISA_INDICATOR)){
            prepareVisaParams(oldValues, postParameter);
        }
        if (indi.contains(CHANGE_FLIGHT_INDICATOR)) {
            prepareChangeFlightParams(postParameter);
        }

        // This loop runs last, so new values replace old values that the section helpers put under
        // the same post name.
        String[] allFields = passengerUpdatedInformation
                .split(COMMA_STRING);
        for (String field : allFields
                ) {
            // Only the part between the first and second "=" is kept. A field with no "=" posts an
            // encrypted empty value. A key with no post name is posted under its raw key, for
            // example "PRCCOI".
            String[] fieldData = field.split(EQUAL_STRING);
            String valueV = EMPTY_STRING;
            final String key = fieldData[0];
            final String checkRes = getPostField(key);
            if (fieldData.length > 1) {
                valueV = fieldData[1];
            }
            if (valueV != null) {
                postParameter.put(checkRes, encryptValue(valueV));
            }

        }
        return postParameter;
    }

    /**
     * Each field key adds at most one marker, chosen by the order of the checks. For example
     * "PPT=X,DAD=Y,PPT=Z" with a flight change gives "P:D:$:".
     */
    private String prepareIndicator(String allFields, boolean isFlightTimeChanged) {
        StringBuilder indiChild = new StringBuilder();
        String[] allFieldsSeparate = allFields.split(",");

        for (String allFieldsSepara : allFieldsSeparate) {
            String[] fieldData = allFieldsSepara.split("=");
            String key = fieldData[0];

            // Visa is checked first, and GEN alone does not set the passport marker although it is
            // in the passport list.
            if (mListVisaFields.contains(key)) {
                indiChild.append(addIndicator(indiChild.toString(), VISA_INDICATOR));
            } else if (mListAddressFields.contains(key)) {
                indiChild.append(addIndicator(indiChild.toString(), ADDRESS_INDICATOR));
            } else if (mListPrcFields.contains(key)) {
                indiChild.append(addIndicator(indiChild.toString(), PRC_INDICATOR));
            } else if (!key.equalsIgnoreCase(FIELD_GEN) && mListPassportFields.contains(key)) {
                indiChild.append(addIndicator(indiChild.toString(), PASSPORT_INDICATOR));
            } else if (mListHAddressFields.contains(key)) {
                indiChild.append(addIndicator(indiChild.toString(), REDRESS_INDICATOR));
            } else if (mListContactFields.contains(key)) {
                indiChild.append(addIndicator(indiChild.toString(), CONTACT_INDICATOR));
            }
        }

        // The flight-change marker is added from the itinerary flag, not from the fields.
        if (isFlightTimeChanged) {
            indiChild.append(addIndicator(indiChild.toString(), CHANGE_FLIGHT_INDICATOR));
        }
        return indiChild.toString();
    }

    /**
     * Returns only the marker to append, or an empty string when it is already present, because
     * the caller appends the result to the builder rather than replacing it.
     */
    private String addIndicator(String indiChild, String prcIndicator) {
        if (!indiChild.contains(prcIndicator)) {
            return indiChild + prcIndicator;
        } else {
            return EMPTY_STRING;
        }

    }

    /**
     * Sets redressNumber and delRedressNumber. It returns the edited-fields string without the
     * RDR=value entry, with or without a leading comma, when one was found.
     */
    private String prepareRedressParams(HashMap<String, String> postParameter,
                                        String passengerUpdatedInformation, String redressOldValue,
                                        boolean isRedressChanged) {
        boolean redressNumPresent = false;
        if (passengerUpdatedInformation.contains(FIELD_RED)) {
            // The value may hold word characters and '*'; the first RDR entry is used.
            String assignStr = "RDR=([\\w*]+)";
            Matcher mRE = Pattern.compile(assignStr).matcher(passengerUpdatedInformation);
            if (mRE.find()) {
                redressNumPresent = true;
                String redressNumberUpdated = mRE.group(1);
                // When the new number equals the old one, or there is no old one, the delete value
                // is encrypted empty text; otherwise the old number is posted for deletion.
                if (redressOldValue != null) {
                    if (redressNumberUpdated.equalsIgnoreCase(redressOldValue)) {
                        postParameter.put(FIELD_REDRESS, encryptValue(redressNumberUpdated));
                        postParameter.put("delRedressNumber", encryptValue(EMPTY_STRING));
                    } else {
                        postParameter.put(FIELD_REDRESS, encryptValue(redressNumberUpdated));
                        postParameter.put("delRedressNumber", encryptValue(redressOldValue));
                    }
                } else {
                    postParameter.put(FIELD_REDRESS, encryptValue(redressNumberUpdated));
                    postParameter.put("delRedressNumber", encryptValue(EMPTY_STRING));
                }
                passengerUpdatedInformation = passengerUpdatedInformation.replace("," + FIELD_RED + "=" + redressNumberUpdated, EMPTY_STRING);
                passengerUpdatedInformation = passengerUpdatedInformation.replaceFirst("^" + Pattern.quote(FIELD_RED + "=" + redressNumberUpdated) + ",?", EMPTY_STRING);
            }
        }
        // This covers a cleared redress. For example "RDR=,FAM=SMITH" sets isRedressChanged, loses
        // "RDR=," during cleaning, and so posts an empty redressNumber while the old number goes
        // under delRedressNumber.
        if (isRedressChanged && !redressNumPresent && redressOldValue != null) {
            postParameter.put(FIELD_REDRESS, encryptValue(EMPTY_STRING));
            postParameter.put("delRedressNumber", encryptValue(redressOldValue));
        }
        return passengerUpdatedInformation;
    }

    /**
     * Unlike the other sections, passport is always posted as an addition, and every passport
     * field that has an old value is copied under both its delete name and its post name.
     */
    private void preparePassportParam(Map<String, String> oldValues, HashMap<String, String> postParameter) {
        postParameter.put("passportAddition", VALUE_TRUE);

        for (int i = 0; i < mListPassportFields.size(); i++) {
            final String field = mListPassportFields.get(i);

            String oldValue = oldValues.get(field);
            if (oldValue != null) {
                postParameter.put(
                        getDeleteField(getPostField(field)),
                        encryptValue(oldValue));
                postParameter.put(getPostField(field), encryptValue(oldValue));
            }
        }
    }

    /**
     * The addition flag depends only on whether an old DAD value exists. Old values are copied
     * only when this is an update.
     */
    private void prepareAddressParams(Map<String, String> oldValues, HashMap<String, String> postParameter) {
        if (oldValues.get(FIELD_DAD) == null) {
            postParameter.put("addressAddition", VALUE_TRUE);
        } else {
            postParameter.put("addressAddition", VALUE_FALSE);
            for (int i = 0; i < mListAddressFields.size(); i++) {
                final String field = mListAddressFields.get(i);

                String oldValue = oldValues.get(field);
                if (oldValue != null) {
                    postParameter.put(
                            getDeleteField(getPostField(field)),
                            encryptValue(oldValue));
                    postParameter.put(getPostField(field), encryptValue(oldValue));
                }
            }
        }
    }

    /**
     * Here the old HCT value alone decides between an addition and an update of the home address.
     */
    private void prepareHomeAddressParams(Map<String, String> oldValues, HashMap<String, String> postParameter) {
        if (oldValues.get(FIELD_HCT) == null) {
            postParameter.put("hAddressAddition", VALUE_TRUE);
        } else {
            postParameter.put("hAddressAddition", VALUE_FALSE);
            for (int i = 0; i < mListHAddressFields.size(); i++) {
                final String field = mListHAddressFields.get(i);

                String oldValue = oldValues.get(field);
                if (oldValue != null) {
                    postParameter.put(
                            getDeleteField(getPostField(field)),
                            encryptValue(oldValue));
                    postParameter.put(getPostField(field), encryptValue(oldValue));
                }
            }
        }
    }

    /**
     * The old PRC number decides between an addition and an update.
     */
    private void preparePermanentResidenceParams(Map<String, String> oldValues,
                                                 HashMap<String, String> postParameter, String indi) {
        if (oldValues.get(FIELD_PRC) == null) {
            postParameter.put("prcAddition", VALUE_TRUE);

        } else {
            postParameter.put("prcAddition", VALUE_FALSE);
            for (int i = 0; i < mListPrcFields.size(); i++) {
                final String field = mListPrcFields.get(i);

                String oldValue = oldValues.get(field);
                if (oldValue != null) {
                    postParameter.put(
                            getDeleteField(getPostField(field)),
                            encryptValue(oldValue));
                    postParameter.put(getPostField(field), encryptValue(oldValue));
                }
            }
        }

        // When passport was not edited, old passport values are still sent alongside the PRC
        // change, without setting passportAddition.
        if (!indi.contains(PASSPORT_INDICATOR)) {

            for (int i = 0; i < mListPassportFields.size(); i++) {
                final String field = mListPassportFields.get(i);
                String oldValue = oldValues.get(field);

                if (oldValue != null) {
                    postParameter.put(getDeleteField(getPostField(field)),
                            encryptValue(oldValue));
                    postParameter.put(getPostField(field), encryptValue(oldValue));
                }
            }
        }
    }

    /**
     * The old VIS value decides between an addition and an update of the visa.
     */
    private void prepareVisaParams(Map<String, String> oldValues, HashMap<String, String> postParameter) {
        if (oldValues.get(FIELD_VIS) == null) {
            postParameter.put("visaAddition", VALUE_TRUE);

        } else {
            postParameter.put("visaAddition", VALUE_FALSE);
            for (int i = 0; i < mListVisaFields.size(); i++) {
                final String field = mListVisaFields.get(i);

                String oldValue = oldValues.get(field);
                if (oldValue != null) {
                    postParameter.put(
                            getDeleteField(getPostField(field)),
                            encryptValue(oldValue));
                    postParameter.put(getPostField(field), encryptValue(oldValue));
                }
            }
        }
    }

    /**
     * Used only when the itinerary changed; it adds fixed module flags and no field values.
     */
    private void prepareChangeFlightParams(HashMap<String, String> postParameter) {
        postParameter.put("moduleName", "changeFlightModule");
        postParameter.put("emptyIndicatorPassengerAddition", VALUE_TRUE);
    }

    /**
     * Null becomes empty text without encryption. Other values are encoded with the platform
     * default charset, encrypted with the AppConfig key, and decoded back the same way.
     */
    private String encryptValue(String stringToEncrypt) {
        if (stringToEncrypt == null)
            return "";

        byte[] encryptedData = encryptionService.encrypt(stringToEncrypt.getBytes(),
                encryptionService.getKey());
        return new String(encryptedData);
    }

    /**
     * The special map is checked first, then "del" plus the name with its first letter
     * capitalised. For example "passportNo" gives "delPassportNo", while "passportExp" gives
     * "delPassportExpiry".
     */
    private String getDeleteField(String fieldName) {
        final String toReturnNow = mSpecialDeleteFields.get(fieldName);

        if (StringUtils.isNotEmpty(toReturnNow)) {
            return toReturnNow;
        }

        StringBuilder builderStr = new StringBuilder();
        String firstLetter = String.valueOf(fieldName.charAt(0));
        firstLetter = firstLetter.toUpperCase();
        builderStr.append("del").append(firstLetter).append(fieldName.substring(1));

        return builderStr.toString();
    }

    /**
     * For example "PPT" gives "passportNo", and a key with no entry such as "PRCCOI" is returned
     * unchanged.
     */
    private String getPostField(String key) {
        final String toReturnNow = mPostParameter.get(key);

        if (StringUtils.isNotEmpty(toReturnNow)) {
            return toReturnNow;
        }

        return key;
    }

    /**
     * Matches the document whose first name equals the passenger's first name plus pax type,
     * ignoring case, for example "ANNMRS" for "Ann" and "MRS". It returns the first match; a null
     * array or no match gives null.
     */
    private String getRedressOldValue(RedressInformationDocumentList[] redressInformationDocumentLists, String inputPaxType, String psngrFirstName, String psngrLastName) {
        if (redressInformationDocumentLists != null) {
            for (RedressInformationDocumentList redressInformationDocumentList : redressInformationDocumentLists) {
                if (redressInformationDocumentList.name.firstName.equalsIgnoreCase(psngrFirstName + inputPaxType)
                        && redressInformationDocumentList.name.lastName.equalsIgnoreCase(psngrLastName)) {
                    return redressInformationDocumentList.redress.docNo;
                }
            }
        }
        return null;
    }

}
