/*
 * Declares the account-screen analytics events as methods that each return a map of event fields.
 * It also holds string constants naming profile changes and family updates, which callers can pass
 * as labels. The implementation in this package fills category, action, label and value keys, with
 * a fixed category and action for each method. Only onPassportChange lets the caller supply all
 * four fields.
 */
package com.quamevik.emirates.gtm;

import java.util.HashMap;

public interface IGTMMyAccounts {
	/**
	 * Status strings for a family member being added or removed.
	 */
	public static final String ACCOUNT_FAMILY_UPDATED_ADDED = "Added";
	public static final String ACCOUNT_FAMILY_UPDATED_REMOVED = "Removed";
	// user profile update events.
	public static final String ACCOUNT_UPDATE_PASSWORD = "Password Changed";
	public static final String ACCOUNT_UPDATE_PERSONAL_DETAILS = "Personal Details Updated";
	public static final String ACCOUNT_UPDATE_CONTACT_DETAILS = "Contact Details Updated";
	public static final String ACCOUNT_UPDATE_TRAVEL_MATE = "Travel Mate Updated";
	public static final String ACCOUNT_UPDATE_PARTNER_OFFERS = "Emirates Skywards Partner Offers Updated";
	public static final String ACCOUNT_UPDATE_SKYWARD_NEWS_LETTER = "Emirates Skywards News Letters Updated";
	public static final String ACCOUNT_UPDATE_HIGH_STREET_OFFERS = "Emirates High Street Offers Updated";
	public static final String ACCOUNT_UPDATE_SKYWARD_COMMUNICATION = "Emirates Skyward Communication Updated";
	public static final String ACCOUNT_UPDATE_EMIRATES_NEWS_LETTER = "Emirates News Letter Updated";
	public static final String ACCOUNT_UPDATE_SPECIAL_OFFERS = "Emirates Special Offers Updated";
	public static final String ACCOUNT_UPDATE_EMAIL = "Email Updated";
	public static final String ACCOUNT_UPDATE_MOBILE_NUMBER = "Mobile Number Updated";
	public static final String ACCOUNT_UPDATE_OFFICE_NUMBER = "Office Number Updated";
	public static final String ACCOUNT_UPDATE_HOME_NUMBER = "Home Number Updated";
	public static final String ACCOUNT_UPDATE_PASSPORT_NUMBER = "Passport Number Updated";
	public static final String ACCOUNT_UPDATE_PREFER_CONTACTED_AT = "Prefer Contacted At Updated";
	public static final String ACCOUNT_UPDATE_PASSPORT_EXPIRY_DATE = "Passport Expiry Date Updated";
	public static final String ACCOUNT_UPDATE_PASSPORT_COUNTRY_ISSUED = "Passport Country Updated";
	public static final String ACCOUNT_UPDATE_PASSPORT_NATIONALITY = "Passport Nationality Updated";
	public static final String ACCOUNT_UPDATE_ADDRESS_1 = "Address Line 1 Updated";
	public static final String ACCOUNT_UPDATE_ADDRESS_2 = "Address Line 2 Updated";
	public static final String ACCOUNT_UPDATE_COUNTRY = "Country Updated";
	public static final String ACCOUNT_UPDATE_POST_CODE = "Post code Updated";
	public static final String ACCOUNT_UPDATE_CURRENCY = "Currency Updated";
	public static final String ACCOUNT_UPDATE_PREFER_ADRESS_AT = "Prefer Address Updated";
	public static final String ACCOUNT_UPDATE_COMPANY = "Company Updated";
	public static final String ACCOUNT_UPDATE_INDUSTRY = "Industry Updated";
	public static final String ACCOUNT_UPDATE_CITY = "City Updated";
	public static final String ACCOUNT_UPDATE_JOB_TITLE = "Job Title Updated";
	public static final String ACCOUNT_UPDATE_USUALLY_FLY_TO_AIRPORT = "Usually Fly To Airport Updated";
	public static final String ACCOUNT_UPDATE_HOME_AIRPORT = "Home Airport Updated";
	public static final String ACCOUNT_UPDATE_MEALS = "Meals Updated";
	public static final String ACCOUNT_UPDATE_DRINK = "Drink Updated";
	public static final String ACCOUNT_UPDATE_SEAT_PREF = "Seat Pref Updated";
	public static final String ACCOUNT_UPDATE_CABIN_CLASS = "Cabin Class Updated";
	public static final String ACCOUNT_UPDATE_INTERESTS = "Interests Updated";
	public static final String ACCOUNT_UPDATE_FREQUENT_FLYER_MEMBERSHIP = "Frequent Flyer Membership Updated";
	public static final String ACCOUNT_UPDATE_NEWS_PREF = "Newspaper Pref Updated";
	public static final String ACCOUNT_UPDATE_NEWS_LANGUAGE = "Newspaper Language Pref Updated";
	
	/**
	 * The label becomes the event label under a fixed profile-update action, so one of the
	 * ACCOUNT_UPDATE_ constants above can identify which field changed.
	 */
	HashMap<String, Object> onAccountSaveMyAccount(String label);

	/**
	 * The implementation stores familyStatus as the label, with value 0.
	 */
	HashMap<String, Object> onSkywardsFamilyBonusMyAccount(String familyStatus);
	
	HashMap<String, Object> onLoyaltyProgrammeAdded(String loyaltyProgram);
	
	/**
	 * Here value is the claimed amount and is stored in the value slot, while the implementation
	 * fixes the label.
	 */
	HashMap<String, Object> onTierMilesClaimedMyAccount(Object value);
	
	HashMap<String, Object> onSkywardsMilesClaimedMyAccount(Object value);
	
	/**
	 * For these three lookups the argument is stored as the label, not the value, and the
	 * implementation sets the value to 0.
	 */
	HashMap<String, Object> milesBalanceMyAccount(Object value);
	
	HashMap<String, Object> milesRequiredForUpgradeMyAccount(Object value);
	
	HashMap<String, Object> frequentFlyerNumberMyAccount(Object value);
	
	/**
	 * Takes no input because label and value are both fixed, so every call yields an equal map.
	 */
	HashMap<String, Object> onSkywardsRedemptionFailedMyAccount();
	
	/**
	 * Passes all four fields through unchanged, except that value is boxed. No category or action
	 * is imposed, so callers must supply them.
	 */
	HashMap<String, Object> onPassportChange(String category, String action, String label, int value);
}
