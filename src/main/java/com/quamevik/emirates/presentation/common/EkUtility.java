/*
 * Gathers stateless static helpers for screens. These resolve a content URI to an image path or
 * display name, rotate a bitmap to match its EXIF orientation, build country data (flag drawable
 * id via reflection, dialling prefix, localized name, currency) from a two-letter region code,
 * build intents for the generic picker screen, and format integers with grouping separators.
 * Country helpers build a Locale with an empty language and the given region, so names follow
 * whatever default locale is set when they run.
 */
package com.quamevik.emirates.presentation.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.flags.country.res.FlagResources;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.quamevik.emirates.presentation.picker.GenericPickerActivity;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class EkUtility {

	private static String EMPTY_STRING = "";
	public static final String IME_ACTION_DONE = "Done";

	/**
	 * MessageFormat patterns: for example, "971" becomes "+971" and "ae" becomes "icn_ae".
	 */
	private static final String CODE_FORMAT = "+{0}";
	private static final String RESOURCE_NAME_FORMAT = "icn_{0}";

	/**
	 * The crop origin is zero, so the full source bitmap is rotated.
	 */
	private static final int X = 0;
	private static final int Y = 0;

	/**
	 * Any URI whose text starts with this prefix takes the display-name branch of getImagePath.
	 */
	private static final String ONLINE_IMAGE_PICASSA = "content://com";
	private static final String PARAMETER = " = ? ";
	private static final String COLON = ":";

	private static final int FIRST_DOCUMENT_ID = 0;

	private static final int ROTATION_AT_90_DEGREE = 90;
	private static final int ROTATION_AT_180_DEGREE = 180;
	private static final int ROTATION_AT_270_DEGREE = 270;

	/**
	 * Returns null when the first query returns no cursor or the second query matches no row.
	 */
	public static String getImagePath(final Context context, final Uri photoURI) {
		String photoPath = null;
		Cursor cursor = context.getContentResolver().query(photoURI, null, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			String path = photoURI.toString();

			if (path.startsWith(ONLINE_IMAGE_PICASSA)) {
				// In this branch the result is the display name column, not a file system path.
				photoPath = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
				cursor.close();
			} else {
				String documentID = cursor.getString(FIRST_DOCUMENT_ID);
				// Keeps the text after the last colon. For example, "image:42" becomes "42", which
				// is then matched against the media _ID column.
				documentID = documentID.substring(documentID.lastIndexOf(COLON) + 1);
				cursor.close();

				cursor = context.getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
						MediaStore.Images.Media._ID + PARAMETER,
						new String[] { documentID }, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						photoPath = cursor.getString(cursor
								.getColumnIndex(MediaStore.Images.Media.DATA));
					}
					cursor.close();
				}

			}
		}
		return photoPath;
	}

	/**
	 * Orientations other than 90, 180 and 270 degrees, including a missing tag, which reads as
	 * normal, leave the bitmap untouched. An unreadable file also returns the input.
	 */
	public static Bitmap bitmapOrientationValidator(Bitmap result, final String filePath) {
		final Bitmap original = result;
		try {
			ExifInterface orientationValidator = new ExifInterface(filePath);
			switch (orientationValidator.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				result = rotateBitmap(result, ROTATION_AT_90_DEGREE);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				result = rotateBitmap(result, ROTATION_AT_180_DEGREE);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				result = rotateBitmap(result, ROTATION_AT_270_DEGREE);
				break;
			}
		} catch (IOException ioException) {
			ioException.printStackTrace();
		}
		// rotateBitmap returns null only when it runs out of memory. In that case the source was
		// not recycled, so falling back to it is valid.
		return result != null ? result : original;
	}

	/**
	 * On success the input bitmap is recycled, so callers must switch to the returned bitmap. On
	 * OutOfMemoryError the result is null and the input is left intact.
	 */
	public static Bitmap rotateBitmap(final Bitmap bitmap, final float degree) {
		Bitmap resultBitmap = null;

		Matrix m = new Matrix();
		m.postRotate(degree);
		try {
			resultBitmap = Bitmap.createBitmap(bitmap, X, Y, bitmap.getWidth(),
					bitmap.getHeight(), m, true);
			bitmap.recycle();
		} catch (OutOfMemoryError outOfMemoryError) {
			outOfMemoryError.printStackTrace();
		}
		return resultBitmap;
	}

	/**
	 * Reads a static int field of that name by reflection. Any failure, such as an unknown name,
	 * yields 0.
	 */
	public static int getResId(final String variableName) {
		int reasourcedID = 0;
		try {
			// Get id of the drawable
			reasourcedID = FlagResources.drawable.class.getField(variableName)
					.getInt(null);
		} catch (Exception exception) {
		}
		return reasourcedID;
	}

	public static int getCountryFlagByCode(final String code) {
		// For example, "AE" resolves the field "icn_ae".
		String nsme = MessageFormat.format(RESOURCE_NAME_FORMAT,
				code.toLowerCase());
		return getResId(nsme);
	}

	public static PrefixPhoneNumberSelector getPrefixPhoneNumberSelector(
			final Context context) {
		return new PrefixPhoneNumberSelector(context);
	}

	public static String getCountryISDCode(final String countryShortName,
			final PrefixPhoneNumberSelector selector) {
		// Fills the pattern with the selector's prefix for the country. For example, a prefix of
		// "971" gives "+971".
		return MessageFormat.format(CODE_FORMAT,
				selector.getPrefixPhoneNumberBy(countryShortName));

	}

	public static String getCountryISDCode(final String countryISDCode) {
		return MessageFormat.format(CODE_FORMAT, countryISDCode);

	}

	public static String getLocalizedCountryName(final String countryISOCode) {
		// With an empty language, the display name is the country name in the current default
		// locale, for example "France" for "FR" under English.
		return getLocale(countryISOCode).getDisplayName();
	}

	public static String getCurrencyCodeByCountryCode(
			final String countryISOCode) {
		String currencyCode = EMPTY_STRING;
		// Currency.getInstance throws IllegalArgumentException for unsupported region codes and
		// returns null for regions without a currency. In the null case the empty string is
		// returned.
		Currency currencyObj = Currency.getInstance(getLocale(countryISOCode));

		if (null != currencyObj) {
			currencyCode = currencyObj.getCurrencyCode();
		}
		return currencyCode;
	}

	public static Locale getLocale(final String countryISOCode) {
		return new Locale(EMPTY_STRING, countryISOCode);
	}

	public static Intent getGenericPickerIntent(final Context context,
			final String pageTitle, final String panelTypeName,
			final String selectedCode,
			final ArrayList<String> listOfCodeFullName,
			final int toplocationButtonTxtResId, String moduleName) {
		// The int argument is stored under "PICKER_TYPE". The overload below adds only the
		// location-button flag.
		Intent intent = new Intent(context, GenericPickerActivity.class);
		intent.putExtra("PICKER_TITLE", pageTitle);
		intent.putExtra("PICKER_HINT", panelTypeName);
		intent.putExtra("PICKER_CODE_SELECTED", selectedCode);
		intent.putExtra("PICKER_MODULE_NAME", moduleName);
		intent.putStringArrayListExtra("PICKER_DATA_IN_LIST",
				listOfCodeFullName);
		intent.putExtra("PICKER_TYPE", toplocationButtonTxtResId);
		return intent;
	}

	public static Intent getGenericPickerIntent(final Context context,
			final String pageTitle, final String panelTypeName,
			final String selectedCode,
			final ArrayList<String> listOfCodeFullName,
			final int toplocationButtonTxtResId, String moduleName,
			final boolean showLocationButton) {
		// Writes the same extras as the overload above, plus "PICKER_IS_SHOW_LOCATION_BUTTON".
		Intent intent = new Intent(context, GenericPickerActivity.class);
		intent.putExtra("PICKER_TITLE", pageTitle);
		intent.putExtra("PICKER_HINT", panelTypeName);
		intent.putExtra("PICKER_CODE_SELECTED", selectedCode);
		intent.putExtra("PICKER_MODULE_NAME", moduleName);
		intent.putStringArrayListExtra("PICKER_DATA_IN_LIST",
				listOfCodeFullName);
		intent.putExtra("PICKER_TYPE", toplocationButtonTxtResId);
		intent.putExtra("PICKER_IS_SHOW_LOCATION_BUTTON",
				showLocationButton);
		return intent;
	}

	public static String convertIntegerIntoCommaFormat(String valueStr) {
		// Null or empty input is returned unchanged. Otherwise it is parsed as an int and grouped
		// by the default locale, so "1234567" becomes "1,234,567" in English. Non-numeric or
		// out-of-range text throws NumberFormatException.
		if (valueStr != null && valueStr.length() > 0) {
			NumberFormat nf = NumberFormat.getIntegerInstance();
			valueStr = nf.format(Integer.parseInt(valueStr));
		}
		return valueStr;
	}

	public static int getOrientationStatus(final Context context) {
		// Returns one of the Configuration.ORIENTATION_* constants.
		return context.getResources().getConfiguration().orientation;
	}
}
