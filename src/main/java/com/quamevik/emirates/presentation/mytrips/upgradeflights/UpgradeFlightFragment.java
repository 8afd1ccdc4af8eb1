package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.network.services.mytrips.Entities.TripDetailsEntity;
import com.dalrobex.network.services.mytrips.request.DoUpgradeWithMilesRequestVO;
import com.dalrobex.network.services.skywards.servermodel.SkywardMilesTaxResponse;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentCreditDebitTabPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.login.LoginActivity;
import com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationActivity;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppConfig;
import o.SessionHandler;
import o.MyAccountService;
import o.MyTripsService;
import o.WebServicesConfig;
import o.TridionManager;
import o.RetrieveSkywardsMilesDetailsUseCase;
import o.RetrieveSkywardUserDataUseCase;
import o.Analytics2;
import o.ComponentHolder;
import o.AppComponent;
import o.FareDetailsActivity;
import o.ItineraryPopupActivity;
import o.BookingHelper;
import o.DatePickerDialogFactory;
import o.TermsAndConditionsActivity;
import o.UpgradeFlightPresenter;
import o.UpgradeFlightCancelListener;
import o.UpgradeFlightContactListener;
import o.Scheduler;
import o.StringUtils;
import o.Logger2;
import o.BaseFragment;
import o.FlyServicesRepository;
import o.SkywardsRepository;
import o.TierBenefitsInteractor;
import o.ViewUtils;

/**
 * Hosts the flight upgrade screen and the card payment web view shown in a dialog.
 */
public class UpgradeFlightFragment extends BaseFragment implements UpgradeFlightPresenter.ViewCallback, UpgradeFlightPresenter.NotificationCallback {

	@Inject
	public TridionManager mTridionManager;

	@Inject
	public MyAccountService mMyAccountService;

	@Inject
	public SessionHandler mSessionHandler;

	@Inject
	public TridionTripsUtils mTridionTripsUtils;

	@Inject
	public SkywardsRepository skywardServicesRepository;

	@Inject
	public TierBenefitsInteractor skywardsProfileRepo;

	@Inject
	public FlyServicesRepository flyServicesRepository;

	@Inject
	public WebServicesConfig configuration;

	@Inject
	public MyTripsService myTripsService;

	@Inject
	public AppConfig mEncryptionService;

	@Inject
	public RetrieveSkywardsMilesDetailsUseCase retrieveSkywardsMilesDetailsUseCase;
	@Inject
	public RetrieveSkywardUserDataUseCase retrieveSkywardUserDataUseCase;
	/**
	 * Both schedulers go straight to the presenter, which uses them to run work off and on the
	 * main thread.
	 */
	@Inject
	@Named("mainThreadScheduler")
	public Scheduler uiScheduler;

	@Inject
	@Named("ioScheduler")
	public Scheduler ioScheduler;

	/**
	 * Built in onCreateView once injection is done; onDestroyView dereferences it without a null
	 * check, so it must exist by then.
	 */
	private UpgradeFlightPresenter presenter;
	public UpgradeFlightView flightView;
	private String pnr;
	private String surname;
	/**
	 * One WebView per view lifetime, reused by every payment dialog; it is only detached from a
	 * dialog's container, never recreated, until onDestroyView destroys it.
	 */
	private WebView webView;

	public static final String TAG = UpgradeFlightFragment.class.getSimpleName();
	/**
	 * dialogContainer and dialog are set together in showWebDialog and cleared together in
	 * dismissDialog, so both are null whenever no payment dialog is open.
	 */
	private FrameLayout dialogContainer;
	private AlertDialog dialog;

	/**
	 * Looked up from the child fragment manager in onCreateView; every notification method goes
	 * through it.
	 */
	GSRUpdateFragment gsrFragment;
	/**
	 * Set only by the timeout; while true, shouldOverrideUrlLoading refuses every navigation. Each
	 * new page load clears it again.
	 */
	private boolean sessionExpired;

