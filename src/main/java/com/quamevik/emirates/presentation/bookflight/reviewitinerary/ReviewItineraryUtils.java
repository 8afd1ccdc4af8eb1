package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails.Item;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers of the booking flow's review-itinerary screens: the itinerary kept in EmiratesCache,
 * number and date formatting, the Tridion item lists, and small view helpers.
 */
public final class ReviewItineraryUtils {

    /** EmiratesCache key under which the search-result screen stores the itinerary under review. */
    public static final String REVIEW_ITINERARY_DETAILS = "REVIEW_ITINERARY_DETAILS";

    private static final String PREF_ACCESSED_CONTACT = "review_itinerary_accessed_contact";
    private static final String CANADA_COUNTRY_CODE = "CA";
    private static final String US_COUNTRY_CODE = "US";
    private static final String ARGENTINA_COUNTRY_CODE = "AR";
    private static final char MASK_CHAR = 'X';
    private static final int VISIBLE_CARD_DIGITS = 4;

    private ReviewItineraryUtils() {
    }

    /** The itinerary under review, or null when none has been stored yet. */
    public static ReviewItineraryDetails getDataFromCache() {
        return (ReviewItineraryDetails) EmiratesCache.instance().get(REVIEW_ITINERARY_DETAILS);
    }

    /** Groups thousands; two decimals unless withoutDecimals. e.g. 1234.5 gives "1,234.50". */
    public static String formatDecimal(double value, boolean withoutDecimals) {
        return new DecimalFormat(withoutDecimals ? "#,##0" : "#,##0.00").format(value);
    }

    /** Groups thousands. e.g. 12345 gives "12,345". */
    public static String formatLong(long value) {
        return new DecimalFormat("#,##0").format(value);
    }

