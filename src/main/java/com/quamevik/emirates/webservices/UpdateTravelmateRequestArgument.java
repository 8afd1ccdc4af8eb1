/*
 * Holds the parameters for a travel mate update as an immutable object: the constructor stores all
 * seventeen values and nothing changes them afterwards. Callers read the values one by one through
 * the getters or all together through toMap, which builds a fresh map keyed by the field names.
 */
package com.quamevik.emirates.webservices;

import java.util.HashMap;
import java.util.Map;

/**
 * An encapsulation of all the parameters required to call the Travel mate update service.
 */
public class UpdateTravelmateRequestArgument {

	private final String titles;
	private final String firstNames;
	private final String middleNames;
	private final String lastNames;
	private final String gender;
	private final String relationships;
	/**
	 * The only parameter that is not a String; it is stored as an Integer, so it can hold null,
	 * while getTravelMateIds returns an int.
	 */
	private final Integer travelMateIds;
	private final String nationalities;
	private final String birthDates;
	private final String emailIds;
	private final String passportNumbers;
	private final String countriesOfIssues;
	private final String passportExpiryDates;
	private final String countriesOfResidences;
	private final String skywardNumbers;
	private final String image;
	private final String updateFlags;

	/**
	 * Stores each argument as given, with no checks; null arguments are kept as null.
	 */
	public UpdateTravelmateRequestArgument(String pTitles, String pFirstNames,
			String pMiddleNames, String pLastNames, String pGender,
			String pRelationships, Integer pTravelMateIds,
			String pNationalities, String pBirthDates, String pEmailIds,
			String pPassportNumbers, String pCountriesOfIssues,
			String pPassportExpiryDates, String pCountriesOfResidences,
			String pSkywardNumbers, String pImage, String pUpdateFlags) {
		titles = pTitles;
		firstNames = pFirstNames;
		middleNames = pMiddleNames;
		lastNames = pLastNames;
		gender = pGender;
		relationships = pRelationships;
		travelMateIds = pTravelMateIds;
		nationalities = pNationalities;
		birthDates = pBirthDates;
		emailIds = pEmailIds;
		passportNumbers = pPassportNumbers;
		countriesOfIssues = pCountriesOfIssues;
		passportExpiryDates = pPassportExpiryDates;
		countriesOfResidences = pCountriesOfResidences;
		skywardNumbers = pSkywardNumbers;
		image = pImage;
		updateFlags = pUpdateFlags;
	}

	public String getTitles() {
		return titles;
	}
 
	public String getFirstNames() {
		return firstNames;
	}

 
	public String getMiddleNames() {
		return middleNames;
	}

 
	public String getLastNames() {
		return lastNames;
	}

 
	public String getGender() {
		return gender;
	}

 
	public String getRelationships() {
		return relationships;
	}

	/**
	 * Unboxes the stored Integer to an int.
	 */
	public int getTravelMateIds() {
		return travelMateIds;
	} 

	public String getNationalities() {
		return nationalities;
	}

 
	public String getBirthDates() {
		return birthDates;
	}

 
	public String getEmailIds() {
		return emailIds;
	}

 
	public String getPassportNumbers() {
		return passportNumbers;
	}

 
	public String getCountriesOfIssues() {
		return countriesOfIssues;
	}

 
	public String getPassportExpiryDates() {
		return passportExpiryDates;
	}

 
	public String getCountriesOfResidences() {
		return countriesOfResidences;
	}

 
	public String getSkywardNumbers() {
		return skywardNumbers;
	}

 
	public String getImage() {
		return image;
	}

 
	public String getUpdateFlags() {
		return updateFlags;
	}

	/**
	 * Each call returns a new HashMap, so callers may change it without affecting this object.
	 * Keys are the exact field names, null values stay as null entries, travelMateIds is stored as
	 * an Integer object, and iteration order is whatever the HashMap gives.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> Value = new HashMap<String, Object>();
		Value.put("titles", titles);
		Value.put("firstNames", firstNames);
		Value.put("middleNames", middleNames);
		Value.put("lastNames", lastNames);
		Value.put("gender", gender);
		Value.put("relationships", relationships);
		Value.put("travelMateIds", travelMateIds);
		Value.put("nationalities", nationalities);
		Value.put("birthDates", birthDates);
		Value.put("emailIds", emailIds);
		Value.put("passportNumbers", passportNumbers);
		Value.put("countriesOfIssues", countriesOfIssues);
		Value.put("passportExpiryDates", passportExpiryDates);
		Value.put("countriesOfResidences", countriesOfResidences);
		Value.put("skywardNumbers", skywardNumbers);
		Value.put("image", image);
		Value.put("updateFlags", updateFlags);
		return Value;
	}
}