	/**
	 * True from the start of a gateway page load until a redirect arrives or the view is
	 * destroyed; the timeout acts only while it is true.
	 */
	private boolean awaitingRedirect = false;
	/**
	 * Created on the thread that builds the fragment and used only to schedule and cancel the
	 * timeout runnable.
	 */
	private Handler handler = new Handler();
	/**
	 * Posted 120000 ms (two minutes) after each gateway page load starts and cancelled when the
	 * page finishes, a redirect arrives or the view is destroyed. It therefore fires only when a
	 * page has not finished loading within two minutes.
	 */
	Runnable timeoutRunnable = new Runnable() {
		@Override
		public void run() {
			if (awaitingRedirect) {
				dismissDialog();
				gsrFragment.notificationView.dismiss();
				// Closing the dialog and banner first means the failure dialog is the only thing
				// left on screen; setting sessionExpired afterwards blocks any late navigation
				// from the closed page.
				showPaymentFailure(mTridionManager.getValue("session.expiry.title"));
				sessionExpired = true;
			}
		}
	};

	/**
	 * Comes from KEY_MODULE in the arguments and is only passed on to the view in onCreateView.
	 */
	private String module;
	/**
	 * Stays null until the presenter calls setSelectedUpgrade; openUpgradeConfirmation passes
	 * whatever it holds at that point.
	 */
	private ArrayList<Integer> selectedUpgrade;

	public UpgradeFlightFragment() {

	}

