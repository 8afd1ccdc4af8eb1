/*
 * Static helpers for the trip and check-in screens. They parse server, short and long date
 * strings, trim and localize text, and decide whether a passenger's APD, passport, next-of-kin and
 * US details are filled in. They also filter passengers by check-in reference, read config values,
 * build spinner items, show or hide the soft keyboard and pick a passenger icon. The methods don't
 * call one another; filterPassengersByPaxRef is the only one that changes its arguments.
 */
package com.google.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.tuple.Pair;

public final class GamesCategoryContentUtils {

    public static String defaultSize = "MEDIUM";

    private GamesCategoryContentUtils() {
    }

    public static Date convertServerTimeToDate(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
        // pattern has no zone, so the text is read in the default time zone. A parse failure is
        // logged and gives null.
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(str);
        } catch (ParseException e) {
            AppLogger.e(e, "convertServerTimeToDate");
            return null;
        }
    }

    /**
     * Parses a day, a three-letter English month and a two-digit year with no separators. Only the
     * empty string is checked before parsing, so null must not be passed. A parse failure is
     * logged and gives null.
     */
    static Date parseShortDate(String str) {
        Date date = null;
        if ("".equals(str)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMMyy", Locale.US);
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            AppLogger.logError(e);
        }
        return date;
    }

    /**
     * Same as parseShortDate but with spaces between the parts and a four-digit year; the same
     * null and failure rules apply.
     */
    static Date parseLongDate(String str) {
        Date date = null;
        if ("".equals(str)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            AppLogger.logError(e);
        }
        return date;
    }

    /**
     * Returns the text before the first slash with its spaces removed, e.g. "AB 12/XY" gives
     * "AB12". A string made only of slashes splits into an empty array, so "///" takes the else
     * branch and is returned whole.
     */
    public static String firstPartWithoutSpaces(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        String[] split = str.split("/");
        if (split.length > 0) {
            split[0] = split[0].replaceAll(" ", "");
            str = split[0];
        } else {
            str = str.replaceAll(" ", "");
        }
        return str;
    }

    public static String getLocalizedText(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        // The key is lowercased before lookup, so "TITLE" and "title" resolve to the same text.
        return GamesRootContentHelper.resolveText(str.toLowerCase(), null);
    }

    public static boolean isApdInfoComplete(OlciTripPassenger olciTripPassenger) {
        // A null passenger, a first name of exactly one character, or a missing or empty date of
        // birth fails at once.
        if (olciTripPassenger == null || olciTripPassenger.getApdFirstName().length() == 1 || olciTripPassenger.getApdDob() == null || olciTripPassenger.getApdDob().length() == 0) {
            return false;
        }
        // A date of birth plus either a gender or a title is enough
        return !((olciTripPassenger.getGender() == null || olciTripPassenger.getGender().length() == 0) && (olciTripPassenger.getTitle() == null || olciTripPassenger.getTitle().length() == 0));
    }

    public static boolean isPassportInfoComplete(OlciTripPassenger olciTripPassenger) {
        // Complete only when number, expiry and nationality are all non-empty.
        return (olciTripPassenger == null || olciTripPassenger.getPassportNumber() == null || TextUtils.isEmpty(olciTripPassenger.getPassportNumber()) || olciTripPassenger.getPassportExpiry() == null || TextUtils.isEmpty(olciTripPassenger.getPassportExpiry()) || olciTripPassenger.getPassportNationality() == null || TextUtils.isEmpty(olciTripPassenger.getPassportNationality())) ? false : true;
    }

    public static boolean isNextOfKinInfoComplete(OlciTripPassenger olciTripPassenger) {
        if (olciTripPassenger == null) {
            return false;
        }
        // When the details are already on record, or kin information is to be ignored, the
        // passenger passes without the fields being looked at; otherwise full name, phone number
        // and country code must all be non-empty.
        if (!olciTripPassenger.isNextOfKinInfoOnRecord() && !olciTripPassenger.shouldIgnoreKinInformation()) {
            if (olciTripPassenger.getNextOfKinFullName() == null || olciTripPassenger.getNextOfKinFullName().length() == 0) {
                return false;
            }
            if (olciTripPassenger.getNextOfKinPhoneNumber() == null || olciTripPassenger.getNextOfKinPhoneNumber().length() == 0) {
                return false;
            }
            if (olciTripPassenger.getNextOfKinCountryCode() == null || olciTripPassenger.getNextOfKinCountryCode().length() == 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isUsInfoComplete(OlciTripPassenger olciTripPassenger, AppConstant.UsSectorValues usSectorValues) {
        if (olciTripPassenger == null) {
            return false;
        }
        // The US metadata must be non-null. Cases are tested in order: a permanent resident needs
        // only a PRC, a CON_US sector needs only a country of residence, and all others need
        // address, city, zip, country of residence and state.
        OlciUSMetaData usaMetadata = olciTripPassenger.getUsaMetadata();
        if (usaMetadata.isUSPermanentResident()) {
            if (usaMetadata.getPRC() == null || usaMetadata.getPRC().length() == 0) {
                return false;
            }
            return true;
        } else if (AppConstant.UsSectorValues.CON_US.equals(usSectorValues)) {
            if (usaMetadata.getUsaCountryOfResidence() == null || usaMetadata.getUsaCountryOfResidence().length() == 0) {
                return false;
            }
            return true;
        } else if (usaMetadata.getMandatoryAddress() == null || usaMetadata.getMandatoryAddress().length() == 0 || usaMetadata.getCity() == null || usaMetadata.getCity().length() == 0 || usaMetadata.getZip() == null || usaMetadata.getZip().length() == 0 || usaMetadata.getUsaCountryOfResidence() == null || usaMetadata.getUsaCountryOfResidence().length() == 0 || usaMetadata.getState() == null || usaMetadata.getState().length() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public static void setKeyboardVisible(Context context, boolean z, View view) {
        try {
            // true shows the keyboard for the view; false hides it using the view's window token.
            // Any exception is logged, not thrown.
            if (z) {
                ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(view, 0);
            } else {
                ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            AppLogger.e(e, "Exception while closing keyboard");
        }
    }

    // Keeps the passengers whose check-in reference is listed, each followed by its infant
    public static List<OlciTripPassenger> filterPassengersByPaxRef(List<OlciTripPassenger> list, Iterable<String> iterable) {
        List<OlciTripPassenger> arrayList = new ArrayList();
        // A null or empty list, or a null reference set, gives a new empty list.
        if (!(iterable == null || list == null || list.size() <= 0)) {
            for (OlciTripPassenger olciTripPassenger : list) {
                try {
                    final String str = olciTripPassenger.getCheckinPaxRef();
                    // Iterables.find throws NoSuchElementException when nothing matches, so an
                    // unlisted passenger falls into the catch block and is skipped. Matching
                    // ignores case. Example: passengers A (ref "p1", with infant I) and B (ref
                    // "p2") with refs ["P1"] give [A, I].
                    String str2 = (String) Iterables.find(iterable, new Predicate<String>() {
                        @Override
                        public boolean apply(String paxRef) {
                            return str != null && str.equalsIgnoreCase(paxRef);
                        }
                    });
                    if (!(str2 == null || str2.isEmpty())) {
                        arrayList.add(olciTripPassenger);
                        OlciTripPassenger infantPax = olciTripPassenger.getInfantPax();
                        if (infantPax != null) {
                            arrayList.add(infantPax);
                            // The infant is added right after its adult, and
                            // setCheckinPaxRefNdobFields is called on it with the adult's
                            // reference.
                            infantPax.setCheckinPaxRefNdobFields(olciTripPassenger.getCheckinPaxRef());
                        }
                    }
                } catch (Exception e) {
                    AppLogger.e("getPassengerInfo() No PassengerInfo found with paxRef:");
                }
            }
        }
        return arrayList;
    }

    public static String getConfigValue(TripsMasterData tripsMasterData, String str) {
        try {
            for (TripsMasterData.ApplicationConfigs applicationConfigs : tripsMasterData.getApplicationConfigs()) {
                // The first config whose name matches, ignoring case, wins. A null master data
                // object, config list or parameter name throws a NullPointerException, which is
                // caught, so null is returned as it is when nothing matches.
                if (applicationConfigs.getParamName().equalsIgnoreCase(str)) {
                    return applicationConfigs.getParamValue();
                }
            }
        } catch (NullPointerException e) {
            AppLogger.e(e, "Error while trying to retrieve default value of expiry offset from Trips Config object");
        }
        return null;
    }

    public static TextInputLayoutSpinner.Items buildSpinnerItems(Context context, ElementLookup elementLookup, List<Pair<String, String>> list) {
        TextInputLayoutSpinner.Items items = new TextInputLayoutSpinner.Items(context);
        List arrayList = new ArrayList();
        for (Pair<String, String> pair : list) {
            // Keeps each pair's left value and maps its right value through
            // elementLookup.androidId, in list order.
            arrayList.add(new PairItem(pair.getLeft(), elementLookup.androidId(pair.getRight())));
        }
        items.clear();
        items.addAll(arrayList);
        return items;
    }

    public static int getPassengerIconRes(String str) {
        // Matching ignores case. Any other type falls through to the male icon, and a null type
        // must not be passed.
        if (str.equalsIgnoreCase("INFANT")) {
            return R.drawable.icn_passenger_kid;
        }
        if (str.equalsIgnoreCase("CHILD_MALE") || str.equalsIgnoreCase("CHILD")) {
            return R.drawable.icn_passenger_boy;
        }
        if (str.equalsIgnoreCase("CHILD_FEMALE")) {
            return R.drawable.icn_passenger_girl;
        }
        return R.drawable.icn_passenger_male;
    }
}
