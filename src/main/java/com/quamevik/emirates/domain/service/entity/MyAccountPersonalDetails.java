/*
 * Holds a member's personal details as one mutable bean that a caller fills through setters and
 * reads back through getters. Phone data is split by type (home, work, fax, mobile) into separate
 * ISD code, area code, number and preferred-contact strings, with has-flags for home, work and
 * mobile only. Address parts are held as plain string fields. Contacts, addresses, alias cards,
 * passports, statements and extra contacts and emails are kept as arrays of nested DTO types. Most
 * accessors store and return references unchanged; the exceptions are two getters that fill in a
 * default and three area-code getters that turn null into an empty string.
 */
package com.quamevik.emirates.domain.service.entity;

import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.StatementDTO;

/**
 * Bean class to make response data to be use in my account details
 */

public class MyAccountPersonalDetails {

    /**
     * Default that getPreferredContactMethod returns when the field is null, whether it was never
     * set or was set to null; the getter also stores this value into the field.
     */
    public static final String CONTACT_TYPES_MOBILE = "MOBILE";

    /**
     * Default that getPreferredAddressType substitutes for a null preferred address type; it is
     * written back into the field on the first read.
     */
    public static final String ADDRESS_TYPE_HOME = "HOME";

    /**
     * Returned in place of null by the home, work and mobile area-code getters; the fax area-code
     * getter does not use it and can return null.
     */
    public static final String EMPTY_STRING = "";

    /**
     * Passed through unchanged; nothing in this class reads or interprets its content.
     */
    private String updateModules;

    private String countryOfResidence;

    /**
     * A primitive int, so an object whose setPersonID was never called reports 0 rather than null.
     */
    private int personID;

    /**
     * User company name
     */
    private String companyName;

    /**
     * User designation
     */
    private String jobTitle;

    /**
     * User preferred address type
     */

    private String preferredAddressType;

    /**
     * User preferred contact method
     */
    private String preferredContactMethod;

    /**
     * string containing all available contact types
     */
    private String contactTypes;

    /**
     * all contact details information as array of objects
     */
    private SkywardsProfileDTO.Contacts.Contact contacts[];

    /**
     * user home contact ISD Code
     */
    private String homeIsdCode;

    /**
     * user home contact area Code
     */
    private String homeAreaCode;

    /**
     * user home contact number
     */
    private String homeContactNumber;

    /**
     * user home contact preferred contact
     */
    private String homeContactPreferred;

    /**
     * is user having home contact number
     */
    private boolean hasHomeNumber;

    /**
     * user work contact ISD Code
     */
    private String workIsdCode;

    /**
     * user work contact area Code
     */
    private String workAreaCode;

    /**
     * user work contact number
     */
    private String workContactNumber;

    /**
     * user work contact preferred contact
     */
    private String workContactPreferred;

    /**
     * is user having work contact number
     */
    private boolean hasWorkNumber;

    /**
     * user Fax contact ISD Code
     */
    private String faxIsdCode;

    /**
     * user Fax contact area Code
     */
    private String faxAreaCode;

    /**
     * user Fax contact number
     */
    private String faxContactNumber;

    /**
     * user Fax contact preferred contact
     */
    private String faxContactPreferred;

    /**
     * user mobile contact ISD Code
     */
    private String mobileIsdCode;

    /**
     * user mobile contact area Code
     */
    private String mobileAreaCode;

    /**
     * user mobile contact number
     */
    private String mobileContactNumber;

    /**
     * user mobile contact preferred contact
     */
    private String mobileContactPreferred;

    /**
     * is user having mobile contact number
     */
    private boolean hasMobileNumber;

    /**
     * First address line list
     */
    private String address1Lst;

    /**
     * Second address line list
     */
    private String address2Lst;

    /**
     * City codes list
     */
    private String cityIataCodeLst;

    /**
     * Town list
     */
    private String townLst;

    /**
     * Post codes list
     */
    private String postCodeLst;

    /**
     * Po Box list
     */
    private String poBoxLst;

    /**
     * Country codes list
     */
    private String countryLst;

    /**
     * Preferred flags list
     */
    private String addressIsPreferredLst;

    /**
     * The sequence number and the usages string in the next field are plain strings; the class
     * does not tie them to the passport arrays further down.
     */
    private String passportSequenceNumber;

    private String passsportUsages;

    /**
     * These three address-mail strings follow the same Lst naming as the address line fields
     * above; the class stores them exactly as given and does no splitting, counting or matching
     * between them.
     */
    private String addressMailAddressTypeLst;

