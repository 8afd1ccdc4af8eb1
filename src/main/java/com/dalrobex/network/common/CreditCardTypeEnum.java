/*
 * Lists card brands, each paired with a short code string. Several codes differ from their
 * constant names: MASTER carries "MAST" and VISAElectron carries "VISAELEC". Look up codes by
 * value, not by name.
 */
package com.dalrobex.network.common;

public enum CreditCardTypeEnum {

    VISA("VISA"),
    POSTEPAYVISA("POSTEPAYVISA"),
    VISADANKORT("VISADANKORT"),
    MASTER("MAST"),
    POSTEPAYMASTER("POSTEPAYMAST"),
    Discover("DISC"),
    Diners("DINERS"),
    DinersClub("DINERSCLUB"),
    JCB("JCB"),
    Amex("AMEX"),
    Maestro("MAESTRO"),
    UATP("UATP"),
    Solo("SOLO"),
    CarteBlanche("CARTEBLANCHE"),
    enRoute("ENROUTE"),
    Switch("SWITCH"),
    VISAElectron("VISAELEC"),
    CarteBlue("CARTEBLEUE"),
    CarteBlueVisa("CARTEBLEUEVISA"),;

    private String ccTypeStr;

    CreditCardTypeEnum(String ccTypeStr) {
        this.ccTypeStr = ccTypeStr;
    }
}
