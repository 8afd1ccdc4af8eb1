/*
 * Loads font files from the "fonts/" asset folder and caches each Typeface by file name in a
 * static map, so repeated requests reuse one instance. Each EmiratesFonts constant maps to a file
 * name, and callers pass a constant to getTypeface or applyFont. A font that fails to load is not
 * cached, so it is tried again on the next request.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Handles the fonts needed to be build to use within the app
 * 
 * 
 */
public class TypefaceHelper {
	public static final String ROBOTO_REGULAR_FONT = "Roboto-Regular.ttf";
	public static final String ROBOTO_LIGHT_FONT = "Roboto-Light.ttf";
	private static final String ROBOTO_BOLD_FONT = "Roboto-Bold.ttf";
	private static final String ROBOTO_MEDIUM_FONT = "Roboto-Medium.ttf";

	private static final String EMIRATES_LIGHT_FONT = "Emirates-SL.otf";
	private static final String EMIRATES_BOLD_FONT = "Emirates-SB.otf";
	private static final String EMIRATES_MEDIUM_FONT = "Emirates-SM.otf";

	/**
	 * Shared by all callers for the life of the process; entries are never removed.
	 */
	private static final HashMap<String, Typeface> mFontMap = new HashMap<String, Typeface>();
	private static final String TAG = "TSTypefaceHelper";

	/**
	 * Handles the fonts needed from the assests
	 * 
	 * 
	 */
	public enum EmiratesFonts {

		EMIRATES_LIGHT(EMIRATES_LIGHT_FONT), EMIRATES_BOLD(EMIRATES_BOLD_FONT), EMIRATES_MEDIUM(
				EMIRATES_MEDIUM_FONT), ROBOTO_MEDIUM(ROBOTO_MEDIUM_FONT), ROBOTO_BOLD(
				ROBOTO_BOLD_FONT), ROBOTO_LIGHT(ROBOTO_LIGHT_FONT), ROBOTO_REGULAR(
				ROBOTO_REGULAR_FONT);
		private String name = null;

		/*
		 * Initiates enum values with the font file name
		 */
		private EmiratesFonts(String name) {
			this.name = name;
		}

		public String getFontName() {
			return name;
		}

	}

	public static Typeface getTypeface(Context context, EmiratesFonts font) {

		return getTypeface(context, font.getFontName());
	}

	/**
	 * Returns null when the asset cannot be loaded; the exception is printed and not rethrown.
	 */
	@SuppressWarnings("unused")
	private static Typeface getTypeface(Context context, String fontName) {

		Typeface typeface = null;
		if (mFontMap.containsKey(fontName)) {
			typeface = mFontMap.get(fontName);
		} else {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(),
						"fonts/" + fontName);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (typeface != null) {
				mFontMap.put(fontName, typeface);
			}
		}

		return typeface;
	}

	public static void applyFont(Context context, EmiratesFonts font,
			TextView... views) {

		// Does nothing when context, views or font is null or when the font fails to load. Null
		// entries in views are skipped, so a partly filled array is allowed.
		if (context != null && views != null && font != null) {
			Typeface typeface = getTypeface(context, font);
			if (null != typeface) {
				for (TextView v : views) {
					if (v != null) {
						v.setTypeface(typeface);
					}
				}
			}
		}
	}

}
