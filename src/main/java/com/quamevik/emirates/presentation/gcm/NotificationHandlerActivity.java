/*
 * Takes the extras of a tapped push notification, makes sure the app has started and the user is
 * logged in, then opens the screens the notification's module points to. onCreate either runs
 * StartupTask and then lets LoginController try a remembered login, or, when startup is already
 * done, injects dependencies and checks the session directly. A successful login, whether reported
 * through the LoginController.Listener callbacks or by LoginActivity through an ActivityObserver
 * listener, leads to goToScreen. goToScreen asks IGCMUtilities which screens the module needs, may
 * first load trips through TripsOverviewController, and passes Intent arrays from the getIntents
 * overloads to startActivities before finishing.
 */
package com.quamevik.emirates.presentation.gcm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.StartupStateChecker;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ActivityObserver;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.login.LoginActivity;
import com.quamevik.emirates.presentation.login.LoginController;
import com.quamevik.emirates.presentation.mytrips.TripsOverviewController;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsActivity;
import com.quamevik.emirates.presentation.startup.StartupTask;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Create to handle Notification from GCM .
 * 
 */
public class NotificationHandlerActivity extends FragmentActivity implements
		LoginController.Listener {

	/**
	 * Set only by EmiratesModule.inject, so this and the other injected fields stay null until
	 * onCreate or the startup callback has injected this activity.
	 */
	@Inject
	protected IGCMUtilities mGCMUtilities;

	@Inject
	protected ISessionHandler mSessionHandler;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject 
	protected IGTMUtilities mGTMUtilities;
	
	/**
	 * Taken from the layout in onCreate; it shows the progress message during startup and is
	 * hidden once login through LoginActivity succeeds.
	 */
	private GSRUpdateFragment mGsrUpdateFragment;
	
	private static final String TAG = "GCM";
	
	public static final String ZERO = "0";
	
	public static final String DOUBLE_ZERO = "00";
	
	public static final String EMPTY_STRING = "";
	
	/** Bundle which will be send to next Activity. */
	private Bundle mBundle;
	
	private static final String NEXT_LINE_CHARACTER = "\n";

	/** Extra Bundle Key for check coming from notification.*/
	public static final String EXTRA_IS_FROM_NOTIFICATON = "extra_is_from_noti";
	
	@Override
	protected void onCreate(Bundle aSavedInstanceState) {
		super.onCreate(aSavedInstanceState);
		setContentView(R.layout.activity_notification_handler);
		// Kept so the notification's data can still be routed after the asynchronous startup or
		// login steps finish.
		mBundle = getIntent().getExtras();
		
		mGsrUpdateFragment = (GSRUpdateFragment) getSupportFragmentManager()
		.findFragmentById(R.id.gsr_fragment_notification_activity);
		
		// Injection must wait for startup, so in this branch it happens inside onStartupComplete
		// rather than here.
		if (StartupStateChecker.getInstance(getApplication())
				.isStartupRequired()) {
			mGsrUpdateFragment.showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,"Retrieving notification details",null);
			new StartupTask(this, new StartupTask.StartupListener() {
				@Override
				public void onStartupComplete(boolean startupSuccessful) {
					EmiratesModule.getInstance().inject(
							NotificationHandlerActivity.this);
					// The activity is passed as the controller's listener, so loginSuccessful,
					// loginUnsuccessful and the other callbacks below are how the login attempt
					// can report back.
					LoginController lController = new LoginController(null, NotificationHandlerActivity.this, false, mTridionManager);
					lController.setContext(getApplicationContext());
					lController.checkIfRememberMe();
				}

				@Override
				public void onStartupFailed() {
					// nothing needs to be done
				}
			}).execute();

		} else {
			EmiratesModule.getInstance().inject(this);
			if (mSessionHandler.getCurrentSessionData() == null){
				//You need to login
				loginUnsuccessful();
			}else{	
				String skywardsID = mBundle.getString("skyward_id");
				if (skywardsID != null) {
					// Newlines are stripped so the ID can match the session's skywardsId in
					// goToScreen.
					skywardsID =  skywardsID.replaceAll("\n", "");
				}
				goToScreen(mBundle, skywardsID);
			}	
		}
	}

	@Override
	protected void onNewIntent(Intent aIntent) {
		super.onNewIntent(aIntent);
	}

	@Override
	protected void onPostCreate(Bundle aSavedInstanceState) {
		super.onPostCreate(aSavedInstanceState);
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE aType, String aMessage,
			String aDetails) {
		
	}

	@Override
	public void hideGSR() {
		
	}

	@Override
	public void loginSuccessful(String skywardsID) {
		goToScreen(mBundle, skywardsID);	
	}

	/**
	 * Registers the observer before starting LoginActivity so the login result can reach this
	 * activity and resume routing.
	 */
	@Override
	public void loginUnsuccessful() {
		ActivityObserver.getInstance().registerObserver(onActivityResultObserver);
	    Intent loginIntent = new Intent(NotificationHandlerActivity.this, LoginActivity.class);
	    loginIntent.putExtra(
				NotificationHandlerActivity.EXTRA_IS_FROM_NOTIFICATON, true);
		startActivity(loginIntent);
	}

	@Override
	public void forgottenAccountDetails() {
		
	}
	
	/**
	 * Receives the result of LoginActivity; it removes itself after the first result whether or
	 * not login succeeded, so a later LoginActivity result is not routed again.
	 */
	private ActivityObserver.NewActivityOnScreenListener onActivityResultObserver = new ActivityObserver.NewActivityOnScreenListener() {
		
		@Override
		public void onNewActivityAttached(Intent aDataIntent) {
			// KEY_LOGIN_RESULT is read as false when the extra is missing, which is treated as a
			// failed login and routes nowhere.
			boolean isSuccess = aDataIntent.getBooleanExtra(KEY_LOGIN_RESULT, false);
			if(isSuccess){
				mGsrUpdateFragment.hideGSRNotification();
				String skywardsID = aDataIntent.getStringExtra("skyward_id");
				goToScreen(mBundle, skywardsID);
			}
			ActivityObserver.getInstance().removeObserver(onActivityResultObserver);
		}

		@Override
		public String getTag() {
			// The tag under which ActivityObserver matches this listener.
			return INTENT_FILER_NOTIFICATION;
		}
	};
	
    @Override
	protected void onDestroy() {
		// Removes the observer in case login never returned a result, so the observer does not
		// keep referring to this destroyed activity.
		ActivityObserver.getInstance().removeObserver(onActivityResultObserver);
	    super.onDestroy();
	}

	@Override
	public void setGTMCommonValues(GTMCommonTags aGTMCommonTags) {
		// Not Needed here
	}

	@Override
	public boolean isRequiredToTryForAutoLogin() {
		return true;
	}
	
	/**
	 * Routes to the screen named by the notification. Screen 3 is used whenever no module resolves
	 * a screen. Routing by module happens only when the session's skywardsId equals the
	 * notification's ID, leading zeros aside; otherwise the empty-module route is taken.
	 */
	private void goToScreen(Bundle aBundle, String skywardsID) {
		String module = "";
		String pnr = "";
		String flightNo = "";
		int screen = 3;
		// Set when the bundle already carries trip data; then no trip lookup through
		// TripsOverviewController is needed.
		boolean tripInfoGathered = aBundle != null && aBundle.getBoolean("extra_trip_info_gathered", false);
		// The IDs must be equal, leading zeros aside (session IDs may carry "00").
		if (mSessionHandler.getCurrentSessionData() != null
				&& mSessionHandler.getCurrentSessionData().skywardsId != null
				&& skywardsID != null
				&& mSessionHandler.getCurrentSessionData().skywardsId.replaceFirst("^0+", "")
						.equals(skywardsID.replaceFirst("^0+", ""))) {
			
			if (aBundle != null) {
				module = aBundle.getString("module");
				pnr = aBundle.getString("pnr");
				flightNo = aBundle.getString("flightNo");
				// A missing module becomes the empty string, so the contains and IGCMUtilities
				// checks below always get a non-null value.
				if(module!=null)
				{	
					module = module.trim();
					screen = mGCMUtilities.getScreen(module);
					String screenGTMTag= mGCMUtilities.getScreenTagGTM(module);
					// Pushes an analytics action only when the module maps to a non-empty GTM tag.
					if(!EMPTY_STRING.equals(screenGTMTag)){
						mGTMUtilities.pushNotificationsActions(screenGTMTag); 
					}
				} else {
					module = EMPTY_STRING;
				}
			}

			if (!mGCMUtilities.showTripDetails(module)) {
				if (module.contains("MyAccount")) {
					// Reached only when module came from the bundle, since an empty module cannot
					// contain "MyAccount", so aBundle is non-null here as the two-argument
					// getIntents requires.
					startActivities(getIntents(screen,aBundle));
				} else {
					if (mGCMUtilities.showFlightStatusScreen(module)) {
						startActivities(getIntents(screen));
					} else {
						// With a null PNR, getIntents returns only the GlobalNavigationActivity
						// intent.
						startActivities(getIntents(screen, module,null,null,EMPTY_STRING));
					}
				}
				finish();
				return;
			}else{
				if (!tripInfoGathered) {
					// Final copies let the trips-loaded callback below use these values.
					final String finalPnr = pnr;
					final String finalFlightNo = flightNo;
					final int finalScreen = screen;
					final String finalModule = module;
					TripsOverviewController tripsOverviewController = new TripsOverviewController(
							null, new TripsOverviewController.Listener() {

								@Override
								public void onTripSelected(View aView) {
								}

								@Override
								public boolean onBackPressed() {
									return false;
								}

								@Override
								public void showGSR(GSRNotification.GSR_TYPE aType, String aMessage,
										String aDetails) {
								}

								@Override
								public void hideGSR() {
								}

								@Override
								public void onPostShowGSR(GSRNotification.OnPostShowGSR aOnPostShowGSRInterface) {
								}

								@Override
								public void tripsLoaded(TripDTO[] dto) {
									Bundle bundle = null;
									bundle = mGCMUtilities.prepareBundleForNotification(dto, finalPnr, finalFlightNo);
									startActivities(getIntents(finalScreen,finalModule,bundle,finalPnr, finalFlightNo));
			                		finish();
								}

								@Override
								public void onBookNewTripSelected() {
								}
							});

					// Returns without finish so the activity stays alive until tripsLoaded starts
					// the screens and finishes it.
					tripsOverviewController.setContext(getApplicationContext());
					return;
				}

				// Trip data already came with the notification, so the incoming bundle is passed
				// on as is.
				startActivities(getIntents(screen, module,aBundle,pnr,flightNo));
			}
		} else {
			if ("".contains("MyAccount")) {
				startActivities(getIntents(screen,aBundle));
			} else {
				startActivities(getIntents(screen, "",null,null,EMPTY_STRING));
			}
		}
		finish();
	}

	/**
	 *To start activities needed for the back stack
	 */
	private Intent[] getIntents(int aScreen, String aModule, Bundle aBundle,
			String aPNR, String aFlighNo) {
		// Builds the back stack in order: GlobalNavigationActivity at the root, then any detail
		// screens; startActivities puts the last intent on top.
		ArrayList<Intent> result = new ArrayList<Intent>();
		Intent i = new Intent(this, GlobalNavigationActivity.class);
		if (aBundle == null) {
			aBundle = new Bundle();
		}
		aBundle.putInt("Screen", aScreen);
		// NEW_TASK with CLEAR_TASK replaces any existing task, so Back from the detail screens
		// lands on global navigation rather than on older screens.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.putExtra("extra_notification_bundle", aBundle);
		result.add(i);
		
		// Detail screens are added only when a PNR is given; routes that pass null for it get just
		// the navigation intent.
		if (aBundle != null && aPNR != null) {
			if (mGCMUtilities.showTripDetails(aModule)) {
				final Intent intentShowTripDetails = new Intent(this,
						TripDetailsActivity.class);
				if (mGCMUtilities.showChauffeur(aModule)) {
					// Set before the bundle is copied into the trip-details intent, so
					// TripDetailsActivity receives the flag.
					aBundle.putBoolean("SHOW_CHAUFFEUR", true);
				}
				intentShowTripDetails.putExtras(aBundle);
				result.add(intentShowTripDetails);
			}
			if (mGCMUtilities.showFlightDetails(aModule)) {
				final Intent intentShowFlightDetails = new Intent(this,
						FlightDetailsActivity.class);
				intentShowFlightDetails.putExtras(aBundle);
				result.add(intentShowFlightDetails);
			}
			if (mGCMUtilities.showSeatSelector(aModule)) {
				final Intent intentShowFlightDetails = new Intent(this,
						FlightDetailsActivity.class);
				intentShowFlightDetails.putExtras(aBundle);
				result.add(intentShowFlightDetails);
			}
		}
		return result.toArray(new Intent[result.size()]);
	}
	
	/**
	 *To start activities needed for the back stack
	 */
	private Intent[] getIntents(int aScreen, Bundle aBundle) {
		// Unlike the other overloads, this one sets no task flags and stores the bundle under
		// "MyAccountBundle"; aBundle must not be null.
		ArrayList<Intent> result = new ArrayList<Intent>();
		Intent i = new Intent(this, GlobalNavigationActivity.class);
		aBundle.putInt("Screen", aScreen);
		i.putExtra("MyAccountBundle", aBundle);
		result.add(i);
		return result.toArray(new Intent[result.size()]);
	}
	
	/**
	 *Intents for Flight Status
	 */
	private Intent[] getIntents(int aScreen) {
		// Used for flight status: a single navigation intent whose fresh bundle carries only the
		// screen number.
		ArrayList<Intent> result = new ArrayList<Intent>();
		Intent i = new Intent(this, GlobalNavigationActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		Bundle bundle = new Bundle();
		bundle.putInt("Screen", aScreen);
		i.putExtra("extra_notification_bundle", bundle);
		result.add(i);

		return result.toArray(new Intent[result.size()]);
	}
	
	private Intent mTridionServiceIntent;	
	
	@Override
	public void updateTridionOnSuccessfulLogin() {
		SharedPreferences editor;
		// Clearing rememberUpdateTridionFromWeb before starting TridionBackgroundService; commit
		// writes synchronously, so the value is stored before the service starts.
		editor = getApplicationContext().getSharedPreferences(
				"TRIDION", MODE_PRIVATE);
		SharedPreferences.Editor editor2 = editor.edit();
		editor2.putBoolean(
				"rememberUpdateTridionFromWeb", false);
		editor2.commit();
		mTridionServiceIntent = new Intent(this,
				TridionBackgroundService.class);
		startService(mTridionServiceIntent);
	}

	@Override
	public void showUpgradeDialog(String aCurrentVersion) {
		
	}
	
	public static final String INTENT_FILER_NOTIFICATION = "com.ekAndroid.notification.login.request";

	/**
	 * Boolean extra that LoginActivity's result intent carries, read by the login observer.
	 */
	public static final String KEY_LOGIN_RESULT = "login_reqest_result_isSuccess";

}
