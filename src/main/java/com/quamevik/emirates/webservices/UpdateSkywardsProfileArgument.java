/*
 * Builds the argument for a Skywards profile update from a MyAccountPersonalDetails object,
 * encrypting some fields and passing the rest through as plain text. setMyAccountPersonalDetails
 * is the only way the fields get values. It first stores the encryption key from the service in
 * mKey, then fills every field either through encryptString, which uses that key, or through
 * getEmptyString, which only turns null into an empty string. The getters hand out those stored
 * strings, and before setMyAccountPersonalDetails runs they all return null. The home, work and
 * mobile area codes are not copied from the source object but built from the constant "NA".
 */
package com.quamevik.emirates.webservices;

import com.quamevik.emirates.domain.service.IEncryptionService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;

public class UpdateSkywardsProfileArgument {
	
	/**
	 * Key taken from the encryption service at the start of each setMyAccountPersonalDetails call
	 * and read by encryptString; it is null until that method has run.
	 */
	private char[] mKey;
	
	/**
	 * The service argument is used only during this call; afterwards only its key is kept, in
	 * mKey.
	 */
	public void setMyAccountPersonalDetails(MyAccountPersonalDetails myAccountPersonalDetails,IEncryptionService pEncryptionService) {
	
		// Must come before the first encryptString call, since encryptString passes mKey to the
		// service; moving it later would encrypt with a null key or one left from an earlier call.
		mKey = pEncryptionService.getEncryptionKey();
		// The mailing address fields, from address type through country, are all encrypted; a null
		// or empty source value becomes an empty string without calling the service.
		this.addressMailAddressTypeLst = encryptString(myAccountPersonalDetails.getAddressMailAddressTypeLst(), pEncryptionService);
		this.addressMailAddressIdLst = encryptString(myAccountPersonalDetails.getAddressMailAddressIdLst(), pEncryptionService);
		this.addressMailLocationIdLst = encryptString(myAccountPersonalDetails.getAddressMailLocationIdLst(), pEncryptionService);
		this.address1Lst = encryptString(myAccountPersonalDetails.getAddress1Lst(), pEncryptionService);
		this.address2Lst = encryptString(myAccountPersonalDetails.getAddress2Lst(), pEncryptionService);
		this.cityIataCodeLst = encryptString(myAccountPersonalDetails.getCityIataCodeLst(), pEncryptionService);
		this.townLst = encryptString(myAccountPersonalDetails.getTownLst(), pEncryptionService);
		this.postCodeLst = encryptString(myAccountPersonalDetails.getPostCodeLst(), pEncryptionService);
		this.poBoxLst = encryptString(myAccountPersonalDetails.getPoBoxLst(), pEncryptionService);
		this.countryLst = encryptString(myAccountPersonalDetails.getCountryLst(), pEncryptionService);
		// Flags and codes from here are copied as plain text, with null replaced by an empty
		// string.
		this.addressIsPreferredLst = getEmptyString(myAccountPersonalDetails.getAddressIsPreferredLst());
		this.passsportUsages = getEmptyString(myAccountPersonalDetails.getPasssportUsages());
		this.preferredContactMethod = getEmptyString(myAccountPersonalDetails.getPreferredContactMethod());
		this.contactTypes = getEmptyString(myAccountPersonalDetails.getContactTypes());
		// Home phone parts are encrypted, unlike the work, fax and mobile ones below.
		this.homeIsdCode = encryptString(myAccountPersonalDetails.getHomeIsdCode(), pEncryptionService);
		// The home area code ignores the source object and is always the encrypted form of "NA";
		// if encryption fails it is left as an empty string.
		this.homeAreaCode = encryptString(NOT_AVAIL, pEncryptionService);
		this.homeContactNumber = encryptString(myAccountPersonalDetails.getHomeContactNumber(), pEncryptionService);
		this.homeContactPreferred = getEmptyString(myAccountPersonalDetails.getHomeContactPreferred());
		this.workIsdCode = getEmptyString(myAccountPersonalDetails.getWorkIsdCode());
		// Work and mobile area codes are the plain "NA" constant, not encrypted, so they differ in
		// form from homeAreaCode.
		this.workAreaCode = getEmptyString(NOT_AVAIL);
		this.workContactNumber = getEmptyString(myAccountPersonalDetails.getWorkContactNumber());
		this.workContactPreferred = getEmptyString(myAccountPersonalDetails.getWorkContactPreferred());
		this.faxIsdCode = getEmptyString(myAccountPersonalDetails.getFaxIsdCode());
		// The fax area code is the only area code taken from the source object.
		this.faxAreaCode = getEmptyString(myAccountPersonalDetails.getFaxAreaCode());
		this.faxContactNumber = getEmptyString(myAccountPersonalDetails.getFaxContactNumber());
		this.faxContactPreferred = getEmptyString(myAccountPersonalDetails.getFaxContactPreferred());
		this.mobileIsdCode = getEmptyString(myAccountPersonalDetails.getMobileIsdCode());
		this.mobileAreaCode = getEmptyString(NOT_AVAIL);
		this.mobileContactNumber = getEmptyString(myAccountPersonalDetails.getMobileContactNumber());
		this.mobileContactPreferred = getEmptyString(myAccountPersonalDetails.getMobileContactPreferred());
		this.birthDate = getEmptyString(myAccountPersonalDetails.getBirthDate());
		this.countryOfResidence = getEmptyString(myAccountPersonalDetails.getCountryOfResidence());
		// The email address is the only encrypted field outside the address and home phone groups.
		this.emailAddress = encryptString(myAccountPersonalDetails.getEmailAddress(), pEncryptionService);
		this.intCode = getEmptyString(myAccountPersonalDetails.getIntCode());
		this.companyName = getEmptyString(myAccountPersonalDetails.getCompanyName());
		this.jobTitle = getEmptyString(myAccountPersonalDetails.getJobTitle());
		this.nationality = getEmptyString(myAccountPersonalDetails.getNationality());
		this.updateModules = getEmptyString(myAccountPersonalDetails.getUpdateModules());
		
	}
	
