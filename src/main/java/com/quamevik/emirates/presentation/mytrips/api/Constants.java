/*
 * Holds the shared string tags, separators, format templates and length limits used when building
 * and validating input fields and their posted key=value pairs. Field classes use the lower-case
 * tags as field identifiers; ApiFieldEditText, for example, keys its regex map by DZP, PPT, VIS
 * and RED and posts NO for an empty optional field. Several constants share a value, such as NO
 * and VALUE_NO, or BAGGAGE_ALLOWANCE_CONNECTOR and PLUS_DELIMITER, so changing one leaves the
 * other as it was. Every member is a public static final compile-time constant, so Java copies the
 * values into the classes that use them, and a change needs those classes rebuilt.
 */
package com.quamevik.emirates.presentation.mytrips.api;

/**
 * This class contains all constant values that used during the post call
 */
public class Constants {
    public static final String ZERO_PREFIX = "0";
    /**
     * Spells out "inf" followed by EQUAL_SEPARATOR and FIELDS_SEPRATOR ("inf" + "=" + "~"), so
     * this literal has to be edited by hand if either separator changes.
     */
    public static final String INFANT_SEPARATOR = "inf=~";
    public static final String FIELDS_SEPRATOR = "~";
    public static final String COMMA_SEPARATOR = ",";
    public static final String EQUAL_SEPARATOR = "=";
    /**
     * Same "+" as PLUS_DELIMITER but a separate constant, so the two can diverge.
     */
    public static final String BAGGAGE_ALLOWANCE_CONNECTOR = "+";
    /**
     * Character limits for text input; the default of 35 is for inputs that have no more specific
     * limit below.
     */
    public static final int EDIT_TEXT_DEFAULT_MAX_LENGTH = 35;
    public static final int ZIP_CODE_MAX_LENGTH = 5;
    /**
     * 15 equals the upper bound of ApiFieldEditText.REGEX_PASSPORT_NUMBER ({3,15}), so input
     * capped at this length can still pass that pattern.
     */
    public static final int PASSPORT_MAX_LENGTH  = 15;
    /**
     * 15 equals the upper bound of ApiFieldEditText.REGEX_REDRESS_NUMBER ({4,15}).
     */
    public static final int REDRESS_MAX_LENGTH  = 15;
    /**
     * ApiFieldEditText sets this to clear the input when an on-file value is partly deleted.
     */
    public static final String EMPTY_STRING = "";
    public static final String BLANK_SPACE = " ";
    public static final String HASH_TAG = "#";
    /**
     * ApiFieldEditText.getValue posts this in place of an empty optional field, giving for example
     * "p=NO".
     */
    public static final String NO = "NO";
    public static final String PLUS_DELIMITER = "+";
    public static final String SLASH_DELIMITER = "/";

    /********** Spinners Values *****************/
    public static final String OFF = "OFF";
    /**
     * Spinner values come as a mixed-case label followed by its upper-case short codes, e.g. MALE
     * "Male" with M_MALE "M" and MI_MALE "MI".
     */
    public static final String MALE = "Male";
    public static final String M_MALE = "M";
    public static final String MI_MALE = "MI";

    public static final String FEMALE = "Female";
    public static final String F_FEMALE = "F";
    public static final String FI_FEMALE = "FI";
    public static final String INF_CAP = "INF";
    /**
     * PMN_CAP and PMN, like REF_CAP and REF, differ only in case, and a HashMap lookup such as
     * ApiFieldEditText's regex map treats them as different keys.
     */
    public static final String PMN_CAP = "Pmn";
    public static final String REF_CAP = "REF";
    public static final String AP2 = "AP2";
    /**
     * One two-letter lookup key per allowance tier; each key starts with "s" and they differ only
     * in the second letter.
     */
    public static final String GOLD_WEIGHT_ALLOWANCE_KEY = "sg";
    public static final  String PLATINUM_WEIGHT_ALLOWANCE_KEY = "sp";
    public static final String SILVER_WEIGHT_ALLOWANCE_KEY = "ss";
    public static final String BLUE_WEIGHT_ALLOWANCE_KEY = "sb";
    public static final String IO_WEIGHT_ALLOWANCE_KEY = "sn";
    public static final String APD_CAPS = "APD";
    public static final String US = "US";
    public static final String USA = "USA";


    /********* Post Objects Tag **********/
    public static final String FLT = "flt";
    /**
     * Post-object tags; if several of these serve as keys in one HashMap, each value must stay
     * distinct, since a repeated key keeps only the last value put.
     */
    public static final String STD = "std";
    public static final String AQQ = "aqq";
    public static final String CLS = "cls";
    public static final String SDD = "sdd";
    public static final String SDA = "sda";
    public static final String LTM = "ltm";
    public static final String ATN = "atn";
    public static final String BRD = "brd";
    public static final String BTM = "btm";

    /********* INF ********************/
    public static final String DIV = "div";
    public static final String GEN = "gen";
    public static final String DCO = "dco";
    public static final String HCO = "hco";
    public static final String CTC = "ctc";
    public static final String CKI = "cki";
    public static final String OUT = "out";
    public static final String RNK = "rnk";
    public static final String SEA = "sea";
    public static final String PRC = "prc";
    public static final String SLC = "slc";
    public static final String GAT = "gat";
    public static final String PLC = "plc";

    /********* dad ********************/
    public static final String FNR = "fnr";
    /**
     * DZP, like PPT below, is a key in ApiFieldEditText's regex map, so a field tagged with either
     * is checked against REGEX_PASSPORT_NUMBER.
     */
    public static final String DZP = "dzp";
    public static final String HZP = "hzp";
    public static final String DAD1 = "dad1";
    public static final String DAD2 = "dad2";

