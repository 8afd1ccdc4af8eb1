/*
 * Drives the boarding pass view. The constructor injects its services, fills the view with
 * passenger, flight, tier and class details, then asks IMyTripsService for the barcode image,
 * either from the local store for a last-viewed pass or from the service along with device and
 * locale details. Both callback paths decode the returned bytes into a Bitmap, set the image,
 * boarding start time and update time, reveal the layout, and record success in
 * isBarCodeImageISLoaded. onResume reads that flag to hide or show a notification, and the host is
 * reached only through Listener.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.graphics.Bitmap;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Presenter controller for {@link BoardingPassOverview}.
 */
public class BoardingPassController implements BoardingPassOverview.Listener {

	public static final String formName = "RetrieveBoardingPass";
	public static final String mSite = "SKYWARD_APP";
	public static final String EMPTY_STING = "";
	public static final String TIMESTAMP_FORMAT = "HH:mm:ss-dd-MM-yyyy";
	/**
	 * The pattern gives hours, minutes and seconds, then day, month and four-digit year, all
	 * joined by hyphens; it formats the update time shown after a barcode loads.
	 */
	public static final DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT);

	public static String mGateComment = EMPTY_STING;
	public static String mLogging = EMPTY_STING;
	public static String mDevice = "android";
	public static String mMode = "B";
	/**
	 * These statics are shared by every instance, and each constructor call overwrites mAppVersion
	 * and mVersionofOS from TripUtils, so the literals hold only until the first controller is
	 * built.
	 */
	public static String mAppVersion = "2.1.4";
	public static String mVersionofOS = "7.1.2";

	/**
	 * Set in the constructor from the view's configuration locale (for example a value like en_GB)
	 * and sent with the barcode request.
	 */
	public String mLocale = EMPTY_STING;
	private final Listener mListener;
	private BoardingPassOverview mBoardingPassOverview;
	private String mPnr;

	/**
	 * Compared case-insensitively against the tier string in setTierStatusTheme.
	 */
	private String TIER_SKYWARD = "SKYWARDS";
	private String TIER_GOLD = "GOLD";
	private String TIER_SILVER = "SILVER";
	private String TIER_PLATINUM = "PLATINUM";
	private String TIER_IO = "IO";

	/**
	 * Compared case-insensitively against pax.cls in setClassColorTheme.
	 */
	private String CLASS_ECONOMY = "Y";
	private String CLASS_BUSINESS = "J";
	private String CLASS_FIRST = "F";

	/**
	 * Passed as strings to the barcode request for the image height, width and form name.
	 */
	private String barCodeImgHeight = "165";
	private String barCodeImgWidth = "165";
    private String formNameBarcode = "DELIVERY";

	@Inject
	protected ISessionHandler mSessionHandler;

	@Inject
	protected TridionManager mTridionManager;

	@Inject
	protected IGTMUtilities mGTMUtilities;
	@Inject
	protected IMyTripsService mMyTripsService;

	@Inject
	protected IApisFullService mApisFullService;

	public static final String STATUS_NOK = "NOK";

	/**
	 * Kept for the image callbacks, which read its btm when the barcode arrives; it is set in the
	 * constructor before either request starts.
	 */
	private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt currentFlight;

	public static final String TRIDION_MY_TRIPS_ERR_BP = "ERR_MYTRIPS_BOARDING_PASS";
    private static final String TRIDION_MY_TRIPS_NETWORK_ISSUE = "pullToRefresh_noConnection_Extended";
	private static final String TRIDION_MY_TRIPS_OLCI_BP_CHECK_TIME_MIN = "mytrips.tripdetails.olci.boarding_pass_check_in_time_minutes";
	private static final String TRIDION_MY_TRIPS_OLCI_BP_SEC_CLEAR_TIME_MIN = "mytrips.tripdetails.olci.boarding_pass_security_clear_time_minutes";

	@Inject
	protected TridionTripsUtils mTridionTripsUtils;

	/**
	 * True only after a barcode bitmap has been decoded and shown; every failure path resets it to
	 * false, and onResume branches on it.
	 */
	private boolean isBarCodeImageISLoaded = false;

	/**
	 * Callback for the local-store path; its onSuccess repeats the same steps as
	 * GetBoardingPassBarcodeCallbackHandler, so a change to what is displayed on success must be
	 * made in both.
	 */
	final IMyTripsService.Callback<byte[]> mBitmapCallBack = new IMyTripsService.Callback<byte[]>() {
		@Override
		public void onSuccessDBFetch(byte[] imageBytes) {

		}

		@Override
		public void onSuccess(byte[] imageBytes) {

			ImageUtils.getBitmapFrom(imageBytes, new ImageUtils.Callback<Bitmap>() {

				@Override
				public void onSuccess(Bitmap imageBitMap) {
					isBarCodeImageISLoaded = true;
					// The boarding start time comes from currentFlight.btm with an offset of "0",
					// unlike the check-in and security times, which use configured offsets.
					mBoardingPassOverview.setBoardingStartTime(DateUtils.calculatedTimeForBoardingPass(DateUtils.getBoardingPassHoursMinsCalculatedTime(String.valueOf(currentFlight.btm)), "0"));
					mBoardingPassOverview.setBoardingPassImage(imageBitMap);
					DateTime dt = DateTime.now();
					String time = dt.toString(formatter);
					mBoardingPassOverview.setBoardingPassUpdateTime(time);
					mBoardingPassOverview.showRootLayout();
					mListener.hideGSR();
				}

				// A decoding failure is handled like a request failure: an error notification with
				// the ERR_MYTRIPS_BOARDING_PASS text and an empty status code, plus an error event
				// sent to IGTMUtilities.
				@Override
				public void onFailure() {
					isBarCodeImageISLoaded = false;
					mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STING);
					mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
				}
			});

		}

		@Override
		public void onFailure(Exception exception) {
			isBarCodeImageISLoaded = false;
			mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STING);
			mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
		}

		// This only clears the flag; unlike the service path, no notification is shown here.
		@Override
		public void onNetworkFailure() {
            isBarCodeImageISLoaded = false;
		}
	};


	/**
	 * Constructor.
	 *
	 * @param boardingPassOverview The view to display the boarding pass details in.
	 * @param pnr                  The PNR to show boarding pass for.
	 * @param currentFlight        The flight the boarding pass is shown for.
	 * @param flt                  The flight whose number is sent with the barcode request.
	 * @param pax                  The passenger.
	 * @param tierStatus           The passenger's Skywards tier.
	 * @param revFlt               The boarding pass details of the flight.
	 * @param eTicketNo            The e-ticket number.
	 * @param updateTime           The last update time to show, if any.
	 * @param isLastViewedBP       Whether to load the barcode from the local database.
	 * @param listener             The listener for notifications.
	 */
	public BoardingPassController(BoardingPassOverview boardingPassOverview, String pnr,
								  RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt currentFlight,
								  RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt flt,
								  RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pax,
								  String tierStatus,
								  BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT revFlt,
								  String eTicketNo, String updateTime,
                                  boolean isLastViewedBP,
								  Listener listener) {
		// Injection must come first, because showPaxInfo below reads mTridionManager and
		// mTridionTripsUtils, and both requests use mMyTripsService.
		EmiratesModule.getInstance().inject(this);
		mListener = listener;
		// The view is required; a null view throws NullPointerException here before any other work
		// starts.
		mBoardingPassOverview = Preconditions.checkNotNull(boardingPassOverview);
		mPnr = pnr;

		mLocale = mBoardingPassOverview.getResources().getConfiguration().locale.toString();
        mAppVersion = TripUtils.getAppVersion();
		mVersionofOS = TripUtils.getAppVersionOS();
		// Registering as the view listener lets the view's reload action reach reloadBoardingPass,
		// which passes it on to the host.
		mBoardingPassOverview.setViewListener(this);
		this.currentFlight = currentFlight;
		showPaxInfo(tierStatus, currentFlight, pax, revFlt, eTicketNo);

		// A supplied update time is shown at once and is replaced later if a barcode loads
		// successfully.
		if (updateTime != null && !updateTime.isEmpty()) {
			mBoardingPassOverview.setBoardingPassUpdateTime(updateTime);
		}

        // The last-viewed path looks up only by e-ticket and formatted flight number. The other
        // path sends the PNR, both flights' formatted numbers, pax.ref, the image size, device,
        // app and OS versions, form name, locale and site.
        if(isLastViewedBP) {
            mMyTripsService.getLastViewedBoardingPassQRCodeFromDB(eTicketNo, TripUtils.getFormattedFlightNo(currentFlight.fnr), mBitmapCallBack);
        }else {
            mMyTripsService.getBoardingPassBardCode(mPnr, TripUtils.getFormattedFlightNo(currentFlight.fnr),
                    TripUtils.getFormattedFlightNo(flt.fnr), pax.ref, eTicketNo,
                    barCodeImgHeight, barCodeImgWidth, mDevice, mAppVersion, mVersionofOS,
                    formNameBarcode, mLocale, mSite, new GetBoardingPassBarcodeCallbackHandler());

        }
	}

	/**
	 * Called by the host on resume. If the barcode is shown, any notification is hidden; otherwise
	 * a short please-wait notification appears unless one is already visible, so an error shown
	 * earlier is not replaced.
	 */
	public void onResume() {
		if(isBarCodeImageISLoaded) {
			mListener.hideGSR();
		} else {
			if (!mListener.isGSRShowing()) {
				mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STING);
			}
		}
	}

	@Override
	public void reloadBoardingPass() {
		mListener.reloadBoardingPass();
	}

	/**
	 * A {@link IMyTripsService.Callback} for the {@link IMyTripsService#getBoardingPassBardCode(String, String, String, String, String, String, String, String, String, String, String, String, String, IMyTripsService.Callback)}.
	 */
	private class GetBoardingPassBarcodeCallbackHandler implements IMyTripsService.Callback<byte[]> {

		@Override
		public void onSuccess(byte[] imageBytes) {

            ImageUtils.getBitmapFrom(imageBytes, new ImageUtils.Callback<Bitmap>() {

                @Override
                public void onSuccess(Bitmap imageBitMap) {
                    isBarCodeImageISLoaded = true;
                    mBoardingPassOverview.setBoardingStartTime(DateUtils.calculatedTimeForBoardingPass(DateUtils.getBoardingPassHoursMinsCalculatedTime(String.valueOf(currentFlight.btm)), "0"));
                    mBoardingPassOverview.setBoardingPassImage(imageBitMap);
                    DateTime dt = DateTime.now();
                    String time = dt.toString(formatter);
                    mBoardingPassOverview.setBoardingPassUpdateTime(time);
                    mBoardingPassOverview.showRootLayout();
                    mListener.hideGSR();
                }

                @Override
                public void onFailure() {
                    isBarCodeImageISLoaded = false;
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STING);
                    mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
                }
            });
        }

		@Override
		public void onSuccessDBFetch(byte[] imageBytes) {

		}

		@Override
		public void onFailure(Exception exception) {
            isBarCodeImageISLoaded = false;
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), EMPTY_STING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
		}

		/**
		 * A network failure shows the no-connection text with a null status code, unlike the empty
		 * string passed on the other failure paths.
		 */
		@Override
		public void onNetworkFailure() {
            isBarCodeImageISLoaded = false;
			mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE),
                    null);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_NETWORK_ISSUE);
		}
	}

	/**
	 * Fills every field that does not depend on the barcode, so the view has data before the image
	 * request returns.
	 */
	private void showPaxInfo(String tierStatus, RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt fltRoute,
							 RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pax, BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT flightboardingDetails,
							 String eTicketNo) {
		// Offsets in minutes before departure, taken from Tridion
		String mCloseCheckIn = mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_OLCI_BP_CHECK_TIME_MIN);
		String mSecurityClear = mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_OLCI_BP_SEC_CLEAR_TIME_MIN);

        // Both times are derived from fltRoute.std, and each is skipped when its configured offset
        // is missing (null).
        if (mSecurityClear != null) {
			mBoardingPassOverview.setSecurityClearByTime(DateUtils.calculatedTimeForBoardingPass(DateUtils.getBoardingPassHoursMinsCalculatedTime(fltRoute.std), mSecurityClear));
		}

		if (mCloseCheckIn != null) {
			mBoardingPassOverview.setCheckInClosesTime(DateUtils.calculatedTimeForBoardingPass(DateUtils.getBoardingPassHoursMinsCalculatedTime(fltRoute.std), mCloseCheckIn));
		}

		// The class label and colour are set only when TridionTripsUtils maps pax.cls to a name;
		// otherwise both stay as the view had them.
		String mClass = mTridionTripsUtils.getFlightClassEnglish(pax.cls);
		if (mClass != null) {
			mBoardingPassOverview.setClass(mClass);
			setClassColorTheme(pax.cls);
		}

		setTierStatusTheme(tierStatus);

		mBoardingPassOverview.setPaxInfo(pax);
		mBoardingPassOverview.setBoardingPassFlightInfo(fltRoute);
		mBoardingPassOverview.setBoardingPassData(flightboardingDetails, eTicketNo);
	}

	/**
	 * Matches case-insensitively, so "gold" selects GOLD with its label. An unmatched value leaves
	 * the tier display unchanged, and a null tierStatus throws NullPointerException.
	 */
	private void setTierStatusTheme(String tierStatus) {
		if (tierStatus.equalsIgnoreCase(TIER_SKYWARD)) {
			mBoardingPassOverview.setSkywardStatus(BoardingPassOverview.TierStatus.SKYWARDS, mBoardingPassOverview.getResources().getString(R.string.boarding_pass_tier_blue_label));
		} else if (tierStatus.equalsIgnoreCase(TIER_GOLD)) {
			mBoardingPassOverview.setSkywardStatus(BoardingPassOverview.TierStatus.GOLD, mBoardingPassOverview.getResources().getString(R.string.boarding_pass_tier_gold_label));
		} else if (tierStatus.equalsIgnoreCase(TIER_SILVER)) {
			mBoardingPassOverview.setSkywardStatus(BoardingPassOverview.TierStatus.SILVER, mBoardingPassOverview.getResources().getString(R.string.boarding_pass_tier_silver_label));
		} else if (tierStatus.equalsIgnoreCase(TIER_PLATINUM)) {
			mBoardingPassOverview.setSkywardStatus(BoardingPassOverview.TierStatus.PLATINUM, mBoardingPassOverview.getResources().getString(R.string.boarding_pass_tier_platinum_label));
		} else if (tierStatus.equalsIgnoreCase(TIER_IO)) {
			mBoardingPassOverview.setSkywardStatus(BoardingPassOverview.TierStatus.IO, mBoardingPassOverview.getResources().getString(R.string.boarding_pass_tier_io_label));
		}
	}

	/**
	 * Y gives GREEN, J gives BLUE and F gives RED, ignoring case; any other code leaves the theme
	 * colour as it was.
	 */
	private void setClassColorTheme(String pax) {
		if (pax.equalsIgnoreCase(CLASS_ECONOMY)) {
			mBoardingPassOverview.setBoardingPassThemeColor(BoardingPassOverview.BoardingPassClassColorCode.GREEN);
		} else if (pax.equalsIgnoreCase(CLASS_BUSINESS)) {
			mBoardingPassOverview.setBoardingPassThemeColor(BoardingPassOverview.BoardingPassClassColorCode.BLUE);
		} else if (pax.equalsIgnoreCase(CLASS_FIRST)) {
			mBoardingPassOverview.setBoardingPassThemeColor(BoardingPassOverview.BoardingPassClassColorCode.RED);
		}
	}

	/**
	 * Implemented by the host screen; the controller uses it to show, hide and check notifications
	 * and to pass reload requests on.
	 */
	interface Listener {
		void showGSR(GSRNotification.GSR_TYPE type, String msgID, String statusCode);

		void hideGSR();

		boolean isGSRShowing();

		void reloadBoardingPass();
	}
}
