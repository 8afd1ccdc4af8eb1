/*
 * Each public method rewrites one section of a stored member profile document for a single kind of
 * account change. It parses the given JSON bytes with Jackson into a RetrieveMySkywardsDTO tree,
 * replaces or merges one part of that tree with values from a domain object or an update DTO, and
 * returns the whole tree as a pretty-printed JSON string. The methods share no mutable state and
 * each builds its own ObjectMapper, so they can be called in any order. Each one starts from the
 * bytes it is given, so to combine two changes the caller must pass the first method's output into
 * the second. When parsing or writing throws an IOException, the method prints the stack trace and
 * returns null.
 */
package com.quamevik.emirates.webservices;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateFrequentFlyerProgrammeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateTravelmatesDTO;
import com.quamevik.emirates.domain.service.entity.AppSettingNotificationPreferences;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Holds only constants, so one instance can serve every call. Each method parses a fresh copy of
 * the profile, so the caller's byte array is never modified here.
 */
public class MyAccountParameterMapping {
	/**
	 * Type codes are given to the usually-flying airports by position in the caller's list: the
	 * first airport gets CITY1 and the fifth gets CITY5. The array length of five is therefore the
	 * largest number of airports the preference update can accept.
	 */
	public static final String[] USUAL_FLY_AIRPORT_PREFERENCE_TYPE_CODE = {
			"CITY1", "CITY2", "CITY3", "CITY4", "CITY5"};
	public static final String SEATING_CATEGORY_DESCRIPTION = "Seating";
	/**
	 * The description text is stored already percent-encoded, with %20 standing for a space. The
	 * same holds for the drink, home airport, preferred city and city code descriptions below, and
	 * they are written into the document exactly as they appear here.
	 */
	public static final String CABIN_CLASS_DESCRIPTION = "Preferred%20class%20of%20travel";
	public static final String MEAL_PREFERENCE_CATEGORY_DESCRIPTION = "Meals";
	public static final String DRINK_PREFERENCE_CATEGORY_DESCRIPTION = "Preferred%20drink";
	public static final String MY_HOME_AIRPORT_CATEGORY_DESCRIPTION = "Flight%20preference%20-%20origin";
	/**
	 * The home airport preference always uses this fixed type code. The airport the member chose
	 * goes into the preference's detail field instead.
	 */
	public static final String MY_HOME_AIRPORT_PREFERENCE_TYPE_CODE = "USLORG";
	public static final String USUAL_FLY_AIRPORT_CATEGORY_DESCRIPTION = "Preferred%20Cities";
	public static final String USUAL_FLY_PREFERENCE_TYPE_DESCRIPTION = "City%20IATA%20Code";
	public static final String MY_INTEREST_PREFERENCE_CATEGORY_DESCRIPTION = "Lifestyle";
	/**
	 * The newspaper preference is filed under the interest category, so it shares that category ID
	 * with the member's interest preferences and is dropped and rebuilt together with them.
	 */
	public static final String NEWSPAPER_PREFERENCE_TYPE_ID = "NWSPAP";

	/**
	 * Joins the newspaper code and its language in one detail value. For example, code "AB" and
	 * language "EN" are stored as "AB~EN".
	 */
	public static final String DELIMITER = "~";
	/**
	 * Contact type values written on the contacts that updateContactDetails rebuilds, one for each
	 * phone slot that was filled in.
	 */
	private static final String CONTACT_HOME = "HOME";
	private static final String CONTACT_MOBILE = "MOBIL";
	private static final String CONTACT_WORK = "WORK";
	/**
	 * Written into parentCardNo on every preference that updatePersonalPreferencesDetails builds.
	 */
	private static final String EMPTY = "";
	/**
	 * Each boolean communication choice is stored as one of these two single-letter flags.
	 */
	private static final String YES = "Y";
	private static final String NO = "N";
	
	/**
	 * These seven category IDs mark the preferences that updatePersonalPreferencesDetails owns.
	 * Stored preferences in any of these categories are discarded and rebuilt from the caller's
	 * input, and preferences in every other category are carried over unchanged. The code does not
	 * give the numbers any meaning beyond matching them.
	 */
	private static final int CATEGORY_SEAT = 105;
	private static final int CATEGORY_CABIN_CLASS = 146;
	private static final int CATEGORY_MEAL = 41;
	private static final int CATEGORY_DRINK = 81;
	private static final int CATEGORY_HOME_AIRPORT = 263;
	private static final int CATEGORY_PREFERRED_AIRPORT = 512;
	private static final int CATEGORY_INTEREST = 9;

