/*
 * Registers the device for push messages and reports the token to the backend through IGCMService,
 * along with OS release, user type, app type, locale and the previously stored token. The token is
 * cached in private SharedPreferences next to the app versionCode it was obtained under; a
 * versionCode mismatch forces a fresh registration on a background thread. A success callback from
 * the backend stores the token. The rest of the class is pure lookups: incoming "section#EVENT"
 * screen tags are matched against the constants below to pick a screen code, navigation flags and
 * an analytics label, plus helpers that build or normalise notification Bundles.
 */
package com.quamevik.emirates.presentation.gcm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.a_2;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;
import com.quamevik.emirates.domain.service.AuthenticationLeadingZeroAdder;
import com.quamevik.emirates.domain.service.IEncryptionService;
import com.quamevik.emirates.domain.service.IGCMService;
import com.quamevik.emirates.domain.service.ISessionHandler;

import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

public class GCMUtilities implements IGCMUtilities {

	/**
	 * Screen tags are matched by exact, case-sensitive equals in every lookup below, so adding a
	 * tag means adding it to each relevant method.
	 */
	public static final String EK_CROUSEL_BELT = "myTrips#EK_CROUSEL_BELT";
	public static final String EK_FLIGHT_DELAY = "myTrips#EK_FLIGHT_DELAY";
	public static final String EK_TERMINAL_CHANGE = "myTrips#EK_TERMINAL_CHANGE";

	public static final String MY_ACCOUNT_SKYWARD_MILES_EXPIRE = "MyAccount#SKYWARD_MILES_EXPIRE";
	public static final String MY_ACCOUNT_SKYWARD_MILES_CREDITED = "MyAccount#SKYWARD_MILES_CREDITED";
	public static final String MY_ACCOUNT_SKYWARD_TIRE_STATUS_REACHED = "MyAccount#SKYWARD_TIRE_STATUS_REACHED";
	public static final String MY_ACCOUNT_SKYWARD_RENEWAL = "MyAccount#SKYWARD_RENEWAL";
	public static final String MY_ACCOUNT_SKYWARD_SECOND_CHANCE = "MyAccount#SKYWARD_SECOND_CHANCE";
	public static final String MY_ACCOUNT_SKYWARD_DOWNGRADE = "MyAccount#DOWNGRADE";
	public static final String LOGIN_SKYWARD_ACTIVATION = "Login#SKYWARD_ACTIVATION";
	public static final String TRIPS_CHECKIN_EK_STARTED = "Trips#CHECKIN_STARTED";
	public static final String MY_TRIPS_CHECKIN_EK_STARTED_90_MIN = "myTrips#CHECKIN_EK_STARTED_90MIN";
	public static final String MY_TRIPS_CHAUFFER_ALLOCATION = "myTrips#CHAUFFER_ALLOCATION";
	public static final String MY_TRIPS_SEAT_ALLOCATION = "myTrips#SEAT_ALLOCATION";
	public static final String MYTRIPS_FLIGHT_GATE_ASSIGNED = "myTrips#EK_GATE_ASSIGNED";
	public static final String MYTRIPS_FLIGHT_GATE_CHANGED = "myTrips#EK_GATE_CHANGE";
	public static final String MYTRIPS_FLIGHT_BOARDING = "myTrips#EK_FLT_BOARDING";
	public static final String MYTRIPS_FLIGHT_SEAT_UPGRADE = "myTrips#EK_FLT_SEATUPGRADE";
	public static final String FLIGHT_STATUS = "flightStatus#EK_FLT_STATUS";
	public static final String CHECKIN_NON_EK_STARTED = "Trips#CHECKIN_NON_EK_STARTED";

	public static final String FLIGHT_SUSPEND_MESSAGE = "Trips#FLIGHT_SUSPEND_MESSAGE";
	public static final String MY_TRIPS_CHECKIN_EK_STARTED_24_HR = "myTrips#CHECKIN_EK_STARTED_24HR";
    /**
     * LOCALE, APP_TYPE and the user-type strings are the literal values sent to the backend on
     * registration.
     */
    private static final String LOCALE = "en_US";

    private static final String APP_TYPE = "android";

    private static final String DEVICE_TYPE_PREFIX = "Android_v_";

    private static final String USER_TYPE_SKYWARDS = "skywards";

    private static final String USER_TYPE_GUEST = "guest";