	/**
	 * Returns "" for null or empty input without calling the service. Otherwise the string's bytes
	 * in the platform default charset are encrypted with mKey, and the resulting bytes are turned
	 * back into a String with the same default charset. If the service throws
	 * EncryptionServiceException, the stack trace is printed and "" is returned, so callers get
	 * the same result for a failed encryption as for empty input.
	 */
	private String encryptString(String pString, IEncryptionService pEncryptionService) {
		
		String encryptedString = "";
		
		try {
			encryptedString = pString != null && pString.length() > 0 ? new String(pEncryptionService.encrypt(pString.getBytes(), mKey)) : "";
		} catch (IEncryptionService.EncryptionServiceException e) {
			//Failed to encrypt...
			e.printStackTrace();
		}
		
		return encryptedString;
	}
	
	/**
	 * Maps null to "" and returns any other value unchanged, including an empty string.
	 */
	private String getEmptyString(String pString) {
		
		return pString == null ? "" : pString;
	}
	
	/**
	 * Placeholder value for area codes; as an instance field with a constant initializer it is set
	 * before any method can read it.
	 */
	private final String NOT_AVAIL = "NA";
	
	/**
	 * EmailAddress.
	 */
	private String emailAddress;

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}
	
	/**
	 * Nationality.
	 */

	private String nationality;

	/**
	 * Plain text nationality, or "" when the source had none, once the details have been set.
	 */
	public String getNationality() {
		return nationality;
	}

	/**
	 * Type of Mailing address.
	 */
	private String	addressMailAddressTypeLst;
	/**
	 * Address Id of the Mailing address.
	 */
	private String addressMailAddressIdLst;
	/**
	 * Location Id of the Mailing address.
	 */
	private String addressMailLocationIdLst;
	/**
	 * Line 1 of the Address
	 */
	private String address1Lst;
	/**
	 * Line 2 of the Address
	 */
	private String address2Lst;

	/**
	 * City code of the preferred mailing address. 
	 */
	private String cityIataCodeLst;

	/**
	 * Town of the preferred mailing address. 
	 */
	private String townLst;

	/**
	 * Post code of the preferred mailing address.
	 */
	private String postCodeLst;

	/**
	 * PO BOX number of the preferred mailing address. 
	 */
	private String poBoxLst;
	/**
	 * Country of the preferred mailing address.
	 */
	private String countryLst;
	
	/**
	 * Preferred address indicator.
	 */
	private String	addressIsPreferredLst;
	/**
	 * Passport Usage.
	 */
	private String passsportUsages;
	/**
	 * Preferred Contact Method.
	 */
	private String preferredContactMethod;
	/**
	 * Contact Type Code.
	 */
	private String contactTypes;
	/**
	 * Home ISD Code.
	 */
	private String homeIsdCode;
	/**
	 * Home Area Code.
	 */
	private String homeAreaCode;
	/**
	 * Home Contact Number.
	 */
	private String homeContactNumber;
	/**
	 * Home Contact Preferred.
	 */
	private String homeContactPreferred;
	/**
	 * Work ISD Code.
	 */
	private String workIsdCode;
	/**
	 * Work Area Code.
	 */
	private String workAreaCode;
	/**
	 * Work Contact Number.
	 */
	private String workContactNumber;
	/**
	 * Work Contact Preferred.
	 */
	private String workContactPreferred;
	/**
	 * Fax ISD Code.
	 */
	private String faxIsdCode;
	/**
	 * Fax Area Code.
	 */
	private String faxAreaCode;
	/**
	 * Fax Contact Number.
	 */
	private String faxContactNumber;
	/**
	 * Fax Contact Preferred.
	 */
	private String faxContactPreferred;
	/**
	 * Mobile ISD Code.
	 */
	private String mobileIsdCode;
	/**
	 * Mobile Area Code.
	 */
	private String mobileAreaCode;
	/**
	 * Mobile Contact Number.
	 */
	private String mobileContactNumber;
	/**
	 * mobile Contact Preferred.
	 */
	private String mobileContactPreferred;
	/**
	 * Birth Date.
	 */
	private String birthDate;
	/**
	 * Country of Residence.
	 */
	private String countryOfResidence;
	/**
	 * international code.
	 */
	private String intCode;
	
	/**
	 * Update Modules.
	 */
	private String updateModules;
	/**
	 * Company Name.
	 */
	private String companyName;	
	/**
	 * Job Title.
	 */
	private String jobTitle;	

		
	/**
	 * The address getters up to getCountryLst return ciphertext from encryptString, or "" if the
	 * source value was null, empty or failed to encrypt.
	 */
	public String getAddressMailAddressTypeLst() {
		return addressMailAddressTypeLst;
	}

	public String getAddressMailAddressIdLst() {
		return addressMailAddressIdLst;
	}

	public String getAddressMailLocationIdLst() {
		return addressMailLocationIdLst;
	}

	public String getAddress1Lst() {
		return address1Lst;
	}

	public String getAddress2Lst() {
		return address2Lst;
	}

	public String getCityIataCodeLst() {
		return cityIataCodeLst;
	}

	public String getTownLst() {
		return townLst;
	}

	public String getPostCodeLst() {
		return postCodeLst;
	}

	public String getPoBoxLst() {
		return poBoxLst;
	}

	public String getCountryLst() {
		return countryLst;
	}

	/**
	 * Returned exactly as copied from the source, and never null once the details have been set.
	 */
	public String getAddressIsPreferredLst() {
		return addressIsPreferredLst;
	}

	public String getPasssportUsages() {
		return passsportUsages;
	}

	public String getPreferredContactMethod() {
		return preferredContactMethod;
	}

	public String getContactTypes() {
		return contactTypes;
	}

	/**
	 * Home ISD code, area code and number are returned encrypted.
	 */
	public String getHomeIsdCode() {
		return homeIsdCode;
	}

	public String getHomeAreaCode() {
		return homeAreaCode;
	}

	public String getHomeContactNumber() {
		return homeContactNumber;
	}

	public String getHomeContactPreferred() {
		return homeContactPreferred;
	}

	/**
	 * Work, fax and mobile values are returned as plain text.
	 */
	public String getWorkIsdCode() {
		return workIsdCode;
	}

	public String getWorkAreaCode() {
		return workAreaCode;
	}

	public String getWorkContactNumber() {
		return workContactNumber;
	}

	public String getWorkContactPreferred() {
		return workContactPreferred;
	}

	public String getFaxIsdCode() {
		return faxIsdCode;
	}

	public String getFaxAreaCode() {
		return faxAreaCode;
	}

	public String getFaxContactNumber() {
		return faxContactNumber;
	}

	public String getFaxContactPreferred() {
		return faxContactPreferred;
	}

	public String getMobileIsdCode() {
		return mobileIsdCode;
	}

	public String getMobileAreaCode() {
		return mobileAreaCode;
	}

	public String getMobileContactNumber() {
		return mobileContactNumber;
	}

	public String getMobileContactPreferred() {
		return mobileContactPreferred;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getCountryOfResidence() {
		return countryOfResidence;
	}

	public String getIntCode() {
		return intCode;
	}

	public String getUpdateModules() {
		return updateModules;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getJobTitle() {
		return jobTitle;
	}
	
}
