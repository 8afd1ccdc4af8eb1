package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.collect.Maps;
import com.quamevik.emirates.domain.service.SecurityEncryptionService;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Utility Functions common throughout the Application
 * @see CommonUtils
 *
 */

public class CommonUtils {
	
	/**
	 * Tridion Preferences for shared preference
	 */
	public static final String TRIDION_PREFERENCES = "TRIDION";
	
	public static final String KEY_REMEMBER_TRIDION_UPDATE = "rememberUpdateTridionFromWeb";
	private static Map<String, String> cachedCountryNameToCountryCodeMap;
    private static final String LANGUAGE_LOCAL_CODE = "en";
	
    private static final String  COUNTRY_USA = "usa";
    private static final String  COUNTRY_ENGLAND = "england";
    private static final String  COUNTRY_NORTHERN_IRELAND= "northern ireland";
    private static final String  COUNTRY_SCOTLAND= "scotland";
    private static final String  COUNTRY_WALES= "wales";    
    private static final String  COUNTRY_CODE_USA = "US";
    private static final String  COUNTRY_CODE_ENGLAND = "GB";
    private static final String  COUNTRY_CODE_NORTHERN_IRELAND= "GB";
    private static final String  COUNTRY_CODE_SCOTLAND= "GB";
    private static final String  COUNTRY_CODE_WALES= "GB";
    
    /**
     * REGEX for English Characters
     */
	public final static String ENGLISH_REGEX_ASCII = "[\\x00-\\x7F]+";
    public final static String ENGLISH_REGEX_UNICODE = "[\\u0000-\\u007F]+";
    
	/**
	 * private constructor
	 */
	private CommonUtils() {
	}

	/**
	 * Hide the soft keyboard
	 * @param view the current screen view
	 * @see View
	 */
	public static void hideSoftKeyboard(View view) {
		if (view != null) {
			Context context = view.getContext();
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = view.findFocus();
            if (v == null) {
                v = new View(context);
        	}
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
	
	/**
	 * for Country name it will 
	 * provide country code
	 * country names are matched in English
	 * @param name
	 * @return  country code
	 */
	public static String getCountryIso2FromCountryName(String name) {
		if (cachedCountryNameToCountryCodeMap == null) {
		cachedCountryNameToCountryCodeMap =  Maps.newHashMap();
		String[] isoCountries = Locale.getISOCountries();
        for (String country : isoCountries) {
            Locale locale =  new Locale(LANGUAGE_LOCAL_CODE, country);
            String countryName = locale.getDisplayCountry(Locale.ENGLISH).toLowerCase();
            cachedCountryNameToCountryCodeMap.put(countryName, country);
        }
        // Special mappings for USA and the UK countries
        cachedCountryNameToCountryCodeMap.put(COUNTRY_USA, COUNTRY_CODE_USA);
        cachedCountryNameToCountryCodeMap.put(COUNTRY_ENGLAND, COUNTRY_CODE_ENGLAND );
        cachedCountryNameToCountryCodeMap.put(COUNTRY_SCOTLAND, COUNTRY_CODE_SCOTLAND );
        cachedCountryNameToCountryCodeMap.put(COUNTRY_WALES, COUNTRY_CODE_WALES );
        cachedCountryNameToCountryCodeMap.put(COUNTRY_NORTHERN_IRELAND, COUNTRY_CODE_NORTHERN_IRELAND );
        
		}
        
		return cachedCountryNameToCountryCodeMap.get(name.toLowerCase());
    }
	/**
	 * checks whether it is UNICODE or English
	 * @return true if the string is not plain English (ASCII)
	 */
	public static boolean detectUnicode(final String string) {
		Pattern p1 = Pattern.compile(ENGLISH_REGEX_ASCII);
		Pattern p2 = Pattern.compile(ENGLISH_REGEX_UNICODE);

		boolean c1 = p1.matcher(string).matches();
		boolean c2 = p2.matcher(string).matches();

		boolean res = !((c1) || (c2));
		return res;
	}
	
	/**
	 * removes privacy policy shown flag
	 * @param context
	 * @param pnr
	 * @see Context
	 */
	public static void removePrivacyShowFlag(Context context, String pnr) {

		SharedPreferences sharedPref;
		try {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			SecurityEncryptionService service = new SecurityEncryptionService();
			String pnrKey = SecurityEncryptionService.encode(pnr);

			String pnrKeyStr = sharedPref.getString("wasPrivacyPolicyShown_", " ");

			String updatedPnrKeyStr = pnrKeyStr.replace(pnrKey, "");

			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putString("wasPrivacyPolicyShown_", updatedPnrKeyStr);
			editor.commit();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}
	
	/**
	 * save Privacy policy display flag
	 * Saves the Privacy Policy shown [per pnr] flag
	 * @param context
	 * @param pnr
	 * @see Context
	 */
	public static void savePrivacyShowFlag(Context context, String pnr) {

		SharedPreferences sharedPref;
		try {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			SecurityEncryptionService service = new SecurityEncryptionService();
			String pnrKey = SecurityEncryptionService.encode(pnr);

			String pnrKeyStr = sharedPref.getString("wasPrivacyPolicyShown_", " ");

			StringBuilder pnrKeyStrBuilder = new StringBuilder(pnrKeyStr).append(pnrKey).append(
					" ");
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putString("wasPrivacyPolicyShown_", pnrKeyStrBuilder.toString());
			editor.commit();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}
	
	/**
	 * checks for privacy show flag
	 * @param context
	 * @param pnr
	 * @return true if the flag was saved for the pnr
	 */
	public static boolean isContainsPrivacyShowFlag(Context context, String pnr) {
		SharedPreferences sharedPref;

		try {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			SecurityEncryptionService service = new SecurityEncryptionService();
			String pnrKey = SecurityEncryptionService.encode(pnr);
			String pnrKeyStr = sharedPref.getString("wasPrivacyPolicyShown_", " ");
			String[] pnrStrArray = pnrKeyStr.split(" ");
			for (String pnrString : pnrStrArray) {
				if (pnrString.equalsIgnoreCase(pnrKey)) {
					return true;
				}
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return false;
	}

	public static Drawable viewToBitmap(View view) {

		// Measure the viewToBeShared
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

		// Create a Bitmap of the same size
		Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
				Bitmap.Config.ARGB_8888);

		// Draw the viewToBeShared onto the Bitmap
		Canvas c = new Canvas(b);
		view.draw(c);

		// Wrap the Bitmap in a Drawable
		Drawable result = new BitmapDrawable(view.getResources(), b);
		return result;
	}
	public static Locale getLocale(String countryCode) {
		String[] countryCodeSplitter = countryCode.split("_");
		return new Locale(countryCodeSplitter[0], countryCodeSplitter[1]);
	}

}