	/**
	 * Puts the three values into the arguments Bundle so they survive recreation; onCreate reads
	 * them back under the same keys.
	 */
	public static UpgradeFlightFragment newInstance(final String pnr, final String surname, final String extraInMyBookings) {

		UpgradeFlightFragment fragment = new UpgradeFlightFragment();

		Bundle args = new Bundle();
		args.putString("KEY_PNR", pnr);
		args.putString("KEY_SURNAME", surname);
		args.putString("KEY_MODULE", extraInMyBookings);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// A null surname or pnr inside the bundle is accepted here; only a missing bundle fails.
		if (args != null) {
			pnr = args.getString("KEY_PNR");
			surname = args.getString("KEY_SURNAME");
			module = args.getString("KEY_MODULE");
		} else {
			// Fails fast when the fragment was created with the plain constructor, because pnr and
			// surname would otherwise be null in the presenter.
			throw new NullPointerException(String.valueOf("create fragment only with newInstance so arguments will always be there"));
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		AppComponent appComponent = ComponentHolder.appComponent;
		if (appComponent == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		}
		// Injection has to come before the presenter is built, because the constructor call below
		// reads the injected fields; ComponentHolder.appComponent must therefore be set up
		// beforehand.
		appComponent.myTripsComponent().inject(this);

		flightView = (UpgradeFlightView) inflater.inflate(2131492998, container, false);

		// getActivity() is assumed non-null because onCreateView runs while the fragment is
		// attached.
		flightView.setFragmentManager(getActivity().getSupportFragmentManager());
		flightView.setModule(module);

		gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_upgrade_flight);

		// The fragment is passed twice, once as the view callback and once as the notification
		// callback. The session is read once here, so the presenter keeps the session as it was
		// when the view was created.
		presenter = new UpgradeFlightPresenter(mTridionManager, myTripsService, mTridionTripsUtils, mMyAccountService,
				mEncryptionService, flightView, mSessionHandler.getSession(),
				pnr, surname, this, this,
				ioScheduler, uiScheduler,
				flyServicesRepository,
				skywardServicesRepository,
				retrieveSkywardsMilesDetailsUseCase,
				retrieveSkywardUserDataUseCase
				);

		// Built with the activity as its context and not yet attached to any parent; showWebDialog
		// puts it into a dialog later.
		webView = new WebView(getActivity());
		webView.setWebViewClient(new WebViewClient() {

			// Every path returns true, so the WebView never navigates by itself. Either the
			// fragment loads the URL through loadUrl or the URL is consumed as a payment result.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Once the session has expired, no further web view requests are started.

				if (sessionExpired) {
					return true;
				}

				if (!url.isEmpty() && url.startsWith("cpgredirect://")) {

					Map<String, String> gatewayResponse = BookingHelper.getUrlParameters(url);
					// Clearing the flag and removing the pending timeout comes before any result
					// handling, so the timeout cannot also show a session-expiry failure for the
					// same payment.
					awaitingRedirect = false;

					handler.removeCallbacks(timeoutRunnable);
					webView.getSettings().setBuiltInZoomControls(false);

					// An empty parameter map means the redirect carried no result at all, which is
					// handled as a booking failure with the generic two-part message.
					if (gatewayResponse.size() == 0) {
						dismissDialog();
						gsrFragment.notificationView.dismiss();
						showPaymentFailure(mTridionManager.getValue("Failure_ETKT_Booking") + " " + mTridionManager.getValue("Failure_ETKT_Booking_Info"));
					} else {
						UpgradeFlightPresenter upgradePresenter = presenter;
						String errorCode = gatewayResponse.get("errorCode");
						String errorDesc = gatewayResponse.get("errorDesc");
						String orderCode = gatewayResponse.get("orderCode");
						String status = gatewayResponse.get("status");
						// Card details are only taken from the response for card payments
						String cardType = upgradePresenter.isCardPayment ? gatewayResponse.get("cardType") : "";
						String cardNo = upgradePresenter.isCardPayment ? gatewayResponse.get("cardNo") : "";
						String cardHolderName = upgradePresenter.isCardPayment ? gatewayResponse.get("cardHolderName") : "";
						String expDate = upgradePresenter.isCardPayment ? gatewayResponse.get("expDate") : "";
						String startDate = gatewayResponse.get("startDate");
						String authCode = gatewayResponse.get("authCode");
						String streetAddress = gatewayResponse.get("streetAddress");
						String postalAddress = gatewayResponse.get("postalAddress");
						String cityAddress = gatewayResponse.get("cityAddress");
						String stateAddress = gatewayResponse.get("stateAddress");
						String codeAddress = gatewayResponse.get("codeAddress");
						String secureCode = gatewayResponse.get("secureCode");
						String payReference = gatewayResponse.get("payReference");
						String pgsp = gatewayResponse.get("pgsp");
						// Only the statuses ACCEPT, AUTHORISED and PAYMENT ACCEPTED count as
						// success, compared case-insensitively. For example, "authorised" goes on
						// to the upgrade, while "DECLINED" or a missing status shows a failure.
						if (status == null || !status.equalsIgnoreCase("ACCEPT") && !status.equalsIgnoreCase("AUTHORISED")
								&& !status.equalsIgnoreCase("PAYMENT ACCEPTED")) {
							upgradePresenter.viewCallback.dismissDialog();
							upgradePresenter.viewCallback.dismissNotification();
							// The error code is looked up as a message key. If the lookup gives
							// nothing, or gives back the code itself (for example "E42" maps to
							// "E42"), the generic pgsp error message is shown instead.
							String errorMessage = upgradePresenter.tridionManager.getValue(errorCode);
							String failureMessage = StringUtils.isEmpty((CharSequence) errorMessage) || errorMessage.equalsIgnoreCase(errorCode)
									? upgradePresenter.tridionManager.getValue("myb.upgrade.cpgerror.pgsp") : errorMessage;
							upgradePresenter.viewCallback.showPaymentFailure(failureMessage);
						} else {
							// On success the whole gateway result is passed to the presenter
							// together with the stored pnr, surname and upgradeDetails. The dialog
							// is not closed here; that is left to the presenter's callbacks.
							upgradePresenter.doUpgradeWithMiles(new DoUpgradeWithMilesRequestVO(upgradePresenter.pnr,
									upgradePresenter.surname, upgradePresenter.upgradeDetails, errorCode, errorDesc, orderCode,
									status, cardType, cardNo, cardHolderName, expDate, startDate, authCode, streetAddress,
									postalAddress, cityAddress, stateAddress, codeAddress, secureCode, payReference, pgsp));
						}
					}


				} else {
					// Intermediate gateway pages are loaded in the same WebView and restart the
					// two-minute window, and sessionExpired is reset here.
					ViewUtils.prepareForLoad(webView);
					webView.loadUrl(url);
					awaitingRedirect = true;
					sessionExpired = false;
					handler.postDelayed(timeoutRunnable, 120000L);
				}
				return true;
			}

			// A finished page cancels the pending timeout, so the timeout covers page loading
			// only, not the time a user spends on the page.
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				ViewUtils.onPageLoaded(view);
				if (awaitingRedirect) {
					handler.removeCallbacks(timeoutRunnable);
				}
			}

		});

		// JavaScript is enabled, while file-URL access and multiple windows are turned off. Zoom
		// uses pinch gestures without on-screen buttons, and pages are laid out to the wide
		// viewport and fitted to the screen.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		webView.getSettings().setAllowFileAccessFromFileURLs(false);
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		// Take focus on touch down and up
		webView.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus();
					}
					break;
			}
			// Returning false leaves the touch event for the WebView's own handling after focus
			// has been requested.
			return false;
		});

		// The access event is sent once each time the view is created.
		Analytics2.trackEvent("MyTrips.TripUpgrade.Accessed");
		Logger2.debug("Sending: %s", "MyTrips.TripUpgrade.Accessed");
		return flightView;
	}

	/**
	 * Opens the payment page inside a dialog that cannot be cancelled, so it can be closed only by
	 * a result, the timeout or the view being destroyed.
	 */
	@Override
	public void showWebDialog(String url) {
		dialogContainer = new FrameLayout(getActivity());
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int height = size.y;
		// The WebView gets two thirds of the screen height; for example, a display 1920 px high
		// gives (int) (1920 / 1.5) = 1280 px.
		int dialogWindowHeight = (int) (height / 1.5);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dialogWindowHeight);

		// This works only when the WebView has no parent, which is why dismissDialog removes it
		// from the old container before a new dialog is opened.
		dialogContainer.addView(webView, params);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(dialogContainer);

		dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();

		ViewUtils.prepareForLoad(webView);
		webView.loadUrl(url);
		awaitingRedirect = true;
		// The timeout starts when the first page load is requested, just like the intermediate
		// page loads in the web view client.
		handler.postDelayed(timeoutRunnable, 120000L);
		sessionExpired = false;
	}

	/**
	 * Same behaviour as showGsrNotification: any visible banner is dismissed first, so only one is
	 * shown at a time.
	 */
	@Override
	public void showNotification(GSRNotification.Theme theme, String buttonText, String label) {
		gsrFragment.notificationView.dismiss();
		gsrFragment.notificationView.show(theme, buttonText, label);
		gsrFragment.notificationView.setPullToDismissText(gsrFragment.mTridionManager.getValue("Pull_Up_To_Dismiss"));
	}

	@Override
	public void dismissNotification() {
		gsrFragment.notificationView.dismiss();
	}

	/**
	 * The extra lets the login screen tell that it was opened from the upgrade flow.
	 */
	@Override
	public void openLogin() {
		Intent intent = LoginActivity.newIntent(getContext());
		intent.putExtra("extra_is_from_upgrade_flight", true);
		startActivity(intent);
	}

	@Override
	public void finishActivity() {
		getActivity().finish();
		getActivity().overridePendingTransition(0, 2130772015);
	}

	/**
	 * Safe to call repeatedly: once dialog is null, later calls do nothing. Detaching the WebView
	 * keeps it reusable for the next showWebDialog.
	 */
	@Override
	public void dismissDialog() {
		if (dialog != null) {
			if (dialogContainer != null) {
				dialogContainer.removeView(webView);
			}
			dialog.dismiss();
			dialog = null;
			dialogContainer = null;
		}
	}


	/**
	 * Passes the booking, payment and trip data to the confirmation screen, then clears the banner
	 * and finishes this activity, so going back does not return to the upgrade form.
	 */
	@Override
	public void openUpgradeConfirmation(String bookingCode, SkywardMilesTaxResponse skyWardsChildDTO, String preferredCurrency, String cardType,
	                                    String cardNumber, String cardExpiry, double cabinConversionRate, TripDetailsEntity flightsObjectDTO) {
		Intent intent = new Intent(getActivity(), UpgradeConfirmationActivity.class);
		intent.putExtra("ClassKey", bookingCode);
		intent.putExtra("FLIGHT_PNR", pnr);
		intent.putExtra("LAST_NAME", surname);
		intent.putExtra("SKYWARDS_MILES_TAX_DTO", skyWardsChildDTO);
		intent.putExtra("PREFERRED_CURRENCY", preferredCurrency);
		intent.putExtra("CREDIT_CARD_TYPE", cardType);
		intent.putExtra("CREDIT_CARD_NUMBER", cardNumber);
		intent.putExtra("CREDIT_CARD_EXPIRY_DATE", cardExpiry);
		intent.putExtra("CREDIT_CONVERSION_RATE", cabinConversionRate);
		intent.putExtra("PNR_DETAILS", flightsObjectDTO);
		// Carries the list stored by setSelectedUpgrade, which may be null if the presenter never
		// set it.
		intent.putIntegerArrayListExtra("SELECTED_UPGRADE", selectedUpgrade);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(2130772020, 2130772015);
		gsrFragment.notificationView.dismiss();
		getActivity().finish();
	}

	@Override
	public void openFareDetails(String bookingCode) {
		Intent intent = new Intent(getActivity(), FareDetailsActivity.class);
		intent.putExtra("ClassKey", bookingCode);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(2130772004, 2130772002);
	}

	@Override
	public void openOnlineTerms() {
		Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
		intent.putExtra("extra_show_terms_and_conditions_segment", TermsAndConditionsActivity.Segment.SHOW_ONLINE_TERMS_AND_CONDITIONS_SEGMENT);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(2130772004, 2130772002);
	}

	@Override
	public void openConditionsOfCarriage() {
		Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
		intent.putExtra("extra_show_terms_and_conditions_segment", TermsAndConditionsActivity.Segment.SHOW_CONDITIONS_OF_CARRIAGE_SEGMENT);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(2130772004, 2130772002);
	}

	@Override
	public void openPrivacyPolicy() {
		Intent intent = WebViewActivity.newIntent(getActivity(), "privacy");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(2130772004, 2130772002);
	}

	@Override
	public void openUpgradeTerms() {
		Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
		intent.putExtra("extra_show_terms_and_conditions_segment", TermsAndConditionsActivity.Segment.SHOW_UPGRADE_TERMS_AND_CONDITIONS_SEGMENT);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(2130772004, 2130772002);
	}

	/**
	 * Uses startActivity on the fragment rather than on the activity, unlike the sibling open
	 * methods; the transition override still goes through the activity.
	 */
	@Override
	public void openFareBreakdown() {
		Intent intent = new Intent(getActivity(), ItineraryPopupActivity.class);
		intent.putExtra("ITINERARY_POPUP_TITLE", mTridionManager.getValue("FL_reviewItinerary.fareBreakdown.fareBreakdownText"));
		intent.putExtra("ITINERARY_POPUP_TYPE", 5);
		intent.putExtra("SEPARATE_FARE_AND_TAXES", false);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		getActivity().overridePendingTransition(2130772004, 2130772002);
	}


	/**
	 * The two listeners receive this fragment, so either button can act on it. The failure dialog
	 * cannot be cancelled, so one of its two buttons must be chosen.
	 */
	@Override
	public void showPaymentFailure(String payFailureMessage) {
		gsrFragment.notificationView.dismiss();
		Dialog dialog = DatePickerDialogFactory.createDialog(getActivity(),
				mTridionManager.getValue("FL_ReviewItinerary.PaymentFailure.title"),
				payFailureMessage,
				mTridionManager.getValue("FL_ReviewItinerary.Booking.Contact.Emirates.Text"), new UpgradeFlightContactListener(this),
				mTridionManager.getValue("FL_SearchResults.AlertCancrel.Text"), new UpgradeFlightCancelListener(this));
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public void setSelectedUpgrade(ArrayList<Integer> selectedUpgrade) {
		this.selectedUpgrade = selectedUpgrade;
	}

	/**
	 * Finishes the activity for request 1991 on success and passes other results on to the PaymentView's
	 * PayPal or card fragments.
	 *
	 * @param requestCode represents the request to identify the callback after the external activity completes.
	 * @param resultCode  represents the result of the external activity
	 * @param data        an Intent object which represents the data sent back by the external activity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Finishing on request 1991 does not return early, so the result is still forwarded to the
		// payment fragments below.
		if (requestCode == 1991) {
			if (resultCode == Activity.RESULT_OK) {
				getActivity().finish();
			}
		}
		// Assumes the miles payment view and its payment view exist; only the fragments inside
		// them are null-checked.
		PaymentView paymentView = flightView.milesPaymentInfoView.paymentView;

		// Request codes 3001 and 3002 go only to paypalFragment. Every other code, including 1991,
		// goes to both the stored-card and new-card fragments when they exist.
		if (requestCode != 3001 && requestCode != 3002) {
			if (paymentView.creditDebitPanel != null) {
				PaymentCreditDebitTabPanel paymentCreditDebitTabPanel = paymentView.creditDebitPanel;
				if (paymentCreditDebitTabPanel.storedCardsFragment != null) {
					paymentCreditDebitTabPanel.storedCardsFragment.onActivityResult(requestCode, resultCode, data);
				}
				if (paymentCreditDebitTabPanel.newCardFragment != null) {
					paymentCreditDebitTabPanel.newCardFragment.onActivityResult(requestCode, resultCode, data);
				}
			}

		} else {
			if (paymentView.paypalFragment != null) {
				paymentView.paypalFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Reattaches this fragment as the presenter's notification callback, undoing the detach made
	 * while offline.
	 */
	@Override
	public void onNetworkConnected() {
		super.onNetworkConnected();
		if (presenter != null) {
			presenter.isOffline = false;
			presenter.notificationCallback = this;
		}
	}

	/**
	 * Marks the presenter offline and hides any banner, then drops the notification callback so
	 * the presenter cannot show banners until the connection returns.
	 */
	@Override
	public void onNetworkDisconnected() {
		super.onNetworkDisconnected();

		if (presenter != null) {
			presenter.isOffline = true;
			if (presenter.notificationCallback != null) {
				presenter.notificationCallback.hideNotification();
				presenter.notificationCallback = null;
			}
		}
	}

	/**
	 * Same behaviour as showNotification, reached through the notification callback rather than
	 * the view callback.
	 */
	@Override
	public void showGsrNotification(GSRNotification.Theme theme, String buttonText, String label) {
		gsrFragment.notificationView.dismiss();
		gsrFragment.notificationView.show(theme, buttonText, label);
		gsrFragment.notificationView.setPullToDismissText(gsrFragment.mTridionManager.getValue("Pull_Up_To_Dismiss"));
	}

	@Override
	public void hideNotification() {
		gsrFragment.notificationView.dismiss();
	}

	/**
	 * Teardown order matters: subscriptions are disposed first so no callback reaches a dead view,
	 * then the timeout is cancelled and the dialog closed, and the WebView is destroyed only after
	 * it has been detached from its container.
	 */
	@Override
	public void onDestroyView() {
		presenter.disposables.dispose();
		if (flightView.milesPaymentInfoView != null) {
			if (flightView.milesPaymentInfoView.paymentView != null) {
				// The payment presenter's subscriptions are disposed too, but only when both the
				// miles payment view and its payment view exist.
				flightView.milesPaymentInfoView.paymentView.paymentPresenter.disposables.dispose();
			}
		}
		handler.removeCallbacks(timeoutRunnable);
		awaitingRedirect = false;
		dismissDialog();
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroyView();

	}
}
