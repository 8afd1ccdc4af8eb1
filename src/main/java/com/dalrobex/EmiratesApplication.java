/*
 * Application entry point that performs process-wide setup once per process start. After
 * super.onCreate() has filled the injected fields, onCreate runs a fixed sequence: SDK and logging
 * setup, Rx plugin hooks, a signature check that can end the process, static helpers and binding
 * adapters receiving the injected translation and typeface helpers, the bundled Tridion database
 * copy, the default Locale and the night-mode flag. The night-mode flag is recomputed on every
 * configuration change. WorkManager reads its configuration from the injected instance through
 * Configuration.Provider.
 */
package com.dalrobex;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.ConfigurationCompat;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.analytics.AnalyticsWrapper;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.common.timedifference.TimeDifferenceBindingAdapter;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadBindingAdapter;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.utils.DateUtils;
import com.dalrobex.newmytrips.utils.FareBrandingUtils;
import com.dalrobex.newmytrips.utils.UiUtils;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.observability.ObservabilityFacade;
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase;
import com.dalrobex.richnotification.NotificationConfig;
import com.dalrobex.shortcuts.ShortcutHelper;
import com.dalrobex.skywards.ui.helpers.BindingHelpers;
import com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter;
import com.dalrobex.storagelayer.database.simplestorage.TridionDBHelper;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.InsetsPatch;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.dorvomex.sdk.llpublic.LLConfiguration;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.LocaleUtils;

import timber.log.Timber;

@HiltAndroidApp
public class EmiratesApplication extends Hilt_EmiratesApplication implements Configuration.Provider {

	@Inject
	GlobalAppConfig config;
	@Inject
	PushNotificationDao pushNotificationDao;
	@Inject
	IBoxeverHelper boxeverHelper;
	@Inject
	TridionTripsUtils tridionTripsUtils;
	@Inject
	ITripsMetaDataHelper tripsMetaDataHelper;
	@Inject
	TranslationProvider translationProvider;
	@Inject
	ItemsListTranslationProvider itemsListTranslationProvider;
	@Inject
	SwrveLifecycle swrveLifecycle;
	@Inject
	ShortcutHelper shortcutHelper;
	@Inject
	Configuration workerConfiguration;
	@Inject
	NotificationConfig notificationConfig;
	@Inject
	TypefaceHelper typefaceHelper;
	@Inject
	ObservabilityFacade observabilityFacade;
	@Inject
	AkamaiService akamaiService;
	@Inject
	UpdateLanguageConfigurationUseCase updateLanguageConfigurationUseCase;

	@Override
	public void onCreate() {
		// The Dynatrace callback is handed the application before super.onCreate(), so it runs
		// ahead of everything else in startup.
		Callback.onCreate(this);
		// Every injected field is read only after this call, which goes through
		// Hilt_EmiratesApplication, where Hilt performs field injection; moving any step above it
		// would see null fields.
		super.onCreate();
		InsetsPatch.INSTANCE.install(this);

		initializeAkamai();
		initLocusLabSDK(this);
		configureDynatracePrivacyOptions();
		initTimber();
		initRx();
		setupWebviewDebugging();
		Utility.getDeviceResolution(this);
		observabilityFacade.onApplicationStart();
		// The boolean result is ignored; the call matters only because it can terminate a
		// debuggable build whose signature differs.
		isValidAppSignature();
		Foreground.init(this);
		JodaTimeAndroid.init(this);
		// Resets the APP_LAUNCH preference to false on every process start; apply() writes to disk
		// asynchronously.
		PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit()
										 .putBoolean("APP_LAUNCH", false)
										 .apply();
		swrveLifecycle.start();
		initBindingAdapters();
		initUtils();
		// The analytics singleton is not injected itself, so it receives the injected Boxever
		// helper here.
		AnalyticsWrapper.getInstance().setDependencies(boxeverHelper);
		extractTridionDatabase();
		// Needs the injected config and use case, so it must stay after super.onCreate().
		setLanguage();
		// Seeds the night mode from the configuration at launch; later changes arrive through
		// onConfigurationChanged.
		this.updateConfiguration(isDarkThemeEnabled(getResources().getConfiguration()));
		shortcutHelper.createShortcuts();
	}

	private void configureDynatracePrivacyOptions(){
		DynatraceUserPrivacyConfig.INSTANCE.applyUserPrivacyOptions();

	}

	private void initializeAkamai() {
		// Failures from initialize() are swallowed without logging, so a failing Akamai setup
		// never stops the launch.
		try {
			akamaiService.initialize();
		} catch (Exception e) {
			/* Initialization failures are ignored */
		}
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		// Recomputes on each system change so the forced night mode and the stored flag follow the
		// device setting.
		this.updateConfiguration(isDarkThemeEnabled(newConfig));
		super.onConfigurationChanged(newConfig);
	}

