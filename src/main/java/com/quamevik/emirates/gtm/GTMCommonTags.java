/*
 * Holds a member's profile values as strings for analytics tags. Every field starts as "", so any
 * getter called before its setter returns an empty string, not null. Only person ID, country code
 * and gender have setters here. The getters without public can be read only from within the gtm
 * package.
 */
package com.quamevik.emirates.gtm;

public class GTMCommonTags {

    private String personID = "";
    private String memberDemographicAge = "";
    private String memberDemographicGender = "";
    private String memberDemographicResidency = "";
    private String countryCode = "";
    private String memberType = "";


    String getMemberType() {
        return memberType;
    }

    /**
     * The country code is stored for later use; no getter for it appears here.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPersonID() {
        return personID;
    }

    public void setPersonID(String personID) {
        this.personID = personID;
    }

    String getMemberDemographicResidency() {
        return memberDemographicResidency;
    }

    String getMemberDemographicGender() {
        return memberDemographicGender;
    }

    public void setMemberDemographicGender(String gender) {
        this.memberDemographicGender = gender;
    }

    String getMemberDemographicAge() {
        return memberDemographicAge;
    }

}