	/**
	 * Only the nationality is copied from myAccountPersonalDetails. The rest of the profile, and
	 * every other field of the argument, is left as it is in the stored document.
	 */
	public String updatePersonalDetails(byte[] retrieveMespace, MyAccountPersonalDetails myAccountPersonalDetails) {
		ObjectMapper mapperWriter;
		String updatePersonalDetailsStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			// The bytes must be JSON that Jackson can bind to RetrieveMySkywardsDTO. The chain
			// response.skywardsDomainObject.enrollMemberVO.skywardsProfile must be present,
			// because a null link throws NullPointerException, and only IOException is caught
			// here.
			RetrieveMySkywardsDTO mySkyWardRequest = mapperWriter.readValue(
					retrieveMespace, RetrieveMySkywardsDTO.class);

			mySkyWardRequest.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.nationality = myAccountPersonalDetails
					.getNationality();

			// / convert to string
			updatePersonalDetailsStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardRequest);
		} catch (IOException ex) {
			// Failed parsing or writing does not reach the caller as an exception. It prints a
			// stack trace and the method returns null, so callers must check the result for null.
			ex.printStackTrace();
		}
		return updatePersonalDetailsStringRequest;
	}

	/**
	 * Replaces the stored passport array as a whole with the caller's array. Any stored passport
	 * that is not in the argument is gone from the output.
	 */
	public String updatePassportDetails(byte[] retrieveMespace,
			SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetailList) {
		ObjectMapper mapperWriter;
		String updatePassportDetailsStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardRequest = mapperWriter.readValue(
					retrieveMespace, RetrieveMySkywardsDTO.class);

			// The caller's array object is assigned directly. It is serialized before the method
			// returns, so the output reflects its contents at that moment.
			mySkyWardRequest.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.passportDtls.passportDetail = passportDetailList;

			// / convert to string
			updatePassportDetailsStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardRequest);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return updatePassportDetailsStringRequest;
	} 
	
	/**
	 * Works like updatePassportDetails, but for the additional email array. The given array fully
	 * replaces the stored one.
	 */
	public String updateAdditionalEmails(byte[] retrieveMespace,
			SkywardsProfileDTO.AdditionalEmails.AdditionalEmail[] additionalEmail) {
		ObjectMapper mapperWriter;
		String updateAdditionalEmailStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardRequest = mapperWriter.readValue(
					retrieveMespace, RetrieveMySkywardsDTO.class);

			mySkyWardRequest.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.additionalEmails.additionalEmail = additionalEmail;

			// / convert to string
			updateAdditionalEmailStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardRequest);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return updateAdditionalEmailStringRequest;
	} 
	
	/**
	 * Works like updatePassportDetails, but for the additional contact array. The given array
	 * fully replaces the stored one.
	 */
	public String updateAdditionalContacts(byte[] retrieveMespace,
			SkywardsProfileDTO.AdditionalContacts.AdditionalContact[] additionalContact) {
		ObjectMapper mapperWriter;
		String updateAdditionalContactsStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardRequest = mapperWriter.readValue(
					retrieveMespace, RetrieveMySkywardsDTO.class);

			mySkyWardRequest.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.additionalContacts.additionalContact = additionalContact;

			// / convert to string
			updateAdditionalContactsStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardRequest);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return updateAdditionalContactsStringRequest;
	} 

	/**
	 * Converts each alias card of the update DTO into the profile's own alias card type by copying
	 * nine fields. The resulting array then replaces the stored alias cards in full.
	 */
	public String updateFFPDetails(byte[] retrieveMespace, UpdateFrequentFlyerProgrammeDTO updateFrequentFlyerProgrammeDTO) {
		ObjectMapper mapperWriter;
		String updateFrequentFlyerProgrammeStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardRequest = mapperWriter.readValue(
					retrieveMespace, RetrieveMySkywardsDTO.class);
			
			// The stored alias cards are cleared first. The array assigned after the loop replaces
			// them entirely, so a stored card that is missing from the update is removed.
			mySkyWardRequest.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.aliasCards.aliasCard = null;
			// The new array has exactly as many slots as the update holds cards. An update with
			// zero cards gives an empty array, which removes every stored card. A null
			// arrayOfAliasCard throws NullPointerException.
			SkywardsProfileDTO.AliasCards.AliasCard[] aliasCardList = new SkywardsProfileDTO.AliasCards.AliasCard[updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
			                                                           updateAliasCardsVO.arrayOfAliasCard.aliasCard.length]; 
			
			for (int i = 0; i < updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
			 updateAliasCardsVO.arrayOfAliasCard.aliasCard.length; i++) {
				// A fresh profile-type card is made for each slot, and its fields are copied one
				// by one. A field added to both card types is only carried over if a matching line
				// is added here.
				aliasCardList[i] = new SkywardsProfileDTO.AliasCards.AliasCard();
			
				aliasCardList[i].personID = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].personID;
				aliasCardList[i].airlineCode = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].airlineCode;
				aliasCardList[i].aliasCardNo = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].aliasCardNo;
				aliasCardList[i].aliasMbtCode = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].aliasMbtCode;
				aliasCardList[i].description = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].description;						
				aliasCardList[i].partnerCode =updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].partnerCode;	
				aliasCardList[i].sequencePk = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].sequencePk;		
				aliasCardList[i].parentCardNo = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].parentCardNo;		
				aliasCardList[i].partnerDescription = updateFrequentFlyerProgrammeDTO.response.skywardsDomainObject.
							 updateAliasCardsVO.arrayOfAliasCard.aliasCard[i].partnerDescription;	   
			}
			
			mySkyWardRequest.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.aliasCards.aliasCard = aliasCardList;
						
			// / convert to string
			updateFrequentFlyerProgrammeStringRequest = mapperWriter.writer().withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardRequest);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return updateFrequentFlyerProgrammeStringRequest;
	}

	/**
	 * Rebuilds the phone contacts from up to three numbers and merges the entered mailing address
	 * into the stored addresses. It then overwrites four member fields and serializes the result.
	 */
	public String updateContactDetails(byte[] retrieveMespace,
			MyAccountPersonalDetails myAccountPersonalDetails) {
		ObjectMapper mapperWriter;
		String contactDetailsStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardsDTO = mapperWriter
					.readValue(retrieveMespace, RetrieveMySkywardsDTO.class);
			// The stored contacts are discarded and rebuilt only from the numbers entered on this
			// request. Leaving a number blank therefore removes that contact type from the
			// profile.
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.contacts.contact = null;

			List<SkywardsProfileDTO.Contacts.Contact> contactList = new ArrayList<SkywardsProfileDTO.Contacts.Contact>();
			// Only the contact number decides whether a slot is added. The ISD code, area code and
			// preferred flag are copied as given, even when null. Slots are added in a fixed
			// order: with home and work filled in, the array holds HOME then WORK.
			if (myAccountPersonalDetails.getHomeContactNumber() != null && myAccountPersonalDetails.getHomeContactNumber().length() > 0) {
				SkywardsProfileDTO.Contacts.Contact contactInfo = new SkywardsProfileDTO.Contacts.Contact();
				contactInfo.isdCode = myAccountPersonalDetails.getHomeIsdCode();
				contactInfo.areaCode = myAccountPersonalDetails.getHomeAreaCode();
		        contactInfo.contactNumber = myAccountPersonalDetails.getHomeContactNumber();
				contactInfo.preferred = myAccountPersonalDetails.getHomeContactPreferred();
				contactInfo.contactType = CONTACT_HOME;
				
		     	contactList.add(contactInfo);
			}
	        if (myAccountPersonalDetails.getMobileContactNumber() != null && myAccountPersonalDetails.getMobileContactNumber().length() > 0) {
	        	SkywardsProfileDTO.Contacts.Contact contactInfo = new SkywardsProfileDTO.Contacts.Contact();
				contactInfo.isdCode = myAccountPersonalDetails.getMobileIsdCode();
				contactInfo.areaCode = myAccountPersonalDetails.getMobileAreaCode();
			    contactInfo.contactNumber = myAccountPersonalDetails.getMobileContactNumber();
				contactInfo.preferred = myAccountPersonalDetails.getMobileContactPreferred();
				contactInfo.contactType = CONTACT_MOBILE;

	            contactList.add(contactInfo);
	        }
	        if (myAccountPersonalDetails.getWorkContactNumber() != null && myAccountPersonalDetails.getWorkContactNumber().length() > 0) {
	        	SkywardsProfileDTO.Contacts.Contact contactInfo = new SkywardsProfileDTO.Contacts.Contact();
				contactInfo.isdCode = myAccountPersonalDetails.getWorkIsdCode();
				contactInfo.areaCode = myAccountPersonalDetails.getWorkAreaCode();
		        contactInfo.contactNumber = myAccountPersonalDetails.getWorkContactNumber();
				contactInfo.preferred = myAccountPersonalDetails.getWorkContactPreferred();
				contactInfo.contactType = CONTACT_WORK;
				
	            contactList.add(contactInfo);
	        }
	        
	        // toArray with a correctly sized array returns that array. When no number was entered,
	        // the result is a zero-length array rather than null.
	        SkywardsProfileDTO.Contacts.Contact[] contactListArray = contactList.toArray(new SkywardsProfileDTO.Contacts.Contact[contactList.size()]);
	        mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.contacts.contact = contactListArray;
			
			// The address merge runs only when the stored profile already has an address array. If
			// it has none, the addresses are left absent and the entered address is not added.
			// Stored arrays whose length is neither 1 nor 2 are left unchanged.
			if(mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address != null ) {
				SkywardsProfileDTO.Addresses.Address[] addressList = mySkyWardsDTO.response.skywardsDomainObject.
						     enrollMemberVO.skywardsProfile.addresses.address;
				
				// With two stored addresses, the one whose usages matches the selected type is
				// overwritten and marked preferred, and the other is marked not preferred. If
				// neither matches, both end up not preferred and the entered address is not
				// stored. If both match, both are overwritten.
				if(addressList.length == 2) {
				   for(int i=0; i < addressList.length; i++) {
					    // The match ignores case, so a stored "MAIL" matches a selected "mail". A
					    // stored address with null usages throws NullPointerException here.
					    if(addressList[i].usages.equalsIgnoreCase(myAccountPersonalDetails.getAddressMailAddressTypeLst())) {
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].address1 =
									                                                                        myAccountPersonalDetails.getAddress1Lst();
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].address2 =
									                                                                        myAccountPersonalDetails.getAddress2Lst();
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].country =
									                                                                        myAccountPersonalDetails.getCountryLst();
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].town =        
									                                                                      myAccountPersonalDetails.getTownLst();
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].poBox =        
									                                                                      myAccountPersonalDetails.getPoBoxLst();
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].postCode =        
									                                                                      myAccountPersonalDetails.getPostCodeLst();
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].isPreferred = 
									                                                                      true;
							// usages is rewritten with the caller's spelling of the type, so the
							// case can change even when the values matched.
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].usages =
									                                                                      myAccountPersonalDetails.getAddressMailAddressTypeLst();
					    } else { 
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[i].isPreferred = false;
	
					    }
				    }
				} else if (addressList.length == 1) {
					  // With one stored address of the selected type, that address is overwritten
					  // in place and marked preferred.
					  if(addressList[0].usages.equalsIgnoreCase(myAccountPersonalDetails.getAddressMailAddressTypeLst())) {
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].address1 =
										                                                                        myAccountPersonalDetails.getAddress1Lst();
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].address2 =
										                                                                        myAccountPersonalDetails.getAddress2Lst();
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].country =
										                                                                        myAccountPersonalDetails.getCountryLst();
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].town =        
										                                                                      myAccountPersonalDetails.getTownLst();
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].poBox =        
										                                                                      myAccountPersonalDetails.getPoBoxLst();
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].postCode =        
										                                                                      myAccountPersonalDetails.getPostCodeLst();
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].isPreferred = 
										                                                                      true;
							 mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address[0].usages =
										                                                                      myAccountPersonalDetails.getAddressMailAddressTypeLst();
					  } else {
						    // With one stored address of another type, the result becomes two
						    // entries. The stored address is copied first, and the entered address
						    // follows as the preferred one.
						    List<SkywardsProfileDTO.Addresses.Address> newAddressList = new ArrayList<SkywardsProfileDTO.Addresses.Address>();

							SkywardsProfileDTO.Addresses.Address oldMailAddressInfo = new SkywardsProfileDTO.Addresses.Address();
							oldMailAddressInfo.address1 = addressList[0].address1;
							oldMailAddressInfo.address2 = addressList[0].address2;
							oldMailAddressInfo.country = addressList[0].country;
							oldMailAddressInfo.town = addressList[0].town;
							oldMailAddressInfo.poBox = addressList[0].poBox;
							oldMailAddressInfo.postCode = addressList[0].postCode;
							oldMailAddressInfo.usages = addressList[0].usages;
							// This branch runs only when the comparison failed, so evaluating it
							// again here always yields false. The old address is therefore kept as
							// not preferred.
							oldMailAddressInfo.isPreferred = addressList[0].usages.equalsIgnoreCase(myAccountPersonalDetails.getAddressMailAddressTypeLst());
							newAddressList.add(oldMailAddressInfo);
							
							SkywardsProfileDTO.Addresses.Address newMailAddressInfo = new SkywardsProfileDTO.Addresses.Address();
							newMailAddressInfo.address1 = myAccountPersonalDetails.getAddress1Lst();
							newMailAddressInfo.address2 = myAccountPersonalDetails.getAddress2Lst();
							newMailAddressInfo.country = myAccountPersonalDetails.getCountryLst();
							newMailAddressInfo.town = myAccountPersonalDetails.getTownLst();
							newMailAddressInfo.poBox = myAccountPersonalDetails.getPoBoxLst();
							newMailAddressInfo.postCode = myAccountPersonalDetails.getPostCodeLst();
							newMailAddressInfo.isPreferred = true;
							newMailAddressInfo.usages = myAccountPersonalDetails.getAddressMailAddressTypeLst();
							newAddressList.add(newMailAddressInfo);
							
							
							// The old single-entry array is dropped before the two-entry array
							// built above takes its place.
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address = null;

							SkywardsProfileDTO.Addresses.Address[] newAddressListArray = newAddressList.toArray(
									new SkywardsProfileDTO.Addresses.Address[newAddressList.size()]);
							mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address = newAddressListArray;
			  			  }
				  }
			}
			
			// These four member fields are written unconditionally. A null or empty value from the
			// caller overwrites the stored value rather than keeping it.
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.emailAddress = myAccountPersonalDetails.getEmailAddress();
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.companyName = myAccountPersonalDetails.getCompanyName();
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.intCode = myAccountPersonalDetails.getIntCode();
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.jobTitle = myAccountPersonalDetails.getJobTitle();
			// / convert to string
			contactDetailsStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardsDTO);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return contactDetailsStringRequest;
	}

	/**
	 * Keeps the stored preferences outside the seven managed categories, then appends new ones in
	 * a fixed order: seat, cabin class, meal, drink, home airport, newspaper, usual airports, then
	 * interests. It finally sets the communication flags when that section exists.
	 */
	public String updatePersonalPreferencesDetails(byte[] retrieveMespace,
			MyAccountPersonalPreference myAccountPersonalPreference) {
		ObjectMapper mapperWriter;
		String myAccountPersonalPreferenceStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardsDTO = mapperWriter
					.readValue(retrieveMespace, RetrieveMySkywardsDTO.class);
			List<SkywardsProfileDTO.Preferences.Preference> preferenceList = new ArrayList<SkywardsProfileDTO.Preferences.Preference>();

			SkywardsProfileDTO.Preferences.Preference[] preferenceOld = mySkyWardsDTO.response.skywardsDomainObject
					.enrollMemberVO.skywardsProfile.preferences.preference;
			// A missing preference array is treated as empty, so the filter loop and the person ID
			// lookup below work without a null check.
			if (preferenceOld == null) {
				preferenceOld = new SkywardsProfileDTO.Preferences.Preference[0];
			}
			// The person ID for every rebuilt preference comes from the first stored preference.
			// When the stored profile holds no preference yet, the member's person ID is used.
			int personID = preferenceOld.length > 0 ? preferenceOld[0].personID
					: mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.personID;
			
			// The stored array is cleared here and replaced after the rebuild. The filtering below
			// works from the local copy held in preferenceOld.
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.preferences.preference = null;

			// keep only the preferences this screen does not manage
			for (SkywardsProfileDTO.Preferences.Preference preference : preferenceOld) {
				// For example, stored preferences with category IDs 105, 20 and 9 leave only the
				// category 20 entry in the list before the new entries are appended.
				if (preference.categoryID != CATEGORY_SEAT 
						  && preference.categoryID != CATEGORY_CABIN_CLASS
						   && preference.categoryID != CATEGORY_MEAL 
						   && preference.categoryID != CATEGORY_DRINK 
						   && preference.categoryID != CATEGORY_HOME_AIRPORT 
						   && preference.categoryID != CATEGORY_PREFERRED_AIRPORT 
						   && preference.categoryID != CATEGORY_INTEREST) {
					preferenceList.add(preference);
				}
			}
			
			// Each single-value preference is added only when its input is non-null and non-empty.
			// The stored entries of these categories were already dropped, so an empty choice
			// removes that preference from the profile.
			if (myAccountPersonalPreference.getSeatingPreference() != null && !myAccountPersonalPreference.getSeatingPreference().isEmpty()) {
				SkywardsProfileDTO.Preferences.Preference seatPreference = new SkywardsProfileDTO.Preferences.Preference();
				seatPreference.personID = personID;
				seatPreference.categoryID = CATEGORY_SEAT; 
				seatPreference.categoryDescription = SEATING_CATEGORY_DESCRIPTION;
				seatPreference.preferenceTypeCode = myAccountPersonalPreference.getSeatingPreference();
				seatPreference.preferenceTypeDescription = myAccountPersonalPreference.getSeatingPreferenceDesc();
				// For seat, cabin class, meal and drink, the chosen code fills both
				// preferenceTypeCode and detail.
				seatPreference.detail = myAccountPersonalPreference.getSeatingPreference();
				seatPreference.parentCardNo = EMPTY; 

				preferenceList.add(seatPreference);
			}
			
			if (myAccountPersonalPreference.getCabinClassPreference() != null && !myAccountPersonalPreference.getCabinClassPreference().isEmpty()) {
				SkywardsProfileDTO.Preferences.Preference cabinclassPreference = new SkywardsProfileDTO.Preferences.Preference();
				cabinclassPreference.personID = personID;
				cabinclassPreference.categoryID =  CATEGORY_CABIN_CLASS; 
				cabinclassPreference.categoryDescription = CABIN_CLASS_DESCRIPTION;
				cabinclassPreference.preferenceTypeCode = myAccountPersonalPreference.getCabinClassPreference();
				cabinclassPreference.preferenceTypeDescription = myAccountPersonalPreference.getCabinClassPreferenceDesc();
				cabinclassPreference.detail = myAccountPersonalPreference.getCabinClassPreference();
				cabinclassPreference.parentCardNo = EMPTY;

				preferenceList.add(cabinclassPreference);
			}
			
			if (myAccountPersonalPreference.getDietaryPreference() != null && !myAccountPersonalPreference.getDietaryPreference().isEmpty()) {
				SkywardsProfileDTO.Preferences.Preference mealPreference = new SkywardsProfileDTO.Preferences.Preference();
				mealPreference.personID = personID;
				mealPreference.categoryID = CATEGORY_MEAL; 
				mealPreference.categoryDescription = MEAL_PREFERENCE_CATEGORY_DESCRIPTION;
				mealPreference.preferenceTypeCode = myAccountPersonalPreference.getDietaryPreference();
				mealPreference.preferenceTypeDescription = myAccountPersonalPreference.getDietaryPreferenceDesc();
				mealPreference.detail = myAccountPersonalPreference.getDietaryPreference();
				mealPreference.parentCardNo = EMPTY;

				preferenceList.add(mealPreference);
			}
			
			if (myAccountPersonalPreference.getMyFavoriteDrink() != null && !myAccountPersonalPreference.getMyFavoriteDrink().isEmpty()) {
				SkywardsProfileDTO.Preferences.Preference preferredDrinks = new SkywardsProfileDTO.Preferences.Preference();
				preferredDrinks.personID = personID;
				preferredDrinks.categoryID = CATEGORY_DRINK;
				preferredDrinks.categoryDescription = DRINK_PREFERENCE_CATEGORY_DESCRIPTION;
				preferredDrinks.preferenceTypeCode = myAccountPersonalPreference.getMyFavoriteDrink();
				preferredDrinks.preferenceTypeDescription = myAccountPersonalPreference.getMyFavoriteDrinkDesc();
				preferredDrinks.detail = myAccountPersonalPreference.getMyFavoriteDrink();
				preferredDrinks.parentCardNo = EMPTY;

				preferenceList.add(preferredDrinks);
			} 
			
			// The home airport is stored under the fixed type code
			// MY_HOME_AIRPORT_PREFERENCE_TYPE_CODE. The chosen airport goes into detail.
			if (myAccountPersonalPreference.getHomeAirport() != null && !myAccountPersonalPreference.getHomeAirport().isEmpty()) {
				SkywardsProfileDTO.Preferences.Preference homeAirportPreference = new SkywardsProfileDTO.Preferences.Preference();
				homeAirportPreference.personID = personID;
				homeAirportPreference.categoryID = CATEGORY_HOME_AIRPORT;
				homeAirportPreference.categoryDescription = MY_HOME_AIRPORT_CATEGORY_DESCRIPTION;
				homeAirportPreference.preferenceTypeCode =  MY_HOME_AIRPORT_PREFERENCE_TYPE_CODE;
				homeAirportPreference.preferenceTypeDescription = myAccountPersonalPreference.getHomeAirportDesc();
				homeAirportPreference.detail = myAccountPersonalPreference.getHomeAirport();
				homeAirportPreference.parentCardNo = EMPTY;

				preferenceList.add(homeAirportPreference);
			}
			
			// Added only when a newspaper code is set. The language is not checked, so a null
			// language turns the detail into the code followed by "~null" through string
			// concatenation.
			if (myAccountPersonalPreference.getPreferredNewsPaperCode() != null && !myAccountPersonalPreference.getPreferredNewsPaperCode().isEmpty()) {
				SkywardsProfileDTO.Preferences.Preference newsPaperPreference = new SkywardsProfileDTO.Preferences.Preference();
				newsPaperPreference.personID = personID;
				newsPaperPreference.categoryID = CATEGORY_INTEREST; 
				newsPaperPreference.categoryDescription = MY_INTEREST_PREFERENCE_CATEGORY_DESCRIPTION;
				newsPaperPreference.preferenceTypeCode = NEWSPAPER_PREFERENCE_TYPE_ID;
				newsPaperPreference.preferenceTypeDescription = myAccountPersonalPreference.getPreferredNewsPaperIdDesc();
				newsPaperPreference.detail = myAccountPersonalPreference.getPreferredNewsPaperCode() +
						DELIMITER + myAccountPersonalPreference.getPreferredNewsPaperLanguage();
				newsPaperPreference.parentCardNo = EMPTY;

				preferenceList.add(newsPaperPreference);
			}
			
			// One preference is made per airport, and each airport's position picks its type code.
			// For ["A", "B"] this gives CITY1 with detail A, then CITY2 with detail B. A sixth
			// airport would index past the five codes and throw ArrayIndexOutOfBoundsException,
			// which the IOException handler does not catch.
			if (myAccountPersonalPreference.getUsuallyFlyingAirports() != null && myAccountPersonalPreference.getUsuallyFlyingAirports().size() > 0) {
				int count = 0;
				for (String airports : myAccountPersonalPreference.getUsuallyFlyingAirports()) {
					SkywardsProfileDTO.Preferences.Preference preferredAirportPreference = new SkywardsProfileDTO.Preferences.Preference();
					preferredAirportPreference.personID = personID;
					preferredAirportPreference.categoryID = CATEGORY_PREFERRED_AIRPORT; 
					preferredAirportPreference.categoryDescription = USUAL_FLY_AIRPORT_CATEGORY_DESCRIPTION;
					preferredAirportPreference.preferenceTypeCode = USUAL_FLY_AIRPORT_PREFERENCE_TYPE_CODE[count];
					preferredAirportPreference.preferenceTypeDescription =  USUAL_FLY_PREFERENCE_TYPE_DESCRIPTION;
					preferredAirportPreference.detail = airports;
					preferredAirportPreference.parentCardNo = EMPTY;

					preferenceList.add(preferredAirportPreference);
					count++;
				}
			} 
			
			// Each interest code becomes its own preference in the interest category. The code
			// fills both preferenceTypeCode and detail, and its description is looked up in
			// getMyInterestsMap using the code as the key.
			if(myAccountPersonalPreference.getMyInterests() != null && myAccountPersonalPreference.getMyInterests().size() > 0){
				for(String myInterest : myAccountPersonalPreference.getMyInterests()){
					SkywardsProfileDTO.Preferences.Preference myInterests = new SkywardsProfileDTO.Preferences.Preference();
					myInterests.personID = personID;
					myInterests.categoryID = CATEGORY_INTEREST; 
					myInterests.categoryDescription = MY_INTEREST_PREFERENCE_CATEGORY_DESCRIPTION;
					myInterests.preferenceTypeCode = myInterest;
					myInterests.preferenceTypeDescription = myAccountPersonalPreference.getMyInterestsMap().get(myInterest);
					myInterests.detail = myInterest;
					myInterests.parentCardNo = EMPTY;

					preferenceList.add(myInterests);
				}
			}			
			
			// Copies the assembled list, in order, into the array type the profile field expects.
			SkywardsProfileDTO.Preferences.Preference[] newpreferenceList = new SkywardsProfileDTO.Preferences.Preference[preferenceList.size()];
			for (int i = 0; i < preferenceList.size(); i++) {
				newpreferenceList[i] = new SkywardsProfileDTO.Preferences.Preference();
				newpreferenceList[i] = preferenceList.get(i);
			}
			mySkyWardsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.preferences.preference = newpreferenceList;
			
			// The six flags are written only when the stored document already has a communication
			// preferences section. Each boolean becomes "Y" when true and "N" when false.
			if(mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences != null) {
				mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences.skywardsComm = myAccountPersonalPreference.isEmiratesSkyWardCommunication() == true ? YES : NO;
				mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences.skywardsNewsLetter = myAccountPersonalPreference.isEmiratesSkyWardNewsLetters() == true ? YES : NO;
				mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences.emiratesNewsLetter = myAccountPersonalPreference.isEmiratesNewsLetter() == true ? YES : NO;
				mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences.partnerOffers = myAccountPersonalPreference.isEmiratesSkywardsPartnersOffers() == true ? YES : NO;
				mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences.emiratesSpecialOffers = myAccountPersonalPreference.isEmiratesSpecialOffers() == true ? YES : NO;
				mySkyWardsDTO.response.skywardsDomainObject.communicationPreferences.emiratesHighStreetOffers = myAccountPersonalPreference.isEmiratesHighStreetOffers() == true ? YES : NO;
			}
			// / convert to string
			myAccountPersonalPreferenceStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardsDTO);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return myAccountPersonalPreferenceStringRequest;
	}

	/**
	 * Replaces the travel mate list with the entries of the update DTO, copying sixteen fields for
	 * each one. The rest of the document is left as it was.
	 */
	public String updateTravelMateDetails(byte[] retrieveMespace,
			UpdateTravelmatesDTO updateTravelmatesDTO) {
		ObjectMapper mapperWriter;
		String updateTravelmateStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardsDTO = mapperWriter.readValue(
					retrieveMespace, RetrieveMySkywardsDTO.class);
			// When a stored list exists, it is cleared and refilled in place. Otherwise a new list
			// is created and filled. Both branches give the same contents, in the update's order.
			if (mySkyWardsDTO.response != null
					&& mySkyWardsDTO.response.skywardsDomainObject.travelMateList != null) {
				mySkyWardsDTO.response.skywardsDomainObject.travelMateList
						.clear();
				// An empty update array leaves an empty travel mate list, and a null one throws
				// NullPointerException. A field added to the travel mate types has to be copied in
				// both loops.
				for (UpdateTravelmatesDTO.Response.SkywardsDomainObject.UpdateTravelMates updateTravelMates : updateTravelmatesDTO.response.skywardsDomainObject.updateTravelMates) {
					RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate travelMate = new RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate();
					travelMate.skyLoginNumber = updateTravelMates.skyLoginNumber; 
					travelMate.title = updateTravelMates.title;
					travelMate.firstName = updateTravelMates.firstName;
					travelMate.middleName = updateTravelMates.middleName;
					travelMate.lastName = updateTravelMates.lastName; 
					travelMate.gender = updateTravelMates.gender; 
					travelMate.relationship = updateTravelMates.relationship;
					travelMate.travelMateId = updateTravelMates.travelMateId; 
					travelMate.nationality = updateTravelMates.nationality;
					travelMate.emailId = updateTravelMates.emailId; 
					travelMate.birthDate = updateTravelMates.birthDate;
					travelMate.passportNumber = updateTravelMates.passportNumber; 
					travelMate.countryOfIssue = updateTravelMates.countryOfIssue; 
					travelMate.passportExpiryDate = updateTravelMates.passportExpiryDate; 
					travelMate.countryOfResidence = updateTravelMates.countryOfResidence; 
					travelMate.skywardNumber = updateTravelMates.skywardNumber;
					mySkyWardsDTO.response.skywardsDomainObject.travelMateList.add(travelMate);
				}
			} else {
				// A new list is needed here because the stored document may have no travel mate
				// list for add to work on.
				mySkyWardsDTO.response.skywardsDomainObject.travelMateList = new ArrayList<>();
				for (UpdateTravelmatesDTO.Response.SkywardsDomainObject.UpdateTravelMates updateTravelMates : updateTravelmatesDTO.response.skywardsDomainObject.updateTravelMates) {
					RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate travelMate = new RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate();
					travelMate.skyLoginNumber = updateTravelMates.skyLoginNumber; 
					travelMate.title = updateTravelMates.title;
					travelMate.firstName = updateTravelMates.firstName;
					travelMate.middleName = updateTravelMates.middleName;
					travelMate.lastName = updateTravelMates.lastName; 
					travelMate.gender = updateTravelMates.gender; 
					travelMate.relationship = updateTravelMates.relationship;
					travelMate.travelMateId = updateTravelMates.travelMateId; 
					travelMate.nationality = updateTravelMates.nationality;
					travelMate.emailId = updateTravelMates.emailId; 
					travelMate.birthDate = updateTravelMates.birthDate;
					travelMate.passportNumber = updateTravelMates.passportNumber; 
					travelMate.countryOfIssue = updateTravelMates.countryOfIssue; 
					travelMate.passportExpiryDate = updateTravelMates.passportExpiryDate; 
					travelMate.countryOfResidence = updateTravelMates.countryOfResidence; 
					travelMate.skywardNumber = updateTravelMates.skywardNumber;
					mySkyWardsDTO.response.skywardsDomainObject.travelMateList
							.add(travelMate);
				}
			}

			// / convert to string

			updateTravelmateStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardsDTO);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return updateTravelmateStringRequest;
	}

	/**
	 * Always writes the preferred currency and the seat notification flag. The global, check-in,
	 * gate, belt, boarding and chauffeur flags are written only when isUserPushEnabled is false.
	 */
	public String updateApplicationSettings(byte[] retrieveMespace ,String perferredCurrency, AppSettingNotificationPreferences appSettingNotificationPreferences, boolean isUserPushEnabled) {
		ObjectMapper mapperWriter;
		String updateAppSettingStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardsDTO = mapperWriter.readValue(retrieveMespace, RetrieveMySkywardsDTO.class);
			mySkyWardsDTO.response.skywardsDomainObject.appSettings.perferredCurrency = perferredCurrency;
			
			// When push is enabled, the stored values of these six flags are kept and the caller's
			// values for them are ignored.
			if(!isUserPushEnabled){
				//update response for globalNotify
				mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.globalNotify = appSettingNotificationPreferences.getGlobalNotify();
				
				//update response for the remaining notification flags
				mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.checkinNotify = appSettingNotificationPreferences.getCheckinNotify();
				// The gate, belt, boarding and chauffeur flags follow the same rule as the
				// check-in flag above. Each is copied straight from
				// appSettingNotificationPreferences.
				mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.gateNotify = appSettingNotificationPreferences.getGateNotify();
				mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.beltNotify = appSettingNotificationPreferences.getBeltNotify();
				mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.boardingNotify = appSettingNotificationPreferences.getBoardingNotify();
				mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.chaufferNotify = appSettingNotificationPreferences.getChaufferNotify();
			}
			//update response for Seat Notify
			mySkyWardsDTO.response.skywardsDomainObject.userData.notificationPreferences.seatNotify = appSettingNotificationPreferences.getSeatNotify();
			// / convert to string
			updateAppSettingStringRequest = mapperWriter.writer().withDefaultPrettyPrinter().writeValueAsString(mySkyWardsDTO);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return updateAppSettingStringRequest;
	}

	/**
	 * Deducts the given miles from the stored total only when the total covers them. For example,
	 * a total of 10000 minus 2500 gives 7500, and a total equal to the amount gives 0.
	 */
	public String updateSkywardsMiles(byte[] retrieveMespace, long skywardsMiles) {
		ObjectMapper mapperWriter;
		String mileStringRequest = null;
		try {
			mapperWriter = new ObjectMapper();
			RetrieveMySkywardsDTO mySkyWardsDTO = mapperWriter
					.readValue(retrieveMespace, RetrieveMySkywardsDTO.class);
			
			long totalSkywardsMiles = mySkyWardsDTO.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles;
			// When the amount exceeds the total, the total is left unchanged: 2000 stays 2000 for
			// a request of 2500. A negative amount always passes this check and so raises the
			// total, turning 100 into 150 for -50.
			if(totalSkywardsMiles >= skywardsMiles){
				totalSkywardsMiles = totalSkywardsMiles - skywardsMiles;
			}
			// The total is written back even when it did not change, so the output always carries
			// the value that was checked.
			mySkyWardsDTO.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles = totalSkywardsMiles;
			
			// / convert to string
			mileStringRequest = mapperWriter.writer()
					.withDefaultPrettyPrinter()
					.writeValueAsString(mySkyWardsDTO);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return mileStringRequest;
	}
}
