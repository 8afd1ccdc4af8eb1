/*
 * Gives every activity one shared setup: on creation it either restarts the app from the startup
 * screen when the module singleton is missing, or applies the language saved in default shared
 * preferences and sets a font on the platform action bar title. While the activity is resumed, one
 * PDF download receiver stays registered for download-complete broadcasts. It is registered in
 * onResume and unregistered in onPause, so the two calls must stay paired. Subclasses can reuse
 * the font helper, which skips null views, and the tag lookup on the support fragment manager.
 */
package com.quamevik.emirates.presentation.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver;
import com.quamevik.emirates.presentation.startup.StartupActivity;

import java.util.Locale;

/**
 * The Base Activity of the application
 */
public class BaseActivity extends FragmentActivity {

	private BroadcastReceiver mNetworkStateChangeReceiver;
	
	private IntentFilter mNetworkIntentFilter;

	private static final String TAG = "BaseActivity";

	private static final String ACTION_BAR_TITLE = "action_bar_title";
	private static final String ANDROID = "android";

	private static final String ID = "id";
	
	private PdfDownloadReceiver mPdfDownloadReceiver = new PdfDownloadReceiver();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// When the module singleton is null, the activity does not set itself up. It launches the
		// startup screen in a new task that clears the current one, then ends its own process, so
		// nothing after this runs.
		if(EmiratesModule.getInstance() == null){
			// Restart from the startup screen and end this process
			Intent intent = new Intent(this, StartupActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK 
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			android.os.Process.killProcess(android.os.Process.myPid());

		}else{
			super.onCreate(savedInstanceState);
			
			//Setting the saved locale
			Configuration config = getBaseContext().getResources().getConfiguration();

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// The stored value is a locale string that CommonUtils.getLocale turns back into a
			// Locale. When nothing is stored, the string form of AppLocales.DEFAULT_LOCALE is
			// used.
			String lang = prefs.getString("current_language_locale", AppLocales.DEFAULT_LOCALE.toString());

			Locale locale = CommonUtils.getLocale(lang);
			// Setting both the process default and the base context configuration makes later
			// resource lookups and locale-aware formatting follow the saved language. For example,
			// EkUtility.getLocalizedCountryName reads names in this default.
			Locale.setDefault(locale);

			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());

			// Runs after the configuration update. The title is found by the id name
			// "action_bar_title" in the "android" package, so the lookup may find no view.
			applyActionBarFont();
		}
	}
	
	@Override
	protected void onResume() {
		// Register the broadcast receiver for PDFDownloadManager
		super.onResume();

		IntentFilter filter = new IntentFilter();
		filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// The same receiver instance, created with the activity, is registered here and released
		// in onPause.
		registerReceiver(mPdfDownloadReceiver, filter);

	}

	@Override
	protected void onPause() {

		super.onPause();

		// UnRegister the broadcast receiver
		unregisterReceiver(mPdfDownloadReceiver);
	}

	private void applyActionBarFont() {
		TextView titleTextView = (TextView) findViewById(getResources().getIdentifier(ACTION_BAR_TITLE, ID, ANDROID));
		applyFontToTextView(titleTextView, TypefaceHelper.EmiratesFonts.EMIRATES_MEDIUM);
	}

	/**
	 * Method to set the font to the provided textview
	 *
	 * @param textView
	 * @param fontName
	 */
	protected void applyFontToTextView(final TextView textView, final TypefaceHelper.EmiratesFonts fontName) {
		// A missing view, such as an action bar title that was not found, is skipped silently.
		if (textView != null)
			TypefaceHelper.applyFont(this, fontName, textView);
	}

	/**
	 * Gets a fragment by a tag
	 *
	 * @param tag
	 *            Tag of the fragment
	 * @return the fragment with the given tag, or null
	 */
	public Fragment findFragmentByTag(final String tag) {
		return this.getSupportFragmentManager().findFragmentByTag(tag);
	}
	
}
