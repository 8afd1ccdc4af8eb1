/*
 * Helpers for views and country codes. hideSoftKeyboard closes the soft keyboard for the window of
 * the focused view under a given panel. getCountryIso2FromCountryName maps an English country
 * name, in any letter case, to its two-letter ISO code. The country map is built once, on the
 * first lookup, and is kept in a static field for every later call.
 */
package com.dalrobex.presentation.UIUtil.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.collect.Maps;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

public class CommonUtils
{
    public static final String TRIDION_PREFERENCES = "TRIDION";

    /**
     * Holds lowercase English country names mapped to ISO codes. It stays null until the first
     * getCountryIso2FromCountryName call fills it, and is never rebuilt after that.
     */
    private static Map< String, String > cachedCountryNameToCountryCodeMap;

    private static final String COUNTRY_USA = "usa";

    private static final String COUNTRY_ENGLAND = "england";

    private static final String COUNTRY_SCOTLAND = "scotland";

    private static final String COUNTRY_NORTHERN_IRELAND = "northern ireland";

    private static final String COUNTRY_WALES = "wales";

    private static final String LANGUAGE_LOCAL_CODE = "en";

    private static final String COUNTRY_CODE_USA = "US";

    private static final String COUNTRY_CODE_ENGLAND = "GB";

    /**
     * England, Scotland, Northern Ireland and Wales all map to the same code "GB".
     */
    private static final String COUNTRY_CODE_SCOTLAND = "GB";

    private static final String COUNTRY_CODE_NORTHERN_IRELAND = "GB";

    private static final String COUNTRY_CODE_WALES = "GB";

    private CommonUtils()
    {

    }

    /**
     * Hides the soft keyboard
     */
    public static void hideSoftKeyboard( final View screenPanView )
    {
        // A null panel is ignored, so callers need no null check of their own.
        if( screenPanView == null )
        {
            return;
        }

        final Context context = screenPanView.getContext();

        final InputMethodManager inputMethodManager = ( InputMethodManager )context
                .getSystemService( Context.INPUT_METHOD_SERVICE );

        // The focused descendant supplies the window token; a fresh View is only a fallback when
        // nothing under the panel has focus.
        View view = screenPanView.findFocus();
        if( view == null )
        {
            view = new View( context );// View(context).getWindowToken() is always null.
        }
        inputMethodManager.hideSoftInputFromWindow( view.getWindowToken(), 0 );
    }



    /**
     * Gets the country code for a country name.
     * 
     * @param englishCountryName
     *            the name of the country
     * @return the country code
     */
    public static String getCountryIso2FromCountryName(@Nonnull String englishCountryName) {

        if(cachedCountryNameToCountryCodeMap == null) {

            cachedCountryNameToCountryCodeMap = Maps.newHashMap();

            // Each ISO country code is paired with its English display name in lowercase, for
            // example "FR" gives "france".
            for (String countryCode : Locale.getISOCountries()) {
                Locale locale = new Locale(LANGUAGE_LOCAL_CODE, countryCode);
                String uiName = locale.getDisplayCountry(Locale.ENGLISH).toLowerCase();
                cachedCountryNameToCountryCodeMap.put(uiName, countryCode);
            }

            // These aliases go in after the locale names, so they override any entry with the same
            // key; "scotland" resolves to "GB".
            cachedCountryNameToCountryCodeMap.put(COUNTRY_USA, COUNTRY_CODE_USA);
            cachedCountryNameToCountryCodeMap.put(COUNTRY_ENGLAND, COUNTRY_CODE_ENGLAND);
            cachedCountryNameToCountryCodeMap.put(COUNTRY_SCOTLAND,COUNTRY_CODE_SCOTLAND);
            cachedCountryNameToCountryCodeMap.put(COUNTRY_WALES, COUNTRY_CODE_WALES);
            cachedCountryNameToCountryCodeMap.put(COUNTRY_NORTHERN_IRELAND, COUNTRY_CODE_NORTHERN_IRELAND);
        }

        // The input is lowercased to match the stored keys, so "Scotland" finds "GB". An unknown
        // name returns null.
        return cachedCountryNameToCountryCodeMap.get(englishCountryName.toLowerCase());
    }

}
