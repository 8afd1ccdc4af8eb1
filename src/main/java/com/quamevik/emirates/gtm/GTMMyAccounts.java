/*
 * Turns account-screen events into analytics payload maps. Each event method picks a fixed
 * category and action, fills the label and value slots from constants or from its argument, and
 * hands all four to getMap, which builds a fresh four-key map. No state is kept between calls, so
 * the methods can be called in any order and each returned map belongs to the caller.
 */
package com.quamevik.emirates.gtm;

import java.util.HashMap;

public class GTMMyAccounts implements IGTMMyAccounts{
	/**
	 * These are the keys of every map getMap returns, and consumers read the event fields under
	 * exactly these four names.
	 */
	private static final String PROPERTY_CATEGORY = "category";
	private static final String PROPERTY_ACTION = "action";
	private static final String PROPERTY_LABEL = "label";
	private static final String PROPERTY_VALUE = "value";
	private static final String MY_ACCOUNT = "My Account";
	private static final String SKYWARDS_ACCOUNT_INTERACTION = "Skywards Account Interaction";
	private static final String PROFILE_UPDATED = "Profile Updated";
	private static final String FAMILY_MEMBER = "Family Member";
	private static final String EXTERNAL_LOYALTY_PROGRAM_ADDED = "External Loyalty Program Added";
	private static final String TIER_MILES_CLAIMED = "Tier Miles Claimed";
	private static final String MILES = "Miles";
	private static final String SKYWARDS_MILES_CLAIMED = "Skywards Miles Claimed";
	private static final String CURRENT_MILES_BALANCE = "Current Miles Balance";
	private static final String MILES_REQUIRED_FOR_UPGRADE = "Miles Required For Upgrade";
	private static final String FREQUENT_FLYER_NUMBERS = "Frequent Flyer Numbers";
	private static final String REDEMPTION_FAILED = "Redemption Failed";
	private static final String INSUFFICIENT_MILES = "Insufficient Miles";
	
	
	@Override
	public HashMap<String, Object> onAccountSaveMyAccount(String label) {
		return getMap(SKYWARDS_ACCOUNT_INTERACTION, PROFILE_UPDATED, label, 0);
	}

	@Override
	public HashMap<String, Object> onSkywardsFamilyBonusMyAccount(String label) {
		return getMap(SKYWARDS_ACCOUNT_INTERACTION, FAMILY_MEMBER, label, 0);
	}

	@Override
	public HashMap<String, Object> onLoyaltyProgrammeAdded(String label) {
		return getMap(MY_ACCOUNT, EXTERNAL_LOYALTY_PROGRAM_ADDED, label, 0);
	}

	/**
	 * Unlike the label-based events, the caller's value goes into the value slot and the label is
	 * the fixed claim type. For example, passing 500 gives label Tier Miles Claimed and value 500.
	 */
	@Override
	public HashMap<String, Object> onTierMilesClaimedMyAccount(Object value) {
		return getMap(SKYWARDS_ACCOUNT_INTERACTION, MILES, TIER_MILES_CLAIMED, value);
	}

	@Override
	public HashMap<String, Object> onSkywardsMilesClaimedMyAccount(Object value) {
		return getMap(SKYWARDS_ACCOUNT_INTERACTION, MILES, SKYWARDS_MILES_CLAIMED, value);
	}

	@Override
	public HashMap<String, Object> milesBalanceMyAccount(Object label) {
		// Although the interface names this argument value, it lands in the label slot, and the
		// value is fixed at 0.
		return getMap(MY_ACCOUNT, CURRENT_MILES_BALANCE, label, 0);
	}

	@Override
	public HashMap<String, Object> milesRequiredForUpgradeMyAccount(Object label) {
		return getMap(MY_ACCOUNT, MILES_REQUIRED_FOR_UPGRADE, label, 0);
	}

	@Override
	public HashMap<String, Object> frequentFlyerNumberMyAccount(Object label) {
		return getMap(MY_ACCOUNT, FREQUENT_FLYER_NUMBERS, label, 0);
	}

	@Override
	public HashMap<String, Object> onSkywardsRedemptionFailedMyAccount() {
		return getMap(SKYWARDS_ACCOUNT_INTERACTION, REDEMPTION_FAILED, INSUFFICIENT_MILES, 0);
	}

	/**
	 * Creates a new HashMap on every call, so callers may change the result. Null arguments are
	 * stored as null values rather than rejected, and int literals such as 0 are boxed to Integer.
	 */
	public HashMap<String, Object> getMap(String category, String action, Object label, Object value) {
		HashMap<String, Object> map = new HashMap<>();
		map.put(PROPERTY_CATEGORY, category);
		map.put(PROPERTY_ACTION, action);
		map.put(PROPERTY_LABEL, label);
		map.put(PROPERTY_VALUE, value);
		return map;
	}

	@Override
	public HashMap<String, Object> onPassportChange(String category,
			String action, String label, int value) {
		return getMap(category, action, label, value);
	}

}
