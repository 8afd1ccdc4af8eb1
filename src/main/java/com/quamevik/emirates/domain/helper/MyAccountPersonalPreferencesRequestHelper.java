/*
 * Translates personal preferences between a MyAccountPersonalPreference object and six parallel
 * tilde-separated strings for an UpdatePreferencesRequestArgument: category IDs, category
 * descriptions, type codes, type descriptions, values and U/D flags. It also reads them back from
 * an array of Preference records. The request direction runs one setter per category in a fixed
 * order. Each setter first calls appendDelimiterIfNeededTo and then appends one entry to all six
 * builders, so the nth entry of every string describes the same preference. Null single-valued
 * preferences are left out, while interests and the five favourite-airport slots always produce
 * entries, using NA with the D flag when empty.
 */
package com.quamevik.emirates.domain.helper;

import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.Preferences.Preference;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.webservices.UpdatePreferencesRequestArgument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAccountPersonalPreferencesRequestHelper {

    /**
     * Category IDs written to the request and matched again when reading records back in the
     * array-based createFrom.
     */
    public static final String CABIN_CLASS_CATEGORY_ID = "146";
    public static final String SEATING_CATEGORY_ID = "105";
    public static final String MEAL_PREFERENCE_CATEGORY_ID = "41";
    public static final String DRINK_PREFERENCE_CATEGORY_ID = "81";
    /**
     * Newspaper and interest entries share this ID and the same description, so when reading back
     * only the type code NWSPAP tells a newspaper record from an interest record.
     */
    public static final String NEWSPAPER_PREFERENCE_CATEGORY_ID = "9";
    public static final String MY_INTEREST_PREFERENCE_CATEGORY_ID = "9";
    public static final String MY_HOME_AIPORT_CATEGORY_ID = "263";
    public static final String USUAL_FLY_AIRPORT_CATEGORY_ID = "512";

    public static final String SEATING_CATEGORY_DESCRIPTION = "Seating";
    /**
     * Descriptions are held already URL-encoded, with %20 for a space, and are appended to the
     * request unchanged.
     */
    public static final String CABIN_CLASS_DESCRIPTION = "Preferred%20class%20of%20travel";
    public static final String MEAL_PREFERENCE_CATEGORY_DESCRIPTION = "Meals";
    public static final String DRINK_PREFERENCE_CATEGORY_DESCRIPTION = "Preferred%20drink";
    public static final String NEWSPAPER_PREFERENCE_CATEGORY_DESCRIPTION = "Lifestyle";
    public static final String MY_INTEREST_PREFERENCE_CATEGORY_DESCRIPTION = "Lifestyle";
    public static final String MY_HOME_AIRPORT_CATEGORY_DESCRIPTION = "Flight%20preference%20-%20origin";
    public static final String USUAL_FLY_AIRPORT_CATEGORY_DESCRIPTION = "Preferred%20Cities";
    /**
     * U marks an entry to update and D an entry to delete; every entry the setters write carries
     * exactly one of these in the flags string.
     */
    public static final String UPDATE_FLAG = "U";
    public static final String DELETE_FLAG = "D";
    public static final String NEWSPAPER_PREFERENCE_TYPE_ID = "NWSPAP";
    public static final String NEWSPAPER_PREFERENCE_TYPE_DESCRIPTION = "News%20Paper";

    public static final String MY_HOME_AIRPORT_PREFERENCE_TYPE_CODE = "USLORG";
    public static final String MY_HOME_AIRPORT_PREFERENCE_TYPE_DESCRIPTION = "Usual%20origin";

    public static final String USUAL_FLY_PREFERENCE_TYPE_DESCIRPTION = "City%20IATA%20Code";

    /**
     * Fixed five slots for favourite airports; setFavouriteAirports writes one entry per code
     * whether or not the user has that many airports.
     */
    public static final String[] USUAL_FLY_AIRPORT_PREFERENCE_TYPE_CODE = { "CITY1", "CITY2", "CITY3", "CITY4", "CITY5" };

    // following strings used for generating concatenated request element string
    public static final String DELIMITER = "~";
    /**
     * Placeholder written into the columns of an entry that is sent with the delete flag.
     */
    public static final String EMPTY_VALUE = "NA";
    public static final String SPACE_STRING = "";
    /**
     * Joins newspaper code and language with a comma into one value, so code ABC and language EN
     * give ABC,EN.
     */
    public static final String STRING_FORMAT_STRING = "%s,%s";

    /**
     * Keeps the six strings aligned: a separator goes onto all six only when the category-ID
     * builder already holds an entry, so the first entry gets no leading tilde. Only the ID
     * builder is tested, which relies on every caller appending to all six builders together right
     * after this call.
     */
    private static void appendDelimiterIfNeededTo(StringBuilder preferenceCategoryIDs,
            StringBuilder preferenceCategoryDescriptions,
            StringBuilder preferenceTypeCodes,
            StringBuilder preferenceTypeDescriptions,
            StringBuilder preferenceTypeValues,
            StringBuilder updateFlags) {

        if (0 < preferenceCategoryIDs.length()) {
            preferenceCategoryIDs.append(DELIMITER);
            preferenceCategoryDescriptions.append(DELIMITER);
            preferenceTypeCodes.append(DELIMITER);
            preferenceTypeDescriptions.append(DELIMITER);
            preferenceTypeValues.append(DELIMITER);
            updateFlags.append(DELIMITER);
        }
    }

    /**
     * @param preference
     * @return UpdatePreferencesRequestArgument
     */
    public UpdatePreferencesRequestArgument createFrom(final MyAccountPersonalPreference preference) {

        // Worked example: a seating preference alone, with no interests and no favourite airports,
        // yields IDs 105~9~512~512~512~512~512 and flags U~D~D~D~D~D~D. With no seating either,
        // the interest delete entry comes first and gets no separator, giving
        // 9~512~512~512~512~512.
        final StringBuilder preferenceCategoryIDs = new StringBuilder();
        final StringBuilder preferenceCategoryDescriptions = new StringBuilder();
        final StringBuilder preferenceTypeCodes = new StringBuilder();
        final StringBuilder preferenceTypeDescriptions = new StringBuilder();
        final StringBuilder preferenceTypeValues = new StringBuilder();
        final StringBuilder updateFlags = new StringBuilder();

        // The call order fixes where each category's entry sits in every string; alignment holds
        // in any order because every setter writes all six builders together.
        setSeatingPreference(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setCabinClassPreference(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setMealPreference(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setDrinkPreference(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setMyInterestsPreferences(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setNewspaperPreference(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setHomeAirport(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        setFavouriteAirports(preference, preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

        // Each builder becomes one string and is passed in the same column order, so the six
        // arguments line up entry by entry.
        final UpdatePreferencesRequestArgument updatePreferencesRequestArgument = new UpdatePreferencesRequestArgument(
                preferenceCategoryIDs.toString(), preferenceCategoryDescriptions.toString(), preferenceTypeCodes.toString(),
                preferenceTypeDescriptions.toString(), preferenceTypeValues.toString(), updateFlags.toString());

        return updatePreferencesRequestArgument;
    }

    private void setSeatingPreference(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        // Skipped entirely when null, so an unset seating preference adds neither an entry nor a
        // separator; the same code goes into both the type-code and value columns.
        if (null != preference.getSeatingPreference()) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(SEATING_CATEGORY_ID);
            preferenceCategoryDescriptions.append(SEATING_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(preference.getSeatingPreference());
            preferenceTypeDescriptions.append(preference.getSeatingPreferenceDesc());
            preferenceTypeValues.append(preference.getSeatingPreference());
            updateFlags.append(UPDATE_FLAG);
        }

    }

    /**
     * Cabin class, meal and drink follow the seating pattern: no entry when the code is null,
     * otherwise the code in both type-code and value columns with its description beside it.
     */
    private void setCabinClassPreference(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        if (null != preference.getCabinClassPreference()) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(CABIN_CLASS_CATEGORY_ID);
            preferenceCategoryDescriptions.append(CABIN_CLASS_DESCRIPTION);
            preferenceTypeCodes.append(preference.getCabinClassPreference());
            preferenceTypeDescriptions.append(preference.getCabinClassPreferenceDesc());
            preferenceTypeValues.append(preference.getCabinClassPreference());
            updateFlags.append(UPDATE_FLAG);
        }
    }

    private void setMealPreference(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        if (null != preference.getDietaryPreference()) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(MEAL_PREFERENCE_CATEGORY_ID);
            preferenceCategoryDescriptions.append(MEAL_PREFERENCE_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(preference.getDietaryPreference());
            preferenceTypeDescriptions.append(preference.getDietaryPreferenceDesc());
            preferenceTypeValues.append(preference.getDietaryPreference());
            updateFlags.append(UPDATE_FLAG);
        }
    }

    private void setDrinkPreference(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        if (null != preference.getMyFavoriteDrink()) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(DRINK_PREFERENCE_CATEGORY_ID);
            preferenceCategoryDescriptions.append(DRINK_PREFERENCE_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(preference.getMyFavoriteDrink());
            preferenceTypeDescriptions.append(preference.getMyFavoriteDrinkDesc());
            preferenceTypeValues.append(preference.getMyFavoriteDrink());
            updateFlags.append(UPDATE_FLAG);
        }
    }

    private void setNewspaperPreference(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        // Uses the fixed type code NWSPAP rather than the user's code, which instead goes into the
        // value column together with the language.
        if (null != preference.getPreferredNewsPaperCode()) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(NEWSPAPER_PREFERENCE_CATEGORY_ID);
            preferenceCategoryDescriptions.append(NEWSPAPER_PREFERENCE_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(NEWSPAPER_PREFERENCE_TYPE_ID);
            preferenceTypeDescriptions.append(preference.getPreferredNewsPaperIdDesc());
            // String.format renders a null language as the text null inside the joined value.
            preferenceTypeValues.append(String.format(STRING_FORMAT_STRING, preference.getPreferredNewsPaperCode(),
                    preference.getPreferredNewsPaperLanguage()));
            updateFlags.append(UPDATE_FLAG);
        }
    }

    private void setMyInterestsPreferences(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        // A null or empty interest list is not skipped; it emits one delete entry with NA in the
        // code, description and value columns, so the request clears the interests.
        if (null != preference.getMyInterests() && !preference.getMyInterests().isEmpty())
        {
            // One update entry per interest, in list order, each preceded by a separator when
            // anything came before it.
            for (final String myInterest : preference.getMyInterests()) {

                appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                        preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

                preferenceCategoryIDs.append(MY_INTEREST_PREFERENCE_CATEGORY_ID);
                preferenceCategoryDescriptions.append(MY_INTEREST_PREFERENCE_CATEGORY_DESCRIPTION);
                preferenceTypeCodes.append(myInterest);
                // The description is looked up in the interests map by interest code; a code
                // absent from the map is appended by StringBuilder as the text null.
                preferenceTypeDescriptions.append(preference.getMyInterestsMap().get(myInterest));
                preferenceTypeValues.append(myInterest);
                updateFlags.append(UPDATE_FLAG);
            }
        } else {

            // Delete interests
            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);
            preferenceCategoryIDs.append(MY_INTEREST_PREFERENCE_CATEGORY_ID);
            preferenceCategoryDescriptions.append(MY_INTEREST_PREFERENCE_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(EMPTY_VALUE);
            preferenceTypeDescriptions.append(EMPTY_VALUE);
            preferenceTypeValues.append(EMPTY_VALUE);
            updateFlags.append(DELETE_FLAG);

        }
    }

    private void setHomeAirport(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        // Home airport uses the fixed type code USLORG and puts the airport itself in the value
        // column, which the array-based createFrom reads back from the record's detail.
        if (null != preference.getHomeAirport()) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(MY_HOME_AIPORT_CATEGORY_ID);
            preferenceCategoryDescriptions.append(MY_HOME_AIRPORT_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(MY_HOME_AIRPORT_PREFERENCE_TYPE_CODE);
            preferenceTypeDescriptions.append(preference.getHomeAirportDesc());
            preferenceTypeValues.append(preference.getHomeAirport());
            updateFlags.append(UPDATE_FLAG);
        }
    }

    private void setFavouriteAirports(final MyAccountPersonalPreference preference,
            final StringBuilder preferenceCategoryIDs,
            final StringBuilder preferenceCategoryDescriptions,
            final StringBuilder preferenceTypeCodes,
            final StringBuilder preferenceTypeDescriptions,
            final StringBuilder preferenceTypeValues,
            final StringBuilder updateFlags) {

        // Always writes exactly five entries, one per slot code CITY1 to CITY5, and slot i takes
        // the i-th airport in the list. Example: airports [DXB, LHR] give values DXB~LHR~NA~NA~NA
        // and flags U~U~D~D~D; airports past the fifth are not sent.
        for (int i = 0; i < USUAL_FLY_AIRPORT_PREFERENCE_TYPE_CODE.length; i++) {

            appendDelimiterIfNeededTo(preferenceCategoryIDs, preferenceCategoryDescriptions, preferenceTypeCodes,
                    preferenceTypeDescriptions, preferenceTypeValues, updateFlags);

            preferenceCategoryIDs.append(USUAL_FLY_AIRPORT_CATEGORY_ID);
            preferenceCategoryDescriptions.append(USUAL_FLY_AIRPORT_CATEGORY_DESCRIPTION);
            preferenceTypeCodes.append(USUAL_FLY_AIRPORT_PREFERENCE_TYPE_CODE[i]);
            preferenceTypeDescriptions.append(USUAL_FLY_PREFERENCE_TYPE_DESCIRPTION);

            // The null check and the size check together send every slot as a delete entry when
            // the list is null, and each slot beyond the list's size likewise.
            if (null != preference.getUsuallyFlyingAirports()
                    && preference.getUsuallyFlyingAirports().size() > i) {

                preferenceTypeValues.append(preference.getUsuallyFlyingAirports().get(i));
                updateFlags.append(UPDATE_FLAG);
            } else {

                preferenceTypeValues.append(EMPTY_VALUE);
                updateFlags.append(DELETE_FLAG);
            }

        }
    }

    /**
     * Rebuilds a preference object from service records. Each record goes to the first branch
     * whose category ID matches, and records with other IDs are ignored. For single-valued fields,
     * a later record overwrites an earlier one.
     */
    public MyAccountPersonalPreference createFrom(final Preference[] preferences) {

        final MyAccountPersonalPreference myAccountPersonalPreference = new MyAccountPersonalPreference();
        final List<String> usuallyFlyingAirports = new ArrayList<String>();
        final List<String> myInterestsList = new ArrayList<String>();

        for (final Preference preference : preferences) {

            // Single-valued categories take the record's type code, matching what the request side
            // writes into the type-code column.
            if (CABIN_CLASS_CATEGORY_ID.equals(preference.categoryID + SPACE_STRING)) {

                myAccountPersonalPreference
                        .setCabinClassPreference(preference.preferenceTypeCode);
            } else if (SEATING_CATEGORY_ID.equals(preference.categoryID + SPACE_STRING)) {

                myAccountPersonalPreference
                        .setSeatingPreference(preference.preferenceTypeCode);
            } else if (MEAL_PREFERENCE_CATEGORY_ID.equals(preference.categoryID + SPACE_STRING)) {

                myAccountPersonalPreference
                        .setDietaryPreference(preference.preferenceTypeCode);
            } else if (DRINK_PREFERENCE_CATEGORY_ID.equals(preference.categoryID + SPACE_STRING)) {

                myAccountPersonalPreference
                        .setMyFavoriteDrink(preference.preferenceTypeCode);
            } else if (MY_HOME_AIPORT_CATEGORY_ID.equals(preference.categoryID + SPACE_STRING)) {

                // Home airport is read from detail rather than the type code. The airports branch
                // that follows splits detail on the tilde and appends the parts, so several
                // records accumulate in array order. There, split drops trailing empty parts, and
                // detail is expected to be non-null.
                myAccountPersonalPreference
                        .setHomeAirport(preference.detail);
            } else if (USUAL_FLY_AIRPORT_CATEGORY_ID.equals(preference.categoryID + SPACE_STRING)) {

                // Add to usually flying airports list
                usuallyFlyingAirports.addAll(Arrays
                        .asList(preference.detail.split(DELIMITER)));
            } else if (NEWSPAPER_PREFERENCE_CATEGORY_ID
                    .equals(preference.categoryID + SPACE_STRING)
                    && !NEWSPAPER_PREFERENCE_TYPE_ID
                            .equalsIgnoreCase(preference.preferenceTypeCode)) {

                // Category 9 records whose type code is not NWSPAP, compared ignoring case, are
                // treated as interests; each code is appended, so duplicates are kept.
                myInterestsList.add(preference.preferenceTypeCode);
            } else if (NEWSPAPER_PREFERENCE_CATEGORY_ID
                    .equals(preference.categoryID + SPACE_STRING)
                    && NEWSPAPER_PREFERENCE_TYPE_ID
                            .equalsIgnoreCase(preference.preferenceTypeCode)) {

                // Without a tilde in detail the newspaper fields stay unset. With one, the limit
                // of -1 keeps trailing empty parts, so ABC~EN gives code ABC and language EN,
                // while ABC~ gives an empty language.
                if (null != preference.detail && preference.detail.contains(DELIMITER)) {

                    myAccountPersonalPreference.setPreferredNewsPaperLanguage(preference.detail
                            .split(DELIMITER, -1)[1]);

                    myAccountPersonalPreference.setPreferredNewsPaperCode(preference.detail
                            .split(DELIMITER, -1)[0]);
                }
            }
        }

        // Both lists are always set, empty when no records matched, so passing the result back to
        // the request side produces delete entries for interests and for all five airport slots.
        myAccountPersonalPreference.setUsuallyFlyingAirports(usuallyFlyingAirports);
        myAccountPersonalPreference.setMyInterests(myInterestsList);

        return myAccountPersonalPreference;
    }
}