    private String addressMailAddressIdLst;

    private String addressMailLocationIdLst;

    /**
     * User birth date
     */
    private String birthDate;

    /**
     * User email address
     */
    private String emailAddress;

    /**
     * User nationality code
     */
    private String nationality;

    /**
     * Stored and returned unchanged; the class does not parse or validate it.
     */
    private String intCode;

    /**
     * All Addresses details information
     */
    private SkywardsProfileDTO.Addresses addresses;

    /**
     * All Addresses details information as array of objects
     */
    private SkywardsProfileDTO.Addresses.Address address[];

    /**
     * All Alias Card details information as array of objects
     */
    private SkywardsProfileDTO.AliasCards.AliasCard[] aliasCard;

    /**
     * Read and written only through getAllPassportsList and setAllPassportsList, whose names
     * differ from the field name. It is a separate array from passportDetail below, so setting one
     * leaves the other untouched.
     */
    private SkywardsProfileDTO.PassportDetails.PassportDetail allPassportDetailWhichDoNotNeedToShow[];

    /**
     * Accessed through getPassportDetail and setPassportDetail, independently of the array above.
     */
    private SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail[];

    /**
     * The field name is singular but it holds an array of statements, set through setStatementDTO.
     */
    private StatementDTO[] statementDTO;

    private SkywardsProfileDTO.AdditionalContacts.AdditionalContact additionalContacts[];

    private SkywardsProfileDTO.AdditionalEmails.AdditionalEmail additionalEmails[];


    /**
     * Returns the wrapper set by setAddresses. It is kept apart from the array returned by
     * getAddress, and neither setter updates the other field, so a caller that needs both must set
     * both.
     */
    public SkywardsProfileDTO.Addresses getAddresses() {
        return addresses;
    }

