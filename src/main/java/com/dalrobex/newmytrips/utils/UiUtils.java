/*
 * Builds display values for trip cards: a trip name with a locale-dependent default label and a
 * destination image URL. adjustTripName uses the static TranslationProvider, so init must run
 * before it is called for a name that is not custom. getImageUrl reads the base URL from trip
 * master data, maps the airport to its city's main airport through a map built once on first use,
 * and appends a file name chosen by screen size.
 */
package com.dalrobex.newmytrips.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UiUtils {
    /**
     * Built lazily on first getImageUrl call and kept for the rest of the process, even if the
     * config was empty at that time.
     */
    private static Map<String, String> mMainAirportCodeMap;
    @NonNull
    private static TranslationProvider translationProvider;

    public static String adjustTripName(@Nullable String airportCode, boolean isCustomName) {
        String tripName = getTripName(airportCode, isCustomName);
        // Custom names skip the label and are returned unchanged by the check below.
        String expandedLabel = isCustomName ? "" :
                translationProvider.getValueForTridionKey("mytripsRewrite.triplist.defaultName_label");
        if (StringUtils.isEmpty(expandedLabel)) {
            return tripName;
        }

        final String expandedTripName;
        String tripIDName;
        final String language = Locale.getDefault().toString();
        // The label goes before the name in Arabic, is left out for some locales and follows the name otherwise
        switch (language) {
        case "ar_AE":
            tripIDName = tripName;
            expandedTripName = expandedLabel + " " + tripIDName;
            break;
        case "cs_CZ":
        case "pl_PL":
        case "ru_RU":
            expandedTripName = tripName;
            break;
        default:
            // A name "Dubai" and label L give "Dubai L".
            String tripExpandedLabel = tripName + " " + expandedLabel;
            expandedTripName = tripExpandedLabel;
            break;
        }
        return expandedTripName;
    }

    private static String getTripName(String airportCode, boolean isRenamed) {

        // A renamed trip passes its custom name in the first argument, which is returned as is.
        if (isRenamed) {
            return airportCode;
        } else {
            return MyTripsTranslationProvider.getCityNameFromAirportCode(airportCode);
        }
    }

    public static String getImageUrl(String airportCode) {
        final String imageUrl = MyTripsTranslationProvider.getConfigParameterFromTripMasterData("IMAGE_URL_V2");
        // Joins base URL, main airport code and resolution file with slashes; a null config value
        // is appended as the text "null".
        return new StringBuilder().append(imageUrl).append("/").append(getMainAirportCode(airportCode))
                .append("/")
                .append(getImageUrlResolution())
                .toString();
    }

    private static String getMainAirportCode(@NonNull String inputAirportCode) {

        if (mMainAirportCodeMap == null) {
            mMainAirportCodeMap = new HashMap<>();

            // Format: entries separated by "@", each "city~CODE1,CODE2,..." where the first code is the main one
            final String multiAirportCodeFormat = MyTripsTranslationProvider
                    .getConfigParameterFromTripMasterData("MULTI_AIRPORT_COMMON_CITY_NAME");
            // A config with no "@" at all yields an empty map, so a single entry on its own is
            // ignored.
            if (StringUtils.isNotEmpty(multiAirportCodeFormat)
                    && multiAirportCodeFormat.contains("@")) {
                final String[] airPortCodes = multiAirportCodeFormat.split("@");
                for (String airPortCode : airPortCodes) {
                    if (StringUtils.isNotEmpty(airPortCode) && airPortCode.contains("~")) {
                        final String[] airPortCodeList = airPortCode.split("~");
                        // Entries need at least two codes after "~"; with "X~AAA,BBB@Y~CCC,DDD",
                        // BBB and AAA both map to AAA, and CCC and DDD both map to CCC.
                        if (airPortCodeList.length > 1 && StringUtils.isNotEmpty(airPortCodeList[1]) &&
                                airPortCodeList[1].contains(",")) {
                            final String[] airportCodesSeperated = airPortCodeList[1].split(",");
                            for (String code : airportCodesSeperated) {
                                // A code listed in several entries keeps the main code from the
                                // last entry that lists it.
                                mMainAirportCodeMap.put(code, airportCodesSeperated[0]);
                            }
                        }

                    }
                }
            }
        }


        final String mainAirportCode;

        if (mMainAirportCodeMap.containsKey(inputAirportCode)) {
            mainAirportCode = mMainAirportCodeMap.get(inputAirportCode);
        } else {
            // Unknown codes, including all codes when the map is empty, are used unchanged.
            mainAirportCode = inputAirportCode;
        }
        return mainAirportCode;
    }

    private static String getImageUrlResolution() {
        final String imageUrlResolution;
        switch (Utility.getScreenResolutionType()) {
        case "SMALL":
            imageUrlResolution = "510x340.jpg";
            break;
        case "LARGE":
            imageUrlResolution = "1020x680.jpg";
            break;
        // Any screen type other than SMALL or LARGE gets the medium 680x454 image.
        default:
            imageUrlResolution = "680x454.jpg";
            break;
        }
        return imageUrlResolution;
    }

    public static void init(@NonNull TranslationProvider translationProvider) {
        // Stores the provider in a static field used by every later call to adjustTripName.
        UiUtils.translationProvider = translationProvider;
    }
}
