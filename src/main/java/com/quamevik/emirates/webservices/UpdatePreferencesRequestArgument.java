/*
 * Immutable holder of six strings for the preferences update call: the constructor stores each
 * argument in its matching final field, and each getter hands that field back unchanged, so one
 * instance can be read any number of times.
 */
package com.quamevik.emirates.webservices;

/**
 * An encapsulation of all the parameters required to call the preferences update service. Each
 * value lists one entry per preference, in the same order in every value.
 */
public class UpdatePreferencesRequestArgument {

	private final String preferenceCategoryIDs;
	private final String preferenceCategoryDescriptions;
	private final String preferenceTypeCodes;
	private final String preferenceTypeDescriptions;
	private final String preferenceTypeValues;
	private final String updateFlags;

	/**
	 * All six parameters are Strings, so swapping two of them still compiles but puts values in
	 * the wrong fields; nulls are stored as given.
	 */
	public UpdatePreferencesRequestArgument(String pPreferenceCategoryIDs,
			String pPreferenceCategoryDescriptions, String pPreferenceTypeCodes,
			String pPreferenceTypeDescriptions, String pPreferenceTypeValues,
			String pUpdateFlags) {
		preferenceCategoryIDs = pPreferenceCategoryIDs;
		preferenceCategoryDescriptions = pPreferenceCategoryDescriptions;
		preferenceTypeCodes = pPreferenceTypeCodes;
		preferenceTypeDescriptions = pPreferenceTypeDescriptions;
		preferenceTypeValues = pPreferenceTypeValues;
		updateFlags = pUpdateFlags;
	}

	public String getPreferenceCategoryIDs() {
		return preferenceCategoryIDs;
	}

	public String getPreferenceCategoryDescriptions() {
		return preferenceCategoryDescriptions;
	}

	public String getPreferenceTypeCodes() {
		return preferenceTypeCodes;
	}

	public String getPreferenceTypeDescriptions() {
		return preferenceTypeDescriptions;
	}

	public String getPreferenceTypeValues() {
		return preferenceTypeValues;
	}

	public String getUpdateFlags() {
		return updateFlags;
	}
}