    public void setAddresses(SkywardsProfileDTO.Addresses addresses) {
        this.addresses = addresses;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPassportSequenceNumber() {
        return passportSequenceNumber;
    }

    public void setPassportSequenceNumber(String passportSequenceNumber) {
        this.passportSequenceNumber = passportSequenceNumber;
    }

    public String getAddressMailAddressTypeLst() {
        return addressMailAddressTypeLst;
    }

    public void setAddressMailAddressTypeLst(String addressMailAddressTypeLst) {
        this.addressMailAddressTypeLst = addressMailAddressTypeLst;
    }

    public String getAddressMailAddressIdLst() {
        return addressMailAddressIdLst;
    }

    public void setAddressMailAddressIdLst(String addressMailAddressIdLst) {
        this.addressMailAddressIdLst = addressMailAddressIdLst;
    }

    public String getAddressMailLocationIdLst() {
        return addressMailLocationIdLst;
    }

    public void setAddressMailLocationIdLst(String addressMailLocationIdLst) {
        this.addressMailLocationIdLst = addressMailLocationIdLst;
    }

    /**
     * Returns the array held in allPassportDetailWhichDoNotNeedToShow, not the one returned by
     * getPassportDetail.
     */
    public SkywardsProfileDTO.PassportDetails.PassportDetail[] getAllPassportsList() {
        return allPassportDetailWhichDoNotNeedToShow;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes to its elements are
     * visible through getAllPassportsList.
     */
    public void setAllPassportsList(SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetails) {
        this.allPassportDetailWhichDoNotNeedToShow = passportDetails;
    }

    public String getAddress1Lst() {
        return address1Lst;
    }

    public void setAddress1Lst(String address1Lst) {
        this.address1Lst = address1Lst;
    }

    public String getAddress2Lst() {
        return address2Lst;
    }

    public void setAddress2Lst(String address2Lst) {
        this.address2Lst = address2Lst;
    }

    public String getCityIataCodeLst() {
        return cityIataCodeLst;
    }

    public void setCityIataCodeLst(String cityIataCodeLst) {
        this.cityIataCodeLst = cityIataCodeLst;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getTownLst() {
        return townLst;
    }

    public void setTownLst(String townLst) {
        this.townLst = townLst;
    }

    public String getPostCodeLst() {
        return postCodeLst;
    }

    public void setPostCodeLst(String postCodeLst) {
        this.postCodeLst = postCodeLst;
    }

    public String getPoBoxLst() {
        return poBoxLst;
    }

    public void setPoBoxLst(String poBoxLst) {
        this.poBoxLst = poBoxLst;
    }

    public String getCountryLst() {
        return countryLst;
    }

    public void setCountryLst(String countryLst) {
        this.countryLst = countryLst;
    }

    public String getAddressIsPreferredLst() {
        return addressIsPreferredLst;
    }

    public void setAddressIsPreferredLst(String addressIsPreferredLst) {
        this.addressIsPreferredLst = addressIsPreferredLst;
    }

    public String getPasssportUsages() {
        return passsportUsages;
    }

    public void setPasssportUsages(String passsportUsages) {
        this.passsportUsages = passsportUsages;
    }

    /**
     * Applies the default lazily: a null field is replaced by MOBILE, stored, and returned, so
     * reading has a side effect. For example, on a new object the first call returns "MOBILE" and
     * the field now holds it. After setPreferredContactMethod("EMAIL") the call returns "EMAIL".
     */
    public String getPreferredContactMethod() {
        if (this.preferredContactMethod == null) {
            this.preferredContactMethod = CONTACT_TYPES_MOBILE;
        }
        return preferredContactMethod;
    }

    /**
     * Null is accepted here; the next getPreferredContactMethod call turns it back into MOBILE.
     */
    public void setPreferredContactMethod(String preferredContactMethod) {
        this.preferredContactMethod = preferredContactMethod;
    }

    public String getContactTypes() {
        return contactTypes;
    }

    public void setContactTypes(String contactTypes) {
        this.contactTypes = contactTypes;
    }

    public String getHomeIsdCode() {
        return homeIsdCode;
    }

    public void setHomeIsdCode(String homeIsdCode) {
        this.homeIsdCode = homeIsdCode;
    }

    public String getHomeAreaCode() {
        // Null becomes "" so callers can use the value without a null check, while any stored
        // value, including "", is returned as is. Never set gives "", and set to "4" gives "4".
        // Unlike the lazy defaults, the field itself stays null.
        return null == homeAreaCode ? EMPTY_STRING : homeAreaCode;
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

    public String getHomeContactPreferred() {
        return homeContactPreferred;
    }

    public void setHomeContactPreferred(String homeContactPreferred) {
        this.homeContactPreferred = homeContactPreferred;
    }

    public String getWorkIsdCode() {
        return workIsdCode;
    }

    public void setWorkIsdCode(String workIsdCode) {
        this.workIsdCode = workIsdCode;
    }

    public String getWorkAreaCode() {
        // Same null-to-empty rule as getHomeAreaCode, applied to the work area code.
        return null == workAreaCode ? EMPTY_STRING : workAreaCode;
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

    public String getWorkContactPreferred() {
        return workContactPreferred;
    }

    public void setWorkContactPreferred(String workContactPreferred) {
        this.workContactPreferred = workContactPreferred;
    }

    public String getFaxIsdCode() {
        return faxIsdCode;
    }

    public void setFaxIsdCode(String faxIsdCode) {
        this.faxIsdCode = faxIsdCode;
    }

    public String getFaxAreaCode() {
        // Unlike the home, work and mobile area-code getters, this one returns null when nothing
        // was set.
        return faxAreaCode;
    }

    public void setFaxAreaCode(String faxAreaCode) {
        this.faxAreaCode = faxAreaCode;
    }

    public String getFaxContactNumber() {
        return faxContactNumber;
    }

    public void setFaxContactNumber(String faxContactNumber) {
        this.faxContactNumber = faxContactNumber;
    }

    public String getFaxContactPreferred() {
        return faxContactPreferred;
    }

    public void setFaxContactPreferred(String faxContactPreferred) {
        this.faxContactPreferred = faxContactPreferred;
    }

    public String getMobileIsdCode() {
        return mobileIsdCode;
    }

    public void setMobileIsdCode(String mobileIsdCode) {
        this.mobileIsdCode = mobileIsdCode;
    }

    public String getMobileAreaCode() {
        // Same null-to-empty rule as getHomeAreaCode: never set gives "", and set to "50" gives
        // "50".
        return null == mobileAreaCode ? EMPTY_STRING : mobileAreaCode;
    }

    public void setMobileAreaCode(String mobileAreaCode) {
        this.mobileAreaCode = mobileAreaCode;
    }

    public String getMobileContactNumber() {
        return mobileContactNumber;
    }

    public void setMobileContactNumber(String mobileContactNumber) {
        this.mobileContactNumber = mobileContactNumber;
    }

    public String getMobileContactPreferred() {
        return mobileContactPreferred;
    }

    public void setMobileContactPreferred(String mobileContactPreferred) {
        this.mobileContactPreferred = mobileContactPreferred;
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

    public String getIntCode() {
        return intCode;
    }

    public void setIntCode(String intCode) {
        this.intCode = intCode;
    }

    public String getUpdateModules() {
        return updateModules;
    }

    public void setUpdateModules(String updateModules) {
        this.updateModules = updateModules;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Same lazy default as getPreferredContactMethod, but with HOME. A null field is replaced by
     * HOME, stored and returned, and later calls return the stored value until a setter changes
     * it.
     */
    public String getPreferredAddressType() {
        if (this.preferredAddressType == null) {
            this.preferredAddressType = ADDRESS_TYPE_HOME;
        }
        return preferredAddressType;
    }

    public void setPreferredAddressType(String preferredAddressType) {
        this.preferredAddressType = preferredAddressType;
    }

    public SkywardsProfileDTO.Contacts.Contact[] getContacts() {
        return contacts;
    }

    public void setContacts(SkywardsProfileDTO.Contacts.Contact[] contacts) {
        this.contacts = contacts;
    }

    /**
     * The has-flags are set independently of the number fields: setting homeContactNumber does not
     * change this flag, so a caller must keep both in step. Because the reader uses a has prefix,
     * java.beans introspection, which recognizes boolean readers only by get or is, does not see
     * it as a bean property.
     */
    public boolean hasHomeNumber() {
        return hasHomeNumber;
    }

    public void setHasHomeNumber(boolean hasHomeNumber) {
        this.hasHomeNumber = hasHomeNumber;
    }

    /**
     * Independent flag for the work number, kept like hasHomeNumber; fax numbers have no matching
     * flag.
     */
    public boolean hasWorkNumber() {
        return hasWorkNumber;
    }

    public void setHasWorkNumber(boolean hasWorkNumber) {
        this.hasWorkNumber = hasWorkNumber;
    }

    public SkywardsProfileDTO.PassportDetails.PassportDetail[] getPassportDetail() {
        return passportDetail;
    }

    public void setPassportDetail(SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetail) {
        this.passportDetail = passportDetail;
    }

    /**
     * Independent flag for the mobile number; setting the mobile contact number does not change
     * it.
     */
    public boolean hasMobileNumber() {
        return hasMobileNumber;
    }

    public void setHasMobileNumber(boolean hasMobileNumber) {
        this.hasMobileNumber = hasMobileNumber;
    }

    /**
     * Holds the array by reference; it is distinct from the addresses wrapper returned by
     * getAddresses.
     */
    public SkywardsProfileDTO.Addresses.Address[] getAddress() {
        return address;
    }

    public void setAddress(SkywardsProfileDTO.Addresses.Address[] address) {
        this.address = address;
    }

    /**
     * Returns 0 until setPersonID is called.
     */
    public int getPersonID() {
        return personID;
    }

    public void setPersonID(int personID) {
        this.personID = personID;
    }


    /**
     * Alias cards are stored by reference, and null is accepted.
     */
    public SkywardsProfileDTO.AliasCards.AliasCard[] getAliasCard() {
        return aliasCard;
    }

    public void setAliasCard(SkywardsProfileDTO.AliasCards.AliasCard[] aliasCard) {
        this.aliasCard = aliasCard;
    }


    public StatementDTO[] getStatementDTO() {
        return statementDTO;
    }

    /**
     * The parameter name is plural while the field name is singular; the array reference is kept
     * without copying.
     */
    public void setStatementDTO(StatementDTO[] statementDTOs) {
        this.statementDTO = statementDTOs;
    }

    public SkywardsProfileDTO.AdditionalContacts.AdditionalContact[] getAdditionalContacts() {
        return additionalContacts;
    }

    /**
     * Stores the caller's array as is; null is accepted and returned by the getter.
     */
    public void setAdditionalContacts(SkywardsProfileDTO.AdditionalContacts.AdditionalContact[] additionalContacts) {
        this.additionalContacts = additionalContacts;
    }

    public SkywardsProfileDTO.AdditionalEmails.AdditionalEmail[] getAdditionalEmails() {
        return additionalEmails;
    }

    /**
     * Stores the caller's array as is; null is accepted and returned by the getter.
     */
    public void setAdditionalEmails(SkywardsProfileDTO.AdditionalEmails.AdditionalEmail[] additionalEmails) {
        this.additionalEmails = additionalEmails;
    }
}
