/*
 * Turns server error codes, airport codes, date keys and counts into display text through static
 * helpers that callers must assign first, since no method here sets them. Date labels and
 * flexible-date labels are built once from the GeneralText entry of the item list. They stay
 * cached in static lists until clearCachedLabels drops them. formatMessage fills brace
 * placeholders, and getErrorMessage uses it too.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;

import java.util.ArrayList;
import java.util.List;

public final class MessageLabels {
    public static TranslationProvider translationProvider;
    public static TridionTripsUtils tridionTripsUtils;
    public static TripsMetaDataHelper tripsMetaDataHelper;
    public static List<String> dateLabels;
    public static List<String> flexibleDatesLabels;

    private MessageLabels() {
    }

    public static String getErrorMessage(String errorCode) {
        if (errorCode != null) {
            switch (errorCode) {
                // These five codes share one generic translation. Any other code is translated
                // directly and its first placeholder becomes 50, so a text "Up to {n} bags"
                // becomes "Up to 50 bags".
                case "DEVICE_OFFLINE":
                case "BAD_URL_ERROR":
                case "IO_EXCEPTION":
                case "INTERNAL_SERVER_ERROR":
                case "ERROR_PARSING_RESPONSE":
                    errorCode = translationProvider.translate("001.detail");
                    break;
                default:
                    errorCode = translationProvider.translate(errorCode);
                    errorCode = formatMessage(errorCode, "50");
                    break;
            }
        } else {
            errorCode = "";
        }
        return errorCode;
    }

    public static String getAirportName(String airportCode) {
        String airportName = "";
        LocationsResponse.LocationDetails locationDetails = tridionTripsUtils.locations.getLocationDetails(airportCode);
        if (locationDetails != null) {
            airportName = locationDetails.airportName;
        }
        // The code itself is returned when there are no details or the name is null or blank, so a
        // known code with no name still shows the code.
        return airportName != null && !airportName.trim().isEmpty() ? airportName : airportCode;
    }

    public static List<String> getFlexibleDatesLabels() {
        if (flexibleDatesLabels == null) {
            flexibleDatesLabels = new ArrayList<>(GeneralTextKeys.flexibleDatesKeys.length);
            // Slots are filled with empty strings first, so each key keeps its position and an
            // unmatched key reads as empty.
            for (int i = 0; i < GeneralTextKeys.flexibleDatesKeys.length; i++) {
                flexibleDatesLabels.add("");
            }
            ItemListResponse itemListResponse = GeneralTextKeys.getItemList();
            if (itemListResponse != null && itemListResponse.itemListDetails != null) {
                for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
                    if ("GeneralText".equalsIgnoreCase(details.type)) {
                        for (ItemListResponse.ItemListDetails.Item dateItem : details.item) {
                            for (int i = 0; i < GeneralTextKeys.flexibleDatesKeys.length; i++) {
                                if (GeneralTextKeys.flexibleDatesKeys[i].equals(
                                        dateItem.id)) {
                                    flexibleDatesLabels.set(i, dateItem.content);
                                    break;
                                }
                            }
                        }
                        // Only the first GeneralText entry is scanned. An item fills the slot of
                        // the first key equal to its id, and a later item with the same id
                        // overwrites it.
                        break;
                    }
                }
            }
        }
        return flexibleDatesLabels;
    }

    public static List<String> getDateLabels() {
        // The cache is returned as it is, so a list built while the item list was unavailable
        // stays all empty until clearCachedLabels runs.
        if (dateLabels != null) {
            return dateLabels;
        }
        dateLabels = new ArrayList<>(GeneralTextKeys.dateKeys.length);
        for (int i = 0; i < GeneralTextKeys.dateKeys.length; i++) {
            dateLabels.add("");
        }
        ItemListResponse itemListResponse = GeneralTextKeys.getItemList();
        if (itemListResponse != null && itemListResponse.itemListDetails != null) {
            for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
                if ("GeneralText".equalsIgnoreCase(details.type)) {
                    for (ItemListResponse.ItemListDetails.Item dateItem : details.item) {
                        for (int i = 0; i < GeneralTextKeys.dateKeys.length; i++) {
                            if (GeneralTextKeys.dateKeys[i].equals(
                                    dateItem.id)) {
                                dateLabels.set(i, dateItem.content);
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        return dateLabels;
    }

    public static void clearCachedLabels() {
        if (dateLabels != null) {
            // The lists are emptied before they are dropped, so a caller still holding a list
            // returned earlier now sees it empty.
            dateLabels.clear();
            dateLabels = null;
        }
        if (flexibleDatesLabels != null) {
            flexibleDatesLabels.clear();
            flexibleDatesLabels = null;
        }
    }

    // Replaces each {placeholder} in turn with the next argument; null or empty arguments become "#".
    public static String formatMessage(String label, String... args) {
        if (label == null || label.length() == 0) {
            return label;
        }
        int i = 0;
        while (label.contains("{") && label.contains("}")) {
            int indexOf = label.indexOf("{");
            int indexOf2 = label.indexOf("}");
            // A closing brace before the first opening brace ends the loop, so "}{x}" is returned
            // unchanged.
            if (indexOf2 <= indexOf) {
                break;
            }
            CharSequence substring = label
                    .substring(indexOf, indexOf2 + 1);
            // replace swaps every copy of the matched placeholder, so a repeated placeholder uses
            // one argument: "{a}-{a}" with "x" gives "x-x", and "{a} of {b}" with "1" and "" gives
            // "1 of #". Placeholders beyond the last argument stay as they are.
            if (args.length > 0 && i < args.length) {
                if (args[i] == null || args[i].equalsIgnoreCase("")) {
                    label = label.replace(substring, "#");
                } else {
                    label = label.replace(substring, args[i]);
                }
                i++;
            } else {
                break;
            }
        }
        return label;
    }

    public static String getLabelForCount(String key, int packages) {
        // A dual-form language reads a separate _two key for exactly two, so "bags" with 2 becomes
        // "bags_two", and every other count uses the key unchanged.
        if (LanguageUtil.usesDualForm() && packages == 2) {
            key += "_two";
        }
        return translationProvider.translate(key);
    }
}
