/*
 * Static helpers for fare branding: the status bar height, translated fare-brand names and the
 * item list from a shared translation provider. init must store the ItemsListTranslationProvider
 * before getItemListResponse is called, because that provider lives in a static field with no
 * other setter. resolvesFareBrand takes its TranslationProvider per call, so it does not depend on
 * init.
 */
package com.dalrobex.newmytrips.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;

/**
 * FareBrandingUtils.
 * <p>
 * Utility class provide generic methods helpful for fare branding
 **/
public class FareBrandingUtils {


    /**
     * Set only by init and shared by every caller; it stays null until init runs.
     */
    @NonNull
    private static ItemsListTranslationProvider itemsListTranslationProvider;

    /**
     * Represents a short format in the day of
     * week string array
     */
    public static final String[] DAY_SHORT_TRIDION_KEYS =
            {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    /**
     * Represents a short format in the months of year string array.
     */
    public static final String[] MONTH_SHORT_TRIDION_KEYS =
            {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

    private static final String JAN_TRIDION_KEY = "JAN";
    private static final String FEB_TRIDION_KEY = "FEB";
    private static final String MAR_TRIDION_KEY = "MAR";
    private static final String APR_TRIDION_KEY = "APR";
    private static final String MAY_TRIDION_KEY = "MAY";
    private static final String JUN_TRIDION_KEY = "JUN";
    private static final String JUL_TRIDION_KEY = "JUL";
    private static final String AUG_TRIDION_KEY = "AUG";
    private static final String SEP_TRIDION_KEY = "SEP";
    private static final String OCT_TRIDION_KEY = "OCT";
    private static final String NOV_TRIDION_KEY = "NOV";
    private static final String DEC_TRIDION_KEY = "DEC";

    private static final String SUN_TRIDION_KEY = "SUN";
    private static final String MON_TRIDION_KEY = "MON";
    private static final String TUE_TRIDION_KEY = "TUE";
    private static final String WED_TRIDION_KEY = "WED";
    private static final String THU_TRIDION_KEY = "THU";
    private static final String FRI_TRIDION_KEY = "FRI";
    private static final String SAT_TRIDION_KEY = "SAT";


    /**
     * Method to give  height of status bar
     *
     * @param context - context
     * @return a int
     */
    public static int getStatusBarHeight(@NonNull Context context) {
        int result = 0;
        // Looks up the platform's own "status_bar_height" dimension; getIdentifier returns 0 when
        // no such resource exists, so the method then returns 0.
        int resourceId = context
                .getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // Converts the dimension to whole pixels for the current screen density.
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @NonNull
    public static ItemListResponse getItemListResponse() {
        // Throws NullPointerException if init has not yet stored a provider.
        return itemsListTranslationProvider.getItemList();
    }

    /**
     * Method to resolve fares for search bar.
     *
     * @param translationProvider - provider for the translated fare names
     * @param fare - represents a fare value
     * @return a fare value
     */
    public static String resolvesFareBrand(@NonNull TranslationProvider translationProvider, String fare) {
        String fareBrand;
        // Null or empty input gives an empty string; whitespace-only input passes this test, trims
        // to "" and falls through to be returned as "".
        if (null != fare && !fare.isEmpty()) {
            // Matching is case-insensitive on the trimmed text, so " FlexPlus " resolves to the
            // flex_plus translation key.
            String fareTrimmed = fare.trim();
            if ("flex".equalsIgnoreCase(fareTrimmed)) {
                fareBrand = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flex");
            } else if ("flexplus".equalsIgnoreCase(fareTrimmed)) {
                fareBrand = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.flex_plus");
            } else if ("saver".equalsIgnoreCase(fareTrimmed)) {
                fareBrand = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.saver");
            } else {
                // Unknown brands are returned as the trimmed raw text rather than a translation.
                fareBrand = fareTrimmed;
            }
        } else {
            fareBrand = "";
        }
        return fareBrand;
    }

    public static void init(@NonNull ItemsListTranslationProvider itemsListTranslationProvider) {
        FareBrandingUtils.itemsListTranslationProvider = itemsListTranslationProvider;
    }
}
