/*
 * Translates short field codes into two other vocabularies: the key of a required-field error
 * message and the name of a post parameter. Each instance builds both HashMaps in its constructor.
 * Every lookup returns its own input when no mapping exists, so a non-null code always gives back
 * a non-null string. USA_FIELDS groups nine codes; all but "dco" have entries in both maps.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import java.util.HashMap;
import java.util.Map;

public class ApiFieldHashMap {
    
    /**
     * Message keys returned by getRequiredErrorCode; TRIDION_KEY_OLCI_ERR_INV_PP_EXP_REQ is mapped
     * from "exp" and TRIDION_KEY_RED_VAL_REQ from "red", so not every value ends in ".required".
     */
    public static final String TRIDION_KEY_OLCI_ERR_FN_REQ = "firstName.required";
    public static final String TRIDION_KEY_OLCI_ERR_LN_REQ = "lastName.required";
    public static final String TRIDION_KEY_OLCI_ERR_NAT_REQ = "nationality.required";
    public static final String TRIDION_KEY_OLCI_ERR_ST_REQ = "state.required";
    public static final String TRIDION_KEY_OLCI_ERR_CITY_REQ = "city.required";
    public static final String TRIDION_KEY_OLCI_ERR_ZIP_CODE_REQ = "zipCode.required";
    public static final String TRIDION_KEY_OLCI_ERR_ADD_REQ = "address1.required";
    public static final String TRIDION_KEY_OLCI_ERR_ADD2_REQ = "address2.required";
    public static final String TRIDION_KEY_OLCI_ERR_VISA_NO_REQ = "visaNo.required";
    public static final String TRIDION_KEY_OLCI_ERR_PP_REQ = "passport.required";
    public static final String TRIDION_KEY_OLCI_ERR_ICC_REQ = "issueCountry.required";
    public static final String TRIDION_KEY_OLCI_ERR_PP_EXP_REQ = "passportExpDate.required";
    public static final String TRIDION_KEY_OLCI_ERR_VISA_ISSUE_CTRY_REQ = "visaIssueCountry.required";
    public static final String TRIDION_KEY_OLCI_ERR_PERM_RES_CNO_REQ = "permanentResCardNo.required";
    public static final String TRIDION_KEY_OLCI_ERR_GENDER_VAL_DT_REQ = "gender.required";
    public static final String TRIDION_KEY_OLCI_ERR_DOB_VAL_DT_REQ = "dobValidDate.required";
    public static final String TRIDION_KEY_OLCI_ERR_INV_PP_EXP_REQ = "invalid.passport.exp";
    public static final String TRIDION_KEY_OLCI_ERR_HCT_VAL_DT_REQ = "allFields.required";
    public static final String TRIDION_KEY_RED_VAL_REQ = "mytrips.api.redressNumberValidation";
    public static final String TRIDION_KEY_OLCI_ERR_COR_VAL_DT_REQ = "homeCountry.required";

    /**
     * "dco" has no required-error entry, so getRequiredErrorCode("dco") returns "dco" itself.
     */
    public static final String[] USA_FIELDS =
    { "dad", "dco", "dct", "dst", "dzp", "cor", "prc", "hct", "pre" };

    /**
     * Code to error message key, filled once by initRequiredErrorCodeHashMap.
     */
    private Map<String, String> mRequiredErrorCode;
    /**
     * Code to post parameter name, filled once by initPostParameterHashMap and also searched in
     * reverse by getPostParameterKey.
     */
    private Map<String, String> mPostParameter;

    /**
     * Unmapped codes come back unchanged: "pfn" gives "firstName.required", while "xyz" gives
     * "xyz".
     */
    public String getRequiredErrorCode(String key) {
        String value = mRequiredErrorCode.get(key);
        return value != null ? value : key;
    }

    /**
     * Same fallback rule: "fam" gives "lastName", and an unknown code is returned as is.
     */
    public String getPostParameter(String key) {
        String value = mPostParameter.get(key);
        return value != null ? value : key;
    }

    /**
     * Reverse lookup by a linear scan that compares values case-insensitively, so "LASTNAME" finds
     * "fam". The shown values are all distinct even ignoring case, so at most one entry matches.
     * With no match the input is returned, and a null input matches nothing and so returns null.
     */
    public String getPostParameterKey(String value) {
        for (Map.Entry<String, String> entry : mPostParameter.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(value))
            {
                return entry.getKey();
            }
        }
        return value;
    }

    /**
     * Performs the same lookup and fallback as getPostParameter.
     */
    public String getPostParamKeyValue(String key) {
        String value = mPostParameter.get(key);
        return value != null ? value : key;
    }

    /**
     * Both maps must be built here before any getter runs, because the getters dereference them
     * without a null check.
     */
    public ApiFieldHashMap() {
        initRequiredErrorCodeHashMap();
        initPostParameterHashMap();
    }

    private void initRequiredErrorCodeHashMap() {
        mRequiredErrorCode = new HashMap<String, String>();

        // Codes absent from this map, such as "dco", "cob" or "paxRef", fall through to the code
        // itself in getRequiredErrorCode.
        mRequiredErrorCode.put("pfn", TRIDION_KEY_OLCI_ERR_FN_REQ);
        mRequiredErrorCode.put("fam", TRIDION_KEY_OLCI_ERR_LN_REQ);
        mRequiredErrorCode.put("coi", TRIDION_KEY_OLCI_ERR_ICC_REQ);
        mRequiredErrorCode.put("nat", TRIDION_KEY_OLCI_ERR_NAT_REQ);
        mRequiredErrorCode.put("ppt", TRIDION_KEY_OLCI_ERR_PP_REQ);
        mRequiredErrorCode.put("dst", TRIDION_KEY_OLCI_ERR_ST_REQ);
        mRequiredErrorCode.put("dct", TRIDION_KEY_OLCI_ERR_CITY_REQ);
        mRequiredErrorCode.put("dzp", TRIDION_KEY_OLCI_ERR_ZIP_CODE_REQ);
        mRequiredErrorCode.put("dad", TRIDION_KEY_OLCI_ERR_ADD_REQ);
        mRequiredErrorCode.put("dad2", TRIDION_KEY_OLCI_ERR_ADD2_REQ);
        mRequiredErrorCode.put("pre", TRIDION_KEY_OLCI_ERR_PP_EXP_REQ);
        mRequiredErrorCode.put("vis", TRIDION_KEY_OLCI_ERR_VISA_NO_REQ);
        mRequiredErrorCode.put("civ", TRIDION_KEY_OLCI_ERR_VISA_ISSUE_CTRY_REQ);
        mRequiredErrorCode.put("prc", TRIDION_KEY_OLCI_ERR_PERM_RES_CNO_REQ);
        mRequiredErrorCode.put("dob", TRIDION_KEY_OLCI_ERR_DOB_VAL_DT_REQ);
        // "exp" maps to the invalid passport expiry message, while "pre" maps to the missing
        // passport expiry message.
        mRequiredErrorCode.put("exp", TRIDION_KEY_OLCI_ERR_INV_PP_EXP_REQ);
        mRequiredErrorCode.put("gen", TRIDION_KEY_OLCI_ERR_GENDER_VAL_DT_REQ);
        mRequiredErrorCode.put("cor", TRIDION_KEY_OLCI_ERR_COR_VAL_DT_REQ);
        mRequiredErrorCode.put("hct", TRIDION_KEY_OLCI_ERR_HCT_VAL_DT_REQ);
        mRequiredErrorCode.put("red", TRIDION_KEY_RED_VAL_REQ);
    }

    private void initPostParameterHashMap() {
        mPostParameter = new HashMap<String, String>();

        // Some codes map to a parameter name identical to the code ("dob", "sob", "paxRef"), so
        // for them a hit and a miss give the same result.
        mPostParameter.put("dad", "address");
        mPostParameter.put("dco", "countryName");
        mPostParameter.put("dct", "city");
        mPostParameter.put("dst", "dstate");
        mPostParameter.put("dzp", "zipCode");
        mPostParameter.put("civ", "vissueCountry");
        mPostParameter.put("cob", "bcountryName");
        mPostParameter.put("coi", "issueCountry");
        mPostParameter.put("cor", "resCountry");
        mPostParameter.put("ctc", "contactName");
        mPostParameter.put("div", "vissueDate");
        mPostParameter.put("dob", "dob");
        mPostParameter.put("exp", "creditExp");
        mPostParameter.put("exv", "visaExp");
        mPostParameter.put("fam", "lastName");
        mPostParameter.put("gen", "gender");
        mPostParameter.put("nat", "country");
        mPostParameter.put("pfn", "firstName");
        mPostParameter.put("pmn", "middleName");
        mPostParameter.put("ppt", "passportNo");
        mPostParameter.put("prc", "resCardNum");
        mPostParameter.put("pre", "passportExp");
        mPostParameter.put("sob", "sob");
        mPostParameter.put("vis", "visaNo");
        mPostParameter.put("paxRef", "paxRef");
        mPostParameter.put("hct", "hcity");
    }

}
