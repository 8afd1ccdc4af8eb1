/*
 * Holds one error entry from a service response. Jackson fills it from JSON keys that match the
 * four public field names. Callers use equals to compare errorCode against the string constants
 * and choose a reaction. Unknown keys are skipped instead of failing the parse.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDTO {

    /**
     * Compare on each constant's value, not its name, because several names differ from their
     * values. For example, ERROR_CODE_SKY_EREGISTER_SKYWARDNUMBER_INVALID holds
     * SKY_ACTIVATE_SKYNUMBER.
     */
    public static final String ERROR_CODE_SKY_ELOGIN_USE_SKYWARDS_ID = "SKY_ELOGIN_USE_SKYWARDS_ID";
    public static final String ERROR_CODE_SKY_CREDENTIALS_INCORT = "SKY_CREDENTIALS_INCORT";
    public static final String ERROR_CODE_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE = "SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_PWD = "SKY_MEMBERSHIP_PWD";
    public static final String ERROR_CODE_SKY_RETRIEVE_MEMBERSHIP_NUM_INVALID_DETAILS = "SKY_RETRIEVE_MEMBERSHIP_NUM_INVALID_DETAILS";
    public static final String ERROR_CODE_SKY_EREGISTER_SKYWARDNUMBER_INVALID = "SKY_ACTIVATE_SKYNUMBER";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_USERNAME = "SKY_MEMBERSHIP_USERNAME";
    public static final String ERROR_CODE_SKY_JOIN_DUPLICATE = "SKY_JOIN_DUPLICATE_EMAIL";
    public static final String ERROR_CODE_SKY_ELOGIN_UNDERAGE_NOT_ELIGIBLE = "SKY_ELOGIN_SKY_UNDER_AGE_NOT_ELIGIBLE";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_PND = "SKY_MEMBERSHIP_PND";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_DUM = "SKY_MEMBERSHIP_DUM";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_CAN = "SKY_MEMBERSHIP_CAN";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_MRG = "SKY_MEMBERSHIP_MRG";
    public static final String ERROR_CODE_SKY_MEMBERSHIP_INA = "SKY_MEMBERSHIP_INA";
    public static final String ERROR_CODE_SKY_FAMILY_BONUS = "ERR_FAM_LOGIN_NOT_ALLOWED";
    public static final String ERROR_CODE_APPLICATION_VERSION_ERROR = "APP_VERSION_ERROR";
    public static final String ERROR_CODE_BUSINESS_REWARDED_USER_NOT_ALLOWED_TO_LOGIN = "ERR_BR_MEMBER_NOT_ALLOWED";

    /**
     * Fields bind by name, so renaming one, errorTyp included, changes which JSON key fills it. A
     * missing key leaves the field null.
     */
    public String errorTyp;
    public String errorCode;
    public String errorMessage;
    public String errorLevel;
}
