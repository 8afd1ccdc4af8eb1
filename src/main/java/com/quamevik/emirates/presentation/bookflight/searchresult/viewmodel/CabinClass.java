/*
 * Enumerates twelve fare brands, three cabins times four brands, each tying a drawable resource, a
 * two-letter brand code and a display label. The label is built at enum initialisation by joining
 * the cabin and brand strings from TridionHelper with a space, while getCabinClass and
 * getCabinClassName derive the cabin from the brand code's group on each call.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

/**
 * Maintains mapping between Fare Brand Name, Fare Brand Code, Ticket Colour, Cabin Class.
 *
 */
public enum CabinClass {
	/**
	 * Labels are resolved once, when the enum class is initialised, so a later change to the
	 * strings TridionHelper returns does not reach these constants.
	 */
	ECONOMY_SPECIAL(R.drawable.cabin_class_economy_special, "YR", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy") + " " + TridionHelper.getTridionString("FL_Brand.Special")),
	ECONOMY_SAVER(R.drawable.cabin_class_economy_saver, "YP", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy") + " " + TridionHelper.getTridionString("FL_Brand.Saver")),
    ECONOMY_FLEX(R.drawable.cabin_class_economy_flex, "YS", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy") + " " + TridionHelper.getTridionString("FL_Brand.Flex")),
    ECONOMY_FLEX_PLUS(R.drawable.cabin_class_economy_flex_plus, "YF", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy") + " " + TridionHelper.getTridionString("FL_Brand.FlexPlus")),
    BUSINESS_SPECIAL(R.drawable.cabin_class_business_special, "JR", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business") + " " + TridionHelper.getTridionString("FL_Brand.Special")),
	BUSINESS_SAVER(R.drawable.cabin_class_business_saver, "JP", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business") + " " + TridionHelper.getTridionString("FL_Brand.Saver")),
    BUSINESS_FLEX(R.drawable.cabin_class_business_flex, "JS", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business") + " " + TridionHelper.getTridionString("FL_Brand.Flex")),
    BUSINESS_FLEX_PLUS(R.drawable.cabin_class_business_flex_plus, "JF", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business") + " " + TridionHelper.getTridionString("FL_Brand.FlexPlus")),
    FIRST_SPECIAL(R.drawable.cabin_class_first_special, "FR", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First") + " " + TridionHelper.getTridionString("FL_Brand.Special")),
	FIRST_SAVER(R.drawable.cabin_class_first_saver, "FP", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First") + " " + TridionHelper.getTridionString("FL_Brand.Saver")),
    FIRST_FLEX(R.drawable.cabin_class_first_special, "FS", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First") + " " + TridionHelper.getTridionString("FL_Brand.Flex")),
    FIRST_FLEX_PLUS(R.drawable.cabin_class_first_saver, "FF", TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First") + " " + TridionHelper.getTridionString("FL_Brand.FlexPlus"));

	/**
	 * Drawable resource id passed first to the constructor; getColourResourceCode returns it
	 * unchanged.
	 */
	int recourseCode;
	String fareBrandCode;
    String fareBrandName;

	CabinClass(int pAddRecourseCode, String pFareBrandCode, String pFareBrandName) {
		fareBrandCode = pFareBrandCode;
		recourseCode = pAddRecourseCode;
        fareBrandName = pFareBrandName;
	}

	public final int getColourResourceCode() {
		return recourseCode;
	}

    /**
     * Two-letter code whose first letter is the cabin letter that getCabinClass returns.
     */
    public final String getFareBrandCode(){
        return fareBrandCode;
    }

    /**
     * Combined label fixed at initialisation, for example the Economy string, a space, then the
     * Saver string for ECONOMY_SAVER.
     */
    public final String getFareBrandName(){
        return fareBrandName;
    }

	/**
	 * Matches the brand code case-insensitively against each cabin's four codes and returns the
	 * cabin letter, for example JP falls in the second group and yields J; every constant's code
	 * is in one of the groups, so no constant reaches the empty-string branch.
	 */
	public final String getCabinClass() {

		if ("YR".equalsIgnoreCase(fareBrandCode) || "YP".equalsIgnoreCase(fareBrandCode) || "YS".equalsIgnoreCase(fareBrandCode) || "YF".equalsIgnoreCase(fareBrandCode)) {
			return "Y";
		} else if ("JS".equalsIgnoreCase(fareBrandCode) || "JF".equalsIgnoreCase(fareBrandCode) || "JP".equalsIgnoreCase(fareBrandCode) || "JR".equalsIgnoreCase(fareBrandCode)) {
			return "J";
		} else if ("FS".equalsIgnoreCase(fareBrandCode) || "FF".equalsIgnoreCase(fareBrandCode) || "FP".equalsIgnoreCase(fareBrandCode) || "FR".equalsIgnoreCase(fareBrandCode)) {
			return "F";
		} else {
			return "";
		}

	}

	/**
	 * Uses the same grouping as getCabinClass but returns the localised cabin name, fetched from
	 * TridionHelper on every call rather than fixed like the label; for example FR yields the
	 * FL_Class.First string.
	 */
	public final String getCabinClassName() {

		if ("YR".equalsIgnoreCase(fareBrandCode) || "YP".equalsIgnoreCase(fareBrandCode) || "YS".equalsIgnoreCase(fareBrandCode) || "YF".equalsIgnoreCase(fareBrandCode)) {
            return TridionHelper.getTridionString("FL_Class.Economy");
        } else if ("JS".equalsIgnoreCase(fareBrandCode) || "JF".equalsIgnoreCase(fareBrandCode) || "JP".equalsIgnoreCase(fareBrandCode) || "JR".equalsIgnoreCase(fareBrandCode)) {
            return TridionHelper.getTridionString("FL_Class.Business");
        } else if ("FS".equalsIgnoreCase(fareBrandCode) || "FF".equalsIgnoreCase(fareBrandCode) || "FP".equalsIgnoreCase(fareBrandCode) || "FR".equalsIgnoreCase(fareBrandCode)) {
            return TridionHelper.getTridionString("FL_Class.First");
		} else {
			return "";
		}
	}
}
