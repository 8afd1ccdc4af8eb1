/*
 * Builds the analytics event maps for Skywards joining, login, registration and forgotten-details
 * actions. Each public method picks a fixed category and action, plus a label and a value, and
 * hands them to the private getMap. getMap returns a new HashMap with exactly the keys category,
 * action, label and value. The class keeps no state, so its methods may be called in any order and
 * share nothing.
 */
package com.quamevik.emirates.gtm;

import java.util.HashMap;
import java.util.Map;

public class GTMLoginRegister implements IGTMLoginRegister {

	private static final String JOIN_SKYWARDS = "Join Skywards";
	private static final String LOGIN = "Login";
	private static final String LOGOUT = "Log Out";
	private static final String FORGOTTEN_MEMBERSHIP_DETAILS = "Forgotten Membership Details";

	private static final String EXISTING_MEMBERSHIP_NUMBER = "Existing Membership Number";
	private static final String REGISTRATION = "Registration";
	private static final String REGISTRATION_BOOKING_PAGE = "Registration:Booking Page";
	private static final String SEND_SKYWARDS_NUMBER = "Send Skywards Number";
	private static final String SEND_PSWD = "Send Password";

	private static final String PROPERTY_CATEGORY = "category";
	private static final String PROPERTY_ACTION = "action";
	private static final String PROPERTY_LABEL = "label";
	private static final String PROPERTY_VALUE = "value";
	private static final String SKYWARDS_ACCOUNT_INTERACTION = "Skywards Account Interaction";
	/**
	 * This holds the same text as SKYWARDS_ACCOUNT_INTERACTION, so login events and
	 * forgotten-details events fall under one category.
	 */
	private static final String SKYWARD_ACCOUNT_INTERACTION = SKYWARDS_ACCOUNT_INTERACTION;
	private static final String SUCCESS = "Success";

	@Override
	public HashMap<String, Object> onExistingMemberShipNumberJoinEvent(
			String skywardMemberNo) {

		// The caller's member number becomes the label, so each member number shows up as its own
		// label.
		return getMap(JOIN_SKYWARDS, EXISTING_MEMBERSHIP_NUMBER,
				skywardMemberNo, 0);

	}

	@Override
	public HashMap<String, Object> onRegistrationSuccessJoin() {
		return getMap(JOIN_SKYWARDS, REGISTRATION, SUCCESS, 0);
	}

	@Override
	public HashMap<String, Object> onSendForgottenSkywardsNumber() {
		return getMap(SKYWARDS_ACCOUNT_INTERACTION,
				FORGOTTEN_MEMBERSHIP_DETAILS, SEND_SKYWARDS_NUMBER, 0);

	}

	@Override
	public HashMap<String, Object> onSendForgottenPassword() {
		// The value here is the String "0". The other methods pass the int 0, which is boxed to
		// Integer, so the type of the value entry differs for this event.
		return getMap(SKYWARDS_ACCOUNT_INTERACTION,
				FORGOTTEN_MEMBERSHIP_DETAILS, SEND_PSWD, "0");

	}

	@Override
	public HashMap<String, Object> skywardsLoginSuccess(Object label) {
		// The label is stored as whatever object the caller gives, with no conversion to text.
		return getMap(SKYWARD_ACCOUNT_INTERACTION, LOGIN, label, 0);
	}

	@Override
	public HashMap<String, Object> skywardsSSOLoginSuccess() {
		// Uses the literal category "KPI Tracker" and the label "No OTP" rather than shared
		// constants.
		return getMap("KPI Tracker", LOGIN, "No OTP", 0);
	}

	@Override
	public Map<String, Object> onRegistrationAttemptedJoinSkywards(
			String memberType) {
		return getMap(JOIN_SKYWARDS, REGISTRATION_BOOKING_PAGE, memberType, 0);
	}

	/**
	 * Each call makes a new map, so a caller that changes one event map leaves the others
	 * unchanged. A null label or value is stored as given, since HashMap accepts null values.
	 */
	private HashMap<String, Object> getMap(String category, String action,
			Object label, Object value) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put(PROPERTY_CATEGORY, category);
		map.put(PROPERTY_ACTION, action);
		map.put(PROPERTY_LABEL, label);
		map.put(PROPERTY_VALUE, value);
		return map;
	}

}