	private void initLocusLabSDK(final Application application) {
		try {
			// Any exception while configuring the singleton is logged, and startup goes on without
			// it.
			LLConfiguration llConfig = LLConfiguration.Companion.getSingleton();
			llConfig.setApplicationContext(application);
			llConfig.setAccountID("YOUR_DORVOMEX_ACCOUNT_ID");// provide the account id shared by Locus Labs
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	private void initRx() {
		// The main-thread scheduler posts asynchronous messages (async=true), so Rx work on the
		// main looper is not held behind synchronous barriers such as layout traversals.
		RxAndroidPlugins.setInitMainThreadSchedulerHandler(callable -> AndroidSchedulers.from(Looper.getMainLooper(), true));
		// The global handler logs errors that have no subscriber to take them, instead of letting
		// RxJava's default handling crash the thread.
		RxJavaPlugins.setErrorHandler(Timber::e);
	}

	private void initUtils() {
		// Hands the injected providers to classes that hold them statically; their helpers can
		// format translated text only after this runs.
		TranslationBindingAdapter.init(translationProvider);
		SkywardsTridionBindingAdapter.init(translationProvider);
		TimeDifferenceBindingAdapter.init(translationProvider);
		MyTripsTranslationProvider.init(translationProvider, tripsMetaDataHelper,tridionTripsUtils);
		FareBrandingUtils.init(itemsListTranslationProvider);
		UIUtils.init(translationProvider);
		UiUtils.init(translationProvider);
		DateUtils.init(translationProvider);
	}

	/**
	 * Data binding calls these static adapters, so they must receive the provider and typeface
	 * helper before any layout is inflated.
	 */
	private void initBindingAdapters() {
		TranslationBindingAdapter.init(translationProvider);
		TimeDifferenceBindingAdapter.init(translationProvider);
		FlightLoadBindingAdapter.init(translationProvider);
		BindingHelpers.init(typefaceHelper);
	}

	public AccountManager getAccountManager() {
		return (AccountManager) getSystemService(ACCOUNT_SERVICE);
	}

	public void extractTridionDatabase() {
		// TridionDBHelper decides when the bundled copy should replace the installed one;
		// otherwise the existing database is left untouched.
		if (!TridionDBHelper.shouldReplaceDb(this)) {
			return;
		}

		try {
			// A failed delete is only logged, and the copy below still runs.
			this.deleteDatabase("EkTridionDB.sqlite");
		} catch (Exception ex) {
			Timber.e(ex, "Error while deleting old Tridion DB");
		}

		// Streams the asset of the same name into the app's database path. Try-with-resources
		// closes both streams, and an IOException is logged rather than thrown, so startup
		// continues with whatever file is on disk.
		try (InputStream inputStream = this.getAssets().open("EkTridionDB.sqlite");
			 FileOutputStream outStream = new FileOutputStream(this.getDatabasePath("EkTridionDB.sqlite"))) {
			IOUtils.copy(inputStream, outStream);
		}

		catch (IOException ex) {
			Timber.e(ex, "Error while copying Tridion DB");
		}
	}

	private void setLanguage() {
		Locale baselocale;
		// A stored locale code takes priority; null means none has been chosen yet.
		final String currentLanguageCode = config.getString("current_language_locale");
		if (currentLanguageCode == null) {
			// Falls back to the first system locale, which the use case turns into the locale
			// actually applied.
			Locale systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
			baselocale = updateLanguageConfigurationUseCase.setDeviceLanguageContent(systemLocale);
		} else {
			// LocaleUtils parses a code like "fr_FR" into language fr and country FR; a malformed
			// code throws IllegalArgumentException, which nothing here catches.
			baselocale = LocaleUtils.toLocale(currentLanguageCode);
		}

		setLanguageLocale(baselocale);
	}

	private void setLanguageLocale(Locale baseLocal) {
		// Changes the default locale for the whole JVM; it does not alter the Resources
		// configuration.
		Locale.setDefault(baseLocal);
	}

	/**
	 * Compares the app's signing certificates with the expected signature and kills the
	 * process when a debuggable build carries a different one.
	 *
	 * @return always true.
	 */
	private boolean isValidAppSignature() {
		try {
			PackageInfo info = getApplicationContext().getPackageManager()
													  .getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				// Each signing certificate is digested with "SHA" (SHA-1). Base64.DEFAULT wraps
				// its output and ends it with a newline, so the resource string must match that
				// exact text.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String signatureBase64 = Base64.encodeToString(md.digest(), Base64.DEFAULT);

				if (!getApplicationContext().getResources().getString(R.string.APP_SIGNATURE).equals(signatureBase64)) {
					// Only a mismatch on a debuggable build ends the process; a match, or a
					// mismatch on a non-debuggable build, leaves it running.
					if ((getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
						allOk();
					}
				}
			}
		} catch (Exception ex) {
			// Any failure, such as the package lookup throwing, is logged, and the method still
			// returns true.
			Timber.e(ex);
		}
		return true;
	}

	private void allOk() {
		// Ends the running process; this is the path the signature check takes on a mismatch.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	private boolean isDarkThemeEnabled(android.content.res.Configuration configuration) {
		// Masks out the night bits. For uiMode 0x21 (UI_MODE_NIGHT_YES 0x20 | UI_MODE_TYPE_NORMAL
		// 0x01), 0x21 & 0x30 = 0x20, so the result is true; UI_MODE_NIGHT_UNDEFINED gives false.
		return (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
	}
	private void updateConfiguration(boolean isDarkTheme) {
		// Pins AppCompat to the system's current choice rather than following the system, and
		// copies the flag into config under DARK_THEME_ENABLED for other readers.
		AppCompatDelegate.setDefaultNightMode(isDarkTheme ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
		this.config.set("DARK_THEME_ENABLED", isDarkTheme);
	}


	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installs split support after the base context is attached, so code and resources from
		// on-demand feature modules can be loaded.
		SplitCompat.install(this);
	}

	private void initTimber() {
	}

	@Override
	public Configuration getWorkManagerConfiguration() {
		// WorkManager calls this when it initialises on demand and uses the injected Configuration
		// instead of its default.
		return workerConfiguration;
	}

	protected void setupWebviewDebugging() {
	}
}