    /** Text that is null or not a whole number gives 0. */
    public static long parseLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Text that is null or not a whole number gives 0. */
    public static int parseInt(String value) {
        return (int) parseLong(value);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /** Hides the keyboard once the view's pending work has run. A null view does nothing. */
    public static void hideSoftKeyboard(final View view) {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    hideSoftKeyboardInstantly(view);
                }
            });
        }
    }

    /** Hides the keyboard now. A null view does nothing. */
    public static void hideSoftKeyboardInstantly(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Formats the date with the pattern in the device locale. */
    public static String formatDateByPattern(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Reformats a date string. Text that does not match fromPattern gives "". */
    public static String formatDateStringToOtherFormat(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            return new SimpleDateFormat(toPattern, Locale.US).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Every character but the last four becomes 'X'. */
    public static String maskCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        StringBuilder masked = new StringBuilder(cardNumber);
        for (int i = 0; i < cardNumber.length() - VISIBLE_CARD_DIGITS; i++) {
            masked.setCharAt(i, MASK_CHAR);
        }
        return masked.toString();
    }

    /** The query parameters of a URL, decoded, in their order. */
    public static Map<String, String> splitQuery(String url) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        int end = url.indexOf('#', start);
        String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
        for (String pair : query.split("&")) {
            int idx = pair.indexOf('=');
            String key = idx > 0 ? pair.substring(0, idx) : pair;
            String value = idx > 0 ? pair.substring(idx + 1) : "";
            params.put(decode(key), decode(value));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** The first non-loopback address of the device, IPv4 or IPv6 as asked; "" when there is none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String host = address.getHostAddress();
                        int zone = host.indexOf('%');
                        return zone < 0 ? host.toUpperCase(Locale.US) : host.substring(0, zone).toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception e) {
            // no interface can be read
        }
        return "";
    }

    /** Whether the user has already agreed to let the app read the contacts. */
    public static boolean isAccessedContact(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_ACCESSED_CONTACT, false);
    }

    public static void setAccessedContact(Context context, boolean accessed) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_ACCESSED_CONTACT, accessed).apply();
    }

    /** Whether any country of the itinerary is Canada. */
    public static boolean isCanadaItinerary(List<String> itineraryCountryCodes) {
        return itineraryCountryCodes != null && itineraryCountryCodes.contains(CANADA_COUNTRY_CODE);
    }

    /** The items of the Tridion item list of that type, or null when there is no such list. */
    public static Item[] getItemArrayByItemType(String itemType) {
        com.quamevik.emirates.database.model.ItemListEntity itemList = TridionManagerHolder.getTridionManager().getItemList();
        if (itemList == null || itemList.itemListDetails == null) {
            return null;
        }
        for (ItemListDTO.ItemListDetails details : itemList.itemListDetails) {
            if (details != null && itemType.equals(details.type)) {
                return details.item;
            }
        }
        return null;
    }

    /** The text of the item with that code in the list of that type; the code itself when none matches. */
    public static String getItemValueByItemTypeAndCode(String itemType, String code) {
        Item[] items = getItemArrayByItemType(itemType);
        if (items != null) {
            for (Item item : items) {
                if (item != null && item.id != null && item.id.equalsIgnoreCase(code)) {
                    return item.content;
                }
            }
        }
        return code;
    }

    private static LocationsDTO.LocationDetails getLocation(String airportCode) {
        ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
        return tridionManager == null || airportCode == null ? null : tridionManager.getLocationDataUsingAirportCode(airportCode);
    }

    /** The city of the airport; the code itself when the airport is not known. */
    public static String getCityFromAirportCode(String airportCode) {
        LocationsDTO.LocationDetails location = getLocation(airportCode);
        return location != null && location.cityName != null ? location.cityName : airportCode;
    }

    /** The country code of the airport; "" when the airport is not known. */
    public static String getCountryCodeFromAirportCode(String airportCode) {
        LocationsDTO.LocationDetails location = getLocation(airportCode);
        return location != null && location.countryCode != null ? location.countryCode : "";
    }

    /** Whether any leg departs from or arrives in the country. */
    public static boolean isDepartingArrivalAirportInCountry(String countryCode, List<BookFlightLegDTO> legs) {
        if (legs != null) {
            for (BookFlightLegDTO leg : legs) {
                if (leg != null && (countryCode.equalsIgnoreCase(getCountryCodeFromAirportCode(leg.from))
                        || countryCode.equalsIgnoreCase(getCountryCodeFromAirportCode(leg.to)))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions getDeliveryOptions() {
        ReviewItineraryDetails details = getDataFromCache();
        if (details == null || details.retrieveDeliveryDetailsDTO == null || details.retrieveDeliveryDetailsDTO.response == null
                || details.retrieveDeliveryDetailsDTO.response.flyDomainObject == null) {
            return null;
        }
        return details.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions;
    }

    /** Whether the delivery details of the itinerary under review carry a fare-lock offer. */
    public static boolean isFareLockDelivered() {
        RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions options = getDeliveryOptions();
        return options != null && options.fareLockRes != null;
    }

    /** Hours the fare stays locked, from the delivery details; 0 when not given. */
    public static int getFareLockDurationHrsFromRetrieveDeliveryDetails() {
        RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions options = getDeliveryOptions();
        return options == null ? 0 : parseInt(options.fareLockAvailableHrs);
    }

    /** The total price of the fare lock; 0 when there is none. */
    public static double getFareLockTotalAmount() {
        if (!isFareLockDelivered()) {
            return 0d;
        }
        try {
            return Double.parseDouble(getDeliveryOptions().fareLockRes.totalAmount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0d;
        }
    }

    /** The name of the frequent-flyer programme with that code; the code itself when it is not listed. */
    public static String getFrequentFlyProgramName(String programCode) {
        ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
        ItemListDTO.ItemListDetails programmes = tridionManager == null ? null : tridionManager.getFrequentFlyerListFromItemList();
        if (programmes != null && programmes.item != null) {
            for (Item item : programmes.item) {
                if (item != null && item.id != null && item.id.equalsIgnoreCase(programCode)) {
                    return item.content;
                }
            }
        }
        return programCode;
    }

    /**
     * Slides the view open when it is collapsed, else shut. The flag is the state before the
     * tap; the caller flips it afterwards.
     */
    public static void animationExpandCollapse(final View view, final boolean isCollapsed) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int fullHeight = view.getMeasuredHeight();
        if (isCollapsed) {
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        }
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                float shown = isCollapsed ? interpolatedTime : 1 - interpolatedTime;
                if (!isCollapsed && interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                }
                view.getLayoutParams().height = interpolatedTime == 1 && isCollapsed
                        ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : (int) (fullHeight * shown);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        view.startAnimation(animation);
    }

    /** null becomes "". */
    public static String nullToBlank(String value) {
        return value == null ? "" : value;
    }

    /** Keeps only the digits of a phone number part; null gives "". */
    public static String removeCharactersForPhoneNumber(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    /** Whether any country of the itinerary is the United States. */
    public static boolean isUSItinerary(List<String> itineraryCountryCodes) {
        return itineraryCountryCodes != null && itineraryCountryCodes.contains(US_COUNTRY_CODE);
    }

    /** Whether any leg boards in Argentina. */
    public static boolean isArgentinaBoardingPoint(List<BookFlightLegDTO> legs) {
        if (legs != null) {
            for (BookFlightLegDTO leg : legs) {
                if (leg != null && ARGENTINA_COUNTRY_CODE.equalsIgnoreCase(getCountryCodeFromAirportCode(leg.from))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The countries the legs depart from or arrive in, each once, in travelling order. */
    public static List<String> getAllTravellingCountries(List<BookFlightLegDTO> legs) {
        List<String> countries = new ArrayList<String>();
        if (legs != null) {
            for (BookFlightLegDTO leg : legs) {
                if (leg == null) {
                    continue;
                }
                for (String airport : new String[]{leg.from, leg.to}) {
                    String country = getCountryCodeFromAirportCode(airport);
                    if (country.length() > 0 && !countries.contains(country)) {
                        countries.add(country);
                    }
                }
            }
        }
        return countries;
    }
}