	private static final String EMPTY_STRING = "";

	private static final String GCM_TAG = "GCM";
	/**
	 * Preference keys that keep the cached token and the versionCode it belongs to.
	 */
	private static final String PROPERTY_APP_VERSION = "appVersion";
	private static final String GCM_REGISTRATION_ID = "gcm_registration_id";
	/**
	 * Request code handed to the Play Services error dialog so the launching Activity can
	 * recognise its result.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * Static, so every constructor call overwrites it for all instances with the current resource
	 * value.
	 */
	private static String SENDER_ID;

	/**
	 * Token being registered; written by registerDevice or by the background task and read again
	 * in the backend success callback.
	 */
	private String mDeviceId;

	/**
	 * Token read from preferences even when it is discarded for a version change, so the backend
	 * still receives the previous value.
	 */
	private String mOldDeviceId = EMPTY_STRING;

	private Context mContext;

	private a_2 mGCM;

	@Inject
	protected IGCMService mGCMService;

	@Inject
	protected ISessionHandler mSessionHandler;

	@Inject
	protected IEncryptionService mEncryptionService;

	@Inject
	protected IRememberMeService mRememberMeService;

	/**
	 * Reads the GCM sender id and injects the dependencies
	 * 
	 * @param context
	 *            the context
	 */
	public GCMUtilities(final Context context) {
		// The sender id is read and injection runs before any other method is used, because
		// registration and getUserType rely on the injected fields.
		mContext = context;
		SENDER_ID = context.getString(R.string.GCM_CLIENT_ID);
		EmiratesModule.getInstance().inject(this);
	}

