/*
 * Holds a member's account details: contacts and passport entries as arrays of SkywardsProfileDTO
 * types, plus email, birth date, residence, nationality and an isAdmin string. Phone numbers are
 * split into ISD code, area code and number. Every field is reached only through its getter and
 * setter, and none of them copy arrays or check values. Only the home and work area-code getters
 * turn null into EMPTY_STRING; every other getter can return null.
 */
package com.dalrobex.network.skywards.models;

public class MyAccountPersonalDetails {
    /**
     * Returned by getHomeAreaCode and getWorkAreaCode in place of null.
     */
    public static final String EMPTY_STRING = "";
    private
    int personID;
    private
    SkywardsProfileDTO.Contacts.Contact[] contacts;
    private
    SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetail;
    /**
     * A second passport array kept apart from passportDetail; it is reached through
     * getAllPassportsList and setAllPassportsList, not accessors named after the field.
     */
    private
    SkywardsProfileDTO.PassportDetails.PassportDetail[] allPassportDetailWhichDoNotNeedToShow;
    private
    String emailAddress;
    private
    String birthDate;
    /**
     * Mobile numbers have an ISD code and a number but no area code field, unlike work and home
     * numbers.
     */
    private
    String mobileContactNumber;
    private
    String mobileIsdCode;
    private
    String workContactNumber;
    private
    String workAreaCode;
    private
    String workIsdCode;
    private
    String homeContactNumber;
    private
    String homeAreaCode;
    private
    String homeIsdCode;
    private
    String countryOfResidence;
    private
    String isAdmin;

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Declared after its accessors; field order in the class does not change how they behave.
     */
    private String nationality;

    public SkywardsProfileDTO.PassportDetails.PassportDetail[] getAllPassportsList() {
        return allPassportDetailWhichDoNotNeedToShow;
    }

    public void setAllPassportsList(SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetails) {
        this.allPassportDetailWhichDoNotNeedToShow = passportDetails;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getHomeIsdCode() {
        return homeIsdCode;
    }

    public void setHomeIsdCode(String homeIsdCode) {
        this.homeIsdCode = homeIsdCode;
    }

    /**
     * Null-safe, so callers can join area code and number without a null check; the matching ISD
     * code and number getters have no such guard.
     */
    public String getHomeAreaCode() {
        if (this.homeAreaCode == null) {
            return EMPTY_STRING;
        }
        return this.homeAreaCode;
    }

    public void setHomeAreaCode(String homeAreaCode) {
        this.homeAreaCode = homeAreaCode;
    }

    public String getHomeContactNumber() {
        return homeContactNumber;
    }

    public void setHomeContactNumber(String homeContactNumber) {
        this.homeContactNumber = homeContactNumber;
    }

    public String getWorkIsdCode() {
        return workIsdCode;
    }

    public void setWorkIsdCode(String workIsdCode) {
        this.workIsdCode = workIsdCode;
    }

    public String getWorkAreaCode() {
        if (this.workAreaCode == null) {
            return EMPTY_STRING;
        }
        return this.workAreaCode;
    }

    public void setWorkAreaCode(String workAreaCode) {
        this.workAreaCode = workAreaCode;
    }

    public String getWorkContactNumber() {
        return workContactNumber;
    }

    public void setWorkContactNumber(String workContactNumber) {
        this.workContactNumber = workContactNumber;
    }

    public String getMobileIsdCode() {
        return mobileIsdCode;
    }

    public void setMobileIsdCode(String mobileIsdCode) {
        this.mobileIsdCode = mobileIsdCode;
    }

    public String getMobileContactNumber() {
        return mobileContactNumber;
    }

    public void setMobileContactNumber(String mobileContactNumber) {
        this.mobileContactNumber = mobileContactNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Returns the stored array itself, so edits to its entries change this object.
     */
    public SkywardsProfileDTO.Contacts.Contact[] getContacts() {
        return contacts;
    }

    public void setContacts(SkywardsProfileDTO.Contacts.Contact[] contacts) {
        this.contacts = contacts;
    }

    public SkywardsProfileDTO.PassportDetails.PassportDetail[] getPassportDetail() {
        return passportDetail;
    }

    public void setPassportDetail(SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetail) {
        this.passportDetail = passportDetail;
    }

    public int getPersonID() {
        return personID;
    }

    public void setPersonID(int personID) {
        this.personID = personID;
    }
}
