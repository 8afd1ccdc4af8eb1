package com.dalrobex.presentation.common;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.presentation.picker.GenericPickerActivity;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class EkUtility
{
    public static final String IME_ACTION_DONE = "Done";

    /**
     * {0} is replaced by the code, e.g. "971" becomes "+971". A null code gives "+null".
     */
    private static final String CODE_FORMAT = "+{0}";

    /**
     *  Generates country dialing code as per the format
     *
     * @param code : country dialing code
     * @return coded formated in a string
     */
    public static String getCountryISDCode(String code)
    {
        String isdCode = MessageFormat.format( CODE_FORMAT, code );
        return isdCode;
    }

    /**
     * Get country name by its code
     *
     * @param countryCode : country code
     * @return country name
     */
    public static String getLocalizedCountryName( String countryCode )
    {
        // The locale has no language, so only the country name is shown, in the default locale's
        // language.
        return getLocale( countryCode ).getDisplayName();
    }

    /**
     * Get currency ISO code from Country iso code
     *
     * @param locale : country iso code
     * @return currency ISO code
     */
    public static String getCurrencyCodeByCountryCode( String locale )
    {
        // Currency.getInstance throws IllegalArgumentException for an unknown country code. It
        // returns null for a country without a currency, and that maps to an empty string.
        Currency currency = Currency.getInstance( getLocale( locale ) );
        return ( currency != null ) ? currency.getCurrencyCode() : StringUtils.EMPTY;
    }

    /**
     * Create locale for country code
     *
     * @param countryCode
     * @return country locale
     */
    private static Locale getLocale(  String countryCode  )
    {
        // The language is left empty, so only the country part is set.
        return new Locale( "", countryCode );
    }

    /**
     * Builds the intent that launches the Generic Picker screen
     *
     * @param context : Context needed to launch Generic Picker
     * @param title : Title of the screen
     * @param header : Search Box hint
     * @param selCode : Selected Code, if any
     * @param pickerDataList : Items shown in the picker
     * @param launchCode : Picker type
     * @param className : Module name
     *
     * @return Intent : Return Intent
     */

    public static Intent getGenericPickerIntent( @Nonnull Context context, String title, String header, String selCode,
                                                       ArrayList<String> pickerDataList, int launchCode, String className )
    {
        // Delegates with an empty screen name.
        return getGenericPickerIntent( context, title, header, selCode, pickerDataList, launchCode, className, "" );
    }
    public static Intent getGenericPickerIntent( @Nonnull Context context, String title, String header, String selCode,
                                                 ArrayList<String> pickerDataList, int launchCode, String className, String screenName )
    {
        // The extra keys are plain strings. The receiving screen has to read exactly these names.
        Intent intent = new Intent( context, GenericPickerActivity.class );
        intent.putExtra( "PICKER_TITLE", title );
        intent.putExtra( "PICKER_HINT", header );
        intent.putExtra( "PICKER_CODE_SELECTED", selCode );
        intent.putExtra( "PICKER_MODULE_NAME", className );
        intent.putExtra( "SCREEN_NAME_ID", screenName );
        intent.putStringArrayListExtra( "PICKER_DATA_IN_LIST", pickerDataList );
        intent.putExtra( "PICKER_TYPE", launchCode );

        return intent;
    }


    /**
     *
     * @param input_value : input string for conversion
     * @return : Comma separated format of string
     * @deprecated use {@link #convertIntegerIntoCommaFormat(int)} instead.
     */
    @Deprecated
    public static String convertIntegerIntoCommaFormat( String input_value )
    {
        // Blank input, including null, is returned unchanged. Non-numeric text throws
        // NumberFormatException.
        if(StringUtils.isBlank( input_value ))
        {
            return input_value;
        }

        return convertIntegerIntoCommaFormat( Integer.parseInt( input_value ) );
    }


    public static String convertIntegerIntoCommaFormat( int number )
    {
        // English grouping regardless of device locale, e.g. 1234567 becomes "1,234,567".
        return NumberFormat.getInstance( Locale.ENGLISH ).format( number );
    }

    /**
     * Clear out all push notification from notification panel
     * @param context
     */
    public static void clearOutAllPushNotification( @Nonnull Context context )
    {
        final NotificationManager manager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
        if(manager != null)
        {
            manager.cancelAll();
        }
    }

    /**
     * Clears cache of web view in a view
     * @param webView view that needs cache clearing.
     */
    public static void clearWebViewCache( WebView webView )
    {
        if(webView == null)
        {
            return;
        }

        // clear the web view cache.
        webView.clearCache( true );
        webView.clearHistory();
        webView.clearFormData();

        Dynatrace.instrumentWebView( webView );
        // A blank page replaces the previous content still on screen after the clears above.
        webView.loadUrl( "about:blank" );

    }

    /**
     * Clears the base android web view cookies.
     */
    public static void clearStoredWebCookies()
    {
        final CookieManager cookieManager = CookieManager.getInstance();
        if(cookieManager == null)
        {
            return;
        }

        // The null callback means removal runs without a completion notification.
        cookieManager.removeSessionCookies( null );
        // The monitoring agent's cookies are restored after each removal, so the agent keeps its
        // own cookies.
        Dynatrace.restoreCookies();

        cookieManager.removeAllCookies( null );
        Dynatrace.restoreCookies();

        // Writes the cookie changes to persistent storage now.
        cookieManager.flush();

    }


}