    /********* pax *****************/
    public static final String PAX = "pax";
    public static final String AGT = "agt";
    public static final String EXV = "exv";
    public static final String TXT = "txt";
    public static final String SLB = "slb";
    public static final String BCOUNTRY_NAME = "bcountryName";

    /********** passport_va **************/
    public static final String COB = "cob";
    public static final String PIV = "piv";
    /**
     * VIS selects REGEX_VISA_NUMBER in ApiFieldEditText, a pattern that also accepts an empty
     * value.
     */
    public static final String VIS = "vis";
    public static final String CIV = "civ";
    /**
     * PPT shares REGEX_PASSPORT_NUMBER with DZP.
     */
    public static final String PPT = "ppt";

    public static final String ETK = "etk";
    public static final String COI = "coi";
    public static final String NAM = "nam";
    public static final String NAT = "nat";
    public static final String DOB = "dob";
    public static final String PDE = "pde";
    public static final String EXP = "exp";
    public static final String POB = "pob";

    /********* addr1 ********************/
    public static final String CTC_FIRST_NAME = "ctcFirstName";
    public static final String CTC_LAST_NAME = "ctcLastName";
    public static final String CTC_PHONE_NO_CODE = "ctcPhoneNoCode";
    public static final String CTC_PHONE_NO = "ctcPhoneNo";

    public static final String PAX_REF = "paxRef";
    public static final String STA = "sta";
    public static final String ADDRESS = "address";
    public static final String CITY = "city";
    public static final String H_CITY = "hcity";
    public static final String RES_COUNTRY = "resCountry";
    public static final String ZIP_CODE = "zipCode";
    public static final String COUNTRY = "country";
    public static final String COUNTRY_NAME = "countryName";
    public static final String DSTATE = "dstate";
    public static final String HAD = "had";
    public static final String HCT = "hct";
    public static final String HST = "hst";

    /********* cons/st ********************/
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String GENDER = "gender";
    public static final String COR = "cor";
    public static final String FNM = "fnm";
    public static final String PFN = "pfn";
    public static final String PMN = "pmn";

    public static final String FTM = "ftm";
    public static final String ITM = "itm";
    public static final String PNR = "pnr";
    public static final String DST = "dst";
    public static final String STP = "stp";
    public static final String CNA = "cna";
    public static final String FST = "fst";
    public static final String FAM = "fam";
    public static final String FAC = "fac";
    public static final String IFS = "ifs";
    public static final String FQT = "fqt";
    /**
     * These header tags hold their own names as values, e.g. TAG_PASSPORT_HEADER is
     * "TAG_PASSPORT_HEADER", unlike the short lower-case tags around them.
     */
    public static final String TAG_PASSPORT_HEADER = "TAG_PASSPORT_HEADER";
    public static final String TAG_VISA_HEADER = "TAG_VISA_HEADER";
    public static final String DAD = "dad";
    public static final String FLI = "fli";
    public static final String DTN = "dtn";
    public static final String SOB = "sob";
    public static final String STS = "sts";
    public static final String DCT = "dct";
    public static final String MLS = "mls";
    public static final String PLI = "pli";
    public static final String PRE = "pre";
    public static final String PRI = "pri";
    public static final String PST = "pst";
    /**
     * RED selects REGEX_REDRESS_NUMBER in ApiFieldEditText, which rejects all-letter values such
     * as "ABCD".
     */
    public static final String RED = "red";
    public static final String REF = "ref";
    public static final String RES = "res";

    /********* BAG/APD ********************/
    public static final  String EQU = "equ";
    public static final  String APD = "apd";
    public static final  String DUP = "dup";

    public static final String CARD_DESC = "card_desc";
    public static final String CREDIT_EXP = "creditExp";
    public static final String CONTACT_NAME = "contactName";
    public static final String PASSPORT_NO = "passportNo";
    public static final String PASSPORT_EXP = "passportExp";
    /**
     * The NOK-prefixed keys are upper case, unlike the camelCase keys beside them, so any
     * case-sensitive comparison must use this exact case.
     */
    public static final String NOKFN = "NOKFN";
    public static final String NOKLN = "NOKLN";
    public static final String RES_CARD_NUM = "resCardNum";
    public static final String VISA_NO = "visaNo";
    public static final String VISA_EXP = "visaExp";
    public static final String VISA_ISSUE_COUNTRY = "vissueCountry";
    public static final String VISSUE_DATE = "vissueDate";
    public static final String ISSUE_COUNTRY = "issueCountry";
    public static final String NOKPN = "NOKPN";

    /**
     * Same "%s=%s" pattern as ApiField.TAG_VALUE_FORMAT; String.format(POST_VALUE_TEMPLATE, "dzp",
     * "X123") gives "dzp=X123".
     */
    public static final String POST_VALUE_TEMPLATE = "%s=%s";
    /**
     * Joins prefix and suffix: String.format(TRIDION_KEY_TEMPLATE, OLCI_TRIDION_KEY, "onfile")
     * gives "myTrips.OLCIPassengerDetails.onfile", the same key ApiFieldEditText writes out in
     * full for its on-file text.
     */
    public static final String TRIDION_KEY_TEMPLATE = "%s%s";
    public static final String OLCI_TRIDION_KEY = "myTrips.OLCIPassengerDetails.";
    public static final String EMIRATES_KEYWORD = "emirate";
    /**
     * VALUE_Y is a single letter while VALUE_NO is the full word.
     */
    public static final String VALUE_Y = "Y";
    public static final String VALUE_NO = "NO";

}