	/**
	 * A result code of 0 means Play Services is available. Any other code returns false, and a
	 * dialog is shown only when the error is user-recoverable.
	 */
	public static boolean checkPlayServices(Activity activity) {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(activity);
		if (resultCode != 0) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			}
			return false;
		}
		return true;
	}

	private static void replaceAllOccurancesOfString(StringBuilder browser,
			String old, String target) {
		int index = browser.indexOf(old);
		while (index != -1) {
			browser.replace(index, index + old.length(), target);
			index += target.length();
			index = browser.indexOf(old, index);
		}

	}

	/* (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#registerDevice()
	 */
	@Override
	public void registerDevice() {
		// An empty cached token triggers a new background registration; otherwise the cached token
		// is re-sent to the backend on every call.
		mGCM = a_2.a(mContext);
		mDeviceId = getRegistrationIdFromDB();
		if (mDeviceId.isEmpty()) {
			registerInBackground();
		} else {
			sendRegistrationIdToBackend(mDeviceId);
		}
	}

	private String getRegistrationIdFromDB() {
		final SharedPreferences prefs = getGCMPreferences();
		mOldDeviceId = prefs.getString(GCM_REGISTRATION_ID, EMPTY_STRING);
		// Integer.MIN_VALUE as the default keeps a missing entry from matching a normal
		// versionCode. For example, stored 12 and current 13 gives "", which forces
		// re-registration.
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION,
				Integer.MIN_VALUE);
		int currentVersion = getAppVersion(mContext);
		return registeredVersion != currentVersion ? EMPTY_STRING
				: mOldDeviceId;
	}

	private SharedPreferences getGCMPreferences() {
		// The preferences file is named after GCMTestActivity's simple name, so renaming that
		// class orphans the cached token.
		return mContext.getSharedPreferences(
				GCMTestActivity.class.getSimpleName(), Context.MODE_PRIVATE);
	}

	private void registerInBackground() {
		// The registration call blocks on the network, so it runs off the main thread; the
		// returned message only describes the outcome.
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String msg = "";
				try {
					if (mGCM == null) {
						mGCM = a_2.a(mContext);
					}
					// On IOException, mDeviceId keeps its previous value and the backend is not
					// contacted.
					mDeviceId = mGCM.a(SENDER_ID);
					msg = "Device registered, registration ID=" + mDeviceId;
					// When reached from the background task, this backend call and its callbacks
					// start on that worker thread.
					sendRegistrationIdToBackend(mDeviceId);
				} catch (IOException ex) {
					msg = "Error :" + ex.getMessage();
				}
				return msg;
			}
		}.execute(null, null, null);
	}

	private void sendRegistrationIdToBackend(String deviceToken) {
		// Because mOldDeviceId is sent with the new token, the backend sees both the previous and
		// the current value.
		mGCMService.registerDevice(deviceToken, getDeviceType(), getUserType(),
				getAppType(), getLocale(), mOldDeviceId,
				new IGCMService.GCMServiceCallback() {
					@Override
					public void onSuccess(Object object) {
						// Persisting only on success means a failed report leaves no fresh entry,
						// so the next registerDevice retries or re-sends.
						storeRegistrationId(mDeviceId);
					}

					@Override
					public void onFailure(Exception e) {
						
					}

					@Override
					public void onNetworkFailure() {
						
					}
				});
	}

	@Override
	public int getAppVersion(Context context) {
		// versionCode ties the cached token to one build; a lookup failure for the app's own
		// package becomes an unchecked exception.
		try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
	}

	/**
	 * commit writes synchronously, and both keys go in one edit so the token and its versionCode
	 * stay paired.
	 */
	@SuppressLint("CommitPrefEdits")
	private void storeRegistrationId(String regId) {
		final SharedPreferences prefs = getGCMPreferences();
		int appVersion = getAppVersion(mContext);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.putString(GCM_REGISTRATION_ID, regId);
		editor.commit();
	}

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#getEncryptedSkywardsId()
     */
    @Override
	public String getEncryptedSkywardsId() {
		
		// With no remembered id the result is "", which is the same value returned when encryption
		// fails.
		if (mRememberMeService.rememberedSkywardsId() == null) {
			return EMPTY_STRING;
		} else {
			// The id is normalised by AuthenticationLeadingZeroAdder before encryption with the
			// key supplied by IEncryptionService.
			String skywardsIdWithPrefix = new AuthenticationLeadingZeroAdder().addLeadingZeroIfNeeded(mRememberMeService
					.rememberedSkywardsId());
			char[] mEncryptionKey = mEncryptionService.getEncryptionKey();
			try {
				// Both the id-to-bytes and bytes-to-String conversions use the platform default
				// charset.
				byte[] mResultBytes = mEncryptionService.encrypt(skywardsIdWithPrefix.getBytes(), mEncryptionKey);
				return new String(mResultBytes);
			} catch (IEncryptionService.EncryptionServiceException e) {
				e.printStackTrace();
				return "";
			}
		}
	}

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#getDeviceType()
     */
    @Override
	public String getDeviceType() {
		// Returns the raw OS release string, for example "4.4.2".
		return Build.VERSION.RELEASE;
	}

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#getUserType()
     */
    @Override
	public String getUserType() {
		// Asks the session handler on every call, so the value follows the current login state.
		return mSessionHandler.isGuestUser() ? USER_TYPE_GUEST : USER_TYPE_SKYWARDS;
	}

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#getAppType()
     */
    @Override
	public String getAppType() {
		return APP_TYPE;
	}

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#getLocale()
     */
    @Override
	public String getLocale() {
		return LOCALE;
	}

    /* (non-Javadoc)
     * @see com.quamevik.emirates.presentation.gcm.IGCMUtilities#getScreen(java.lang.String)
     */
    @Override
	public int getScreen(final String screen) {
		// The seven account and login tags give 3, the fourteen trip tags give 0 and the
		// flight-status tag gives 2. Any other value falls through to 3, including null, since
		// equals(null) is false; "flightStatus#EK_FLT_STATUS" gives 2.
		if (MY_ACCOUNT_SKYWARD_MILES_EXPIRE.equals(screen)
				|| MY_ACCOUNT_SKYWARD_MILES_CREDITED.equals(screen)
				|| MY_ACCOUNT_SKYWARD_TIRE_STATUS_REACHED.equals(screen)
				|| MY_ACCOUNT_SKYWARD_RENEWAL.equals(screen)
				|| MY_ACCOUNT_SKYWARD_DOWNGRADE.equals(screen)
				|| MY_ACCOUNT_SKYWARD_SECOND_CHANCE.equals(screen)
				|| LOGIN_SKYWARD_ACTIVATION.equals(screen)) {
			return 3;
		} else if (TRIPS_CHECKIN_EK_STARTED.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_90_MIN.equals(screen)
				|| MY_TRIPS_CHAUFFER_ALLOCATION.equals(screen)
				|| MY_TRIPS_SEAT_ALLOCATION.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_ASSIGNED.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_CHANGED.equals(screen)
				|| MYTRIPS_FLIGHT_BOARDING.equals(screen)
				|| EK_CROUSEL_BELT.equals(screen)
				|| MYTRIPS_FLIGHT_SEAT_UPGRADE.equals(screen)
				|| FLIGHT_SUSPEND_MESSAGE.equals(screen)
				|| CHECKIN_NON_EK_STARTED.equals(screen)
				|| EK_FLIGHT_DELAY.equals(screen)
				|| EK_TERMINAL_CHANGE.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_24_HR.equals(screen)) {
			return 0;
		} else if(FLIGHT_STATUS.equals(screen)) {
			return 2;
		}
		return 3;
	}

	@Override
	public boolean showScreen(String screen) {
		// True exactly for the 22 tag constants declared above; any other string or null gives
		// false.
		return MY_ACCOUNT_SKYWARD_MILES_EXPIRE.equals(screen)
				|| MY_ACCOUNT_SKYWARD_MILES_CREDITED.equals(screen)
				|| MY_ACCOUNT_SKYWARD_TIRE_STATUS_REACHED.equals(screen)
				|| MY_ACCOUNT_SKYWARD_RENEWAL.equals(screen)
				|| MY_ACCOUNT_SKYWARD_SECOND_CHANCE.equals(screen)
				|| MY_ACCOUNT_SKYWARD_DOWNGRADE.equals(screen)
				|| LOGIN_SKYWARD_ACTIVATION.equals(screen)
				|| TRIPS_CHECKIN_EK_STARTED.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_24_HR.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_90_MIN.equals(screen)
				|| MY_TRIPS_CHAUFFER_ALLOCATION.equals(screen)
				|| MY_TRIPS_SEAT_ALLOCATION.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_ASSIGNED.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_CHANGED.equals(screen)
				|| MYTRIPS_FLIGHT_BOARDING.equals(screen)
				|| EK_CROUSEL_BELT.equals(screen)
				|| MYTRIPS_FLIGHT_SEAT_UPGRADE.equals(screen)
				|| FLIGHT_STATUS.equals(screen)
				|| FLIGHT_SUSPEND_MESSAGE.equals(screen)
				|| CHECKIN_NON_EK_STARTED.equals(screen)
				|| EK_FLIGHT_DELAY.equals(screen)
				|| EK_TERMINAL_CHANGE.equals(screen);
	}

	@Override
	public boolean showFlightStatusScreen(String screen) {
		return FLIGHT_STATUS.equals(screen);
	}

	@Override
	public boolean showTripDetails(String screen) {
		// Accepts the same fourteen tags that getScreen maps to 0.
		return MY_TRIPS_CHAUFFER_ALLOCATION.equals(screen)
				|| TRIPS_CHECKIN_EK_STARTED.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_24_HR.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_90_MIN.equals(screen)
				|| MY_TRIPS_SEAT_ALLOCATION.equals(screen)
				|| EK_FLIGHT_DELAY.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_ASSIGNED.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_CHANGED.equals(screen)
				|| MYTRIPS_FLIGHT_BOARDING.equals(screen)
				|| MYTRIPS_FLIGHT_SEAT_UPGRADE.equals(screen)
				|| EK_CROUSEL_BELT.equals(screen)
				|| CHECKIN_NON_EK_STARTED.equals(screen)
				|| EK_TERMINAL_CHANGE.equals(screen)
				|| FLIGHT_SUSPEND_MESSAGE.equals(screen);
	}

	@Override
	public boolean showChauffeur(String screen) {
		return false;
	}

	@Override
	public boolean showFlightDetails(String screen) {
		// A seven-tag subset of the trip tags; for example, "myTrips#SEAT_ALLOCATION" is not among
		// them.
		return MYTRIPS_FLIGHT_GATE_ASSIGNED.equals(screen)
				|| MYTRIPS_FLIGHT_GATE_CHANGED.equals(screen)
				|| MYTRIPS_FLIGHT_BOARDING.equals(screen)
				|| MYTRIPS_FLIGHT_SEAT_UPGRADE.equals(screen)
				|| EK_CROUSEL_BELT.equals(screen)
				|| CHECKIN_NON_EK_STARTED.equals(screen)
				|| EK_FLIGHT_DELAY.equals(screen);
	}

	@Override
	public boolean showOLCI(String screen) {
		// Only the three check-in-started tags; "Trips#CHECKIN_NON_EK_STARTED" is excluded.
		return TRIPS_CHECKIN_EK_STARTED.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_24_HR.equals(screen)
				|| MY_TRIPS_CHECKIN_EK_STARTED_90_MIN.equals(screen);
	}

	@Override
	public boolean showSeatSelector(String screen) {
		return MY_TRIPS_SEAT_ALLOCATION.equals(screen);
	}

	@Override
	public Bundle prepareBundleForNotification(
			TripDTO[] trips,
			String pnr, String flightNumber) {
		// With no trip matching pnr, an empty Bundle is returned. With several matches, the last
		// one wins because each writes the same keys.
		Bundle bundle = new Bundle();
		for (TripDTO tripDTO : trips) {

			// pnr must not be null, since equals is called on it.
			if (pnr.equals(tripDTO.pnr)) {
				bundle.putString("BOOKING_REF", tripDTO.pnr);
				bundle.putString("SURNAME", tripDTO.lastName);
				bundle.putString("TRIPNAME", tripDTO.tripName);
				bundle.putString("flightNo", flightNumber);
				// The last name is stored under three keys and FLIGHT_INDEX is always 1, whichever
				// trip matched.
				bundle.putString("PASSENGER_LASTNAME", tripDTO.lastName);
				bundle.putString("PASSENGER_SURNAME", tripDTO.lastName);
				bundle.putInt("FLIGHT_INDEX", 1);
			}

		}
		return bundle;
	}
	
	@Override
	public Bundle fixBundle(Bundle inputBundle) {
		// Copies each entry under its trimmed key with toString of the value; for example " screen
		// " holding Integer 5 becomes "screen" holding "5".
		Bundle bundleWithTrimedKeys = new Bundle();
		Set<String> inputBundleKeySet = inputBundle.keySet();
		for (String key : inputBundleKeySet) {
			Object value = inputBundle.get(key);
			// A null value throws here. Two keys that trim to the same string keep whichever the
			// key-set iteration visits last.
			bundleWithTrimedKeys.putString(key.trim(), value.toString());
		}
		return bundleWithTrimedKeys;
	}

	@Override
	public String getScreenTagGTM(String screenNameGCM) {
		final String GTM_NEXT_DEPARTURE_GATE = "Next Departure Gate";
		final String GTM_CHAUFFER_DRIVE = "Chauffer Drive";
		final String GTM_SEAT_SELECTION = "Seat Selection";
		final String GTM_CHECK_IN_STARTED = "Check-in started";
		final String GTM_FLIGHT_STATUS = "Flight Status";
		final String GTM_FLIGHT_BOARDING = "Flight Boarding";
		final String GTM_SKYWARD_RENEWAL = "Skyward renewal";
		final String GTM_BAGGAGE_BELT = "Baggage Belt";
		
		// Eight tags have analytics labels, for example "myTrips#EK_GATE_ASSIGNED" gives "Next
		// Departure Gate"; every other tag, including the other trip tags, gives "".
		if (GCMUtilities.MYTRIPS_FLIGHT_GATE_ASSIGNED.equals(screenNameGCM)) {
			return GTM_NEXT_DEPARTURE_GATE;
		} else if (GCMUtilities.MY_TRIPS_CHAUFFER_ALLOCATION.equals(screenNameGCM)) {
			return GTM_CHAUFFER_DRIVE;
		} else if (GCMUtilities.MY_TRIPS_SEAT_ALLOCATION.equals(screenNameGCM)) {
			return GTM_SEAT_SELECTION;
		} else if (GCMUtilities.TRIPS_CHECKIN_EK_STARTED.equals(screenNameGCM)) {
			return GTM_CHECK_IN_STARTED;
		} else if (GCMUtilities.FLIGHT_STATUS.equals(screenNameGCM)) {
			return GTM_FLIGHT_STATUS;
		} else if (GCMUtilities.MYTRIPS_FLIGHT_BOARDING.equals(screenNameGCM)) {
			return GTM_FLIGHT_BOARDING;
		} else if (GCMUtilities.MY_ACCOUNT_SKYWARD_RENEWAL.equals(screenNameGCM)) {
			return GTM_SKYWARD_RENEWAL;		
		} else if (GCMUtilities.EK_CROUSEL_BELT.equals(screenNameGCM)) {
			return GTM_BAGGAGE_BELT;
		} else {
			return "";
		}

	}


}
