/*
 * Drives the flight search screen: it reacts to SearchFlightView events, turns the route panels
 * into search requests, calls IFlyService, stores the replies in EmiratesCache and tells
 * mListener. initFlightSearch seeds the default departure airport and member preferences into the
 * cache and starts a background load of aircraft and baggage data. onSearchFlight sends
 * non-advanced single and mirrored two-leg trips through callCommonSearchResult, which chains the
 * flexi and branded searches. Every other route goes through createSearchResultsRequestVO and
 * callRetrieveSearchResults. The request objects and the leg list mListDes stay in fields so
 * searchContinueCompletedSegment can resend a search later.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.vo.MilesQuoteRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSearchResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.Preferences;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.Preferences.Preference;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetCityPairToAirportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails.Item;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO.LocationDetails;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.IFlyService.GetBrandedPowSearchResultCallback;
import com.quamevik.emirates.domain.service.IFlyService.GetCityPairToAirportCallback;
import com.quamevik.emirates.domain.service.IFlyService.GetFlexiSearchResultCallback;
import com.quamevik.emirates.domain.service.IFlyService.GetMilesQuoteCallback;
import com.quamevik.emirates.domain.service.IFlyService.RetrieveSearchResultsCallback;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService.MyAccountReceiveCallBack;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ChauffeurRules;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor registers this object as the view's listener, so the overridden callbacks below
 * receive user actions from SearchFlightView; outcomes leave through mListener or through alerts
 * built on the view's context.
 */
public class SearchFlightController implements
		SearchFlightView.SearchFlightViewListener {

	/**
	 * Ordinal suffixes for convertNumber, which uses a fixed word for 1 to 3 and appends "th" to
	 * any other number.
	 */
	private static final String CONSTANT_TH_STRING = "th";
	private static final String CONSTANT_3RD_STRING = "3rd";
	private static final String CONSTANT_2ND_STRING = "2nd";
	private static final String CONSTANT_1ST_STRING = "1st";
	/**
	 * Title of the dialog that callRetrieveSearchResults shows when the multi-city request fails.
	 */
	private static final String CONSTANT_RESULTS_STRING = "Results";
	/**
	 * Joined by onSearchFlight into warning text, e.g. with two panels "Your " + "2nd" + " flight
	 * has some information missing.", and "Search on just " + 1 + " flights" for the confirm
	 * button.
	 */
	private static final String CONSTANT_YOUR_STRING = "Your ";
	private static final String CONSTANT_EDIT_STRING = "Edit ";
	private static final String CONSTANT_FLIGHT_DETAIL_STRING = " flight details";
	private static final String CONSTANT_SEARCH_ON_STRING = "Search on just ";
	private static final String CONSTANT_FLIGHTS_STRING = " flights";
	private static final String CONSTANT_FLIGHT_STRING = " flight has some information missing.";
	private static final String CONSTANT_SPACE_STRING = " ";

	/**
	 * Length in milliseconds of the expand animation; collapse instead derives its length from the
	 * view height.
	 */
	private static final int CONSTANT_DURATION = 200;
	private static final int CONSTANT_ZERO_NUMBER = 0;
	private static final int CONSTANT_ONE_NUMBER = 1;
	private static final int CONSTANT_TWO_NUMBER = 2;
	/**
	 * Milliseconds initFlightSearch waits before showing the loading notice, so a profile reply
	 * that arrives sooner never shows it.
	 */
	private static final long GSR_DELAY = 1000;
	/**
	 * The cache keeps the background flag as a string. Every service callback compares it with
	 * "true" and skips its UI work on a match, and onSearchFlight resets it to "false" before each
	 * search.
	 */
	private final String CONSTANT_BACKGROUND_TASK_FALSE = "false";
	private final String CONSTANT_BACKGROUND_TASK_TRUE = "true";
	private final String ENTER_CITY = "Please select departure/destination";
	private final String ENTER_DATES = "Please select the dates for the selected itinerary";
	/**
	 * Shown by onDepartureSelectionFinish when the chosen departure has no destination codes.
	 */
	private final String NO_PAIR_CITY = "No Destination found";

	/**
	 * Values for the multi-city searchBy field. createSearchResultsRequestVO sends "both" when the
	 * first departure and the last destination resolve to the same country code, and "flex"
	 * otherwise.
	 */
	private final String MULTI_CITY_SEARCH_BY_DIFFERENCE_COUNTRY = "flex";
	private final String MULTI_CITY_SEARCH_BY_SAME_COUNTRY = "both";

	/**
	 * SearchFlightController$$InjectAdapter.injectMembers assigns these service fields directly,
	 * which is why they are protected rather than private. They stay null until that injection has
	 * run.
	 */
	@Inject
	protected IMyAccountService mAccountService;

	@Inject
	protected IFlyService mFlyService;

	@Inject
	protected ISessionHandler mSessionHandler;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected IRememberMeService mRememberMeService;

	@Inject
	protected IGTMUtilities mGTMUtilities;

	/**
	 * Set in the constructor and re-read from EmiratesCache.instance() by clearCache before each
	 * search.
	 */
	private EmiratesApplication mApp;
	private EmiratesCache mCache;
	private SearchFlightView mView;
	/**
	 * listener use to communicate to Router
	 */
	private final SearchFlightControllerListener mListener;

	/**
	 * Search results, the insufficient-miles case and the airport picker requests all leave the
	 * controller through these calls. showGSR and hideGSR bracket each network request.
	 */
	public interface SearchFlightControllerListener {
		void showGSR(GSR_TYPE type, String message, String title);

		void hideGSR();

		void onSearchFlightResult();

		void onDepartureResult(RoutePanelSelection view);

		void onDestinationResult(RoutePanelSelection view);

		void onSearchInsufficientMiles(SearchFlightController controller);
	}

	/**
	 * Final, so the dismiss label is looked up once in the constructor; every alert below reuses
	 * it.
	 */
	private final String CONSTANT_DIALOG_OK_BUTTON;
	/**
	 * Both request objects arrive with each onSearchFlight call and are then filled in place with
	 * dates, airports and cabins. callCommonSearchResult, the search callbacks and
	 * searchContinueCompletedSegment all read these same instances.
	 */
	private SearchObject mGetBrandedPowSearchResultRequestVO;
	private FlexiSearchRequest mGetFlexiSearchResultRequestVO;
	private AlertDialog.Builder mAlertDialog;
	/**
	 * Copied from isInsufficientChecked; when true, a round trip goes to the flexi search instead
	 * of straight to the branded search.
	 */
	private boolean mFlexible;
	/**
	 * When true, even single-panel and mirrored trips are sent as multi-city requests.
	 */
	private boolean mIsAdvancedSearch;
	private BrandedPowResDTO mBrandedPowSearchResultDTO;
	/**
	 * Legs of the current search in panel order. onSearchFlight rebuilds it;
	 * searchContinueCompletedSegment and callRetrieveSearchResults read it.
	 */
	private ArrayList<DestinationDTO> mListDes;
	/**
	 * Placeholder sequence number; processParameterTypeList starts legSequenceNumbers with it and
	 * adds one more for each extra leg.
	 */
	public static final String NOT_YET_SELECTED = "-1";
	public static final String REDEEM = "Redeem";
	public static final int ONE = 1;
	/**
	 * Separator between the per-leg values built by processParameterTypeList, e.g. "AAA,BBB".
	 */
	public static final String PERIOD = ",";

	/**
	 * Segment index given to FareBrandingUtils.convertToBrandPowDTO when multi-city results are
	 * cached.
	 */
	private final static int NO_SEGMENT = 0;
	private final static int ONE_SEGMENT = 1;
	private final static int TWO_SEGMENTS = 2;

	/**
	 * Kept so that searchContinueCompletedSegment, which takes no dialog parameter, can pass the
	 * one from the last onSearchFlight.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * Departure value whose destination list was last stored in mApp; onDestination skips the
	 * network call while the panel's departure still equals it.
	 */
	private String oldAirportCode = "";
	/**
	 * Route text such as "AAA - BBB - CCC", built before each search and reported when a search or
	 * a miles quote fails.
	 */
	private String routeStr;
	/**
	 * Cleared through setViewActive; while false, requestMilesQuote replies are dropped instead of
	 * written to the cache.
	 */
	private boolean isViewActive = true;
	public static final int FIRST_LEG = 1;
	/**
	 * Read by the delayed runnable in initFlightSearch and set by whichever profile callback runs.
	 */
	private boolean mIsRetrieveSkywardFinished;
	/**
	 * Grows with each requestMilesQuote call. Only the reply whose sequence equals the current
	 * value is kept, so an older quote cannot overwrite a newer one.
	 */
	private int mSectionCall;

	/**
	 * Separator in the fly-to airport preference and in the multi-city stop-over and sequence
	 * strings.
	 */
	public static final String FLEG_CHAR = "~";

	public SearchFlightController(SearchFlightView view,
			SearchFlightControllerListener listener, EmiratesApplication app) {
		// Called before setListener below, so injection finishes before the view can call into
		// this controller.
		EmiratesModule.getInstance().inject(this);

		mView = view;
		mView.setListener(this);

		mListener = listener;
		mApp = app;

		// Starts empty, so searchContinueCompletedSegment does nothing until onSearchFlight has
		// filled the list.
		mListDes = new ArrayList<DestinationDTO>();
		mCache = EmiratesCache.instance();

		CONSTANT_DIALOG_OK_BUTTON = TridionHelper
				.getTridionString("Dismiss_Button");

	}

	/**
	 * Schedules a loading notice for the case where the profile request is still open after
	 * GSR_DELAY, then asks mAccountService for the member preferences. Each of the three callbacks
	 * ends with initDataForSR and mIsRetrieveSkywardFinished = true, so the background data load
	 * starts whatever the outcome.
	 */
	public void initFlightSearch() {
		mIsRetrieveSkywardFinished = false;
		// new Handler() binds to the calling thread's Looper, so this method has to be called from
		// a thread that has one, normally the main thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// If loading the Skywards profile has not finished after
				// 1 second, show the loading GSR
				if(!mIsRetrieveSkywardFinished){
					mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT,
							TridionHelper.getTridionString("loading_text"), "");
				}

			}
		}, GSR_DELAY);

		mAccountService
				.retrieveSkywardPreference(new MyAccountReceiveCallBack<RetrieveMySkywardsDTO>() {

					@Override
					public void onSuccess(RetrieveMySkywardsDTO result) {
						// Get preference Skyward here
						String prefHomeAiport = "DXB";
						// Defaults used when the profile has no home airport or fly-to list; with
						// the default, "DXB" is the code matched in the location loop below.
						String prefFlytoAirports = "";
						String skywardPerferredCurrency = "";

						// Always five slots: with three recent searches, slots 3 and 4 stay null
						// in the cached array.
						RecentFlightSearches[] listFlightSeach = new RecentFlightSearches[5];

						RecentFlightSearches[] tempListFlightSearch = result.response.skywardsDomainObject.userData.recentFlightSearches;
						if (tempListFlightSearch != null) {
							// Copies at most five entries, e.g. eight recent searches yield the
							// first five.
							int length = tempListFlightSearch.length;
							if (length < 5) {
								length = tempListFlightSearch.length;
							} else {
								length = 5;
							}
							for (int i = 0; i < length; i++) {
								listFlightSeach[i] = tempListFlightSearch[i];
							}
						}

						skywardPerferredCurrency = result.response.skywardsDomainObject.appSettings.perferredCurrency;

						EmiratesCache.instance().putPrefCurrencyToCache(skywardPerferredCurrency);

						EmiratesCache.instance().putRecentFlightSearch(
								listFlightSeach);

						long memberTotalMiles = result.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles;
						EmiratesCache.instance().putSearchFlightTotalMiles(
								memberTotalMiles);

						Preferences listPrefer = result.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.preferences;
						if (listPrefer != null) {
							// Each preference's categoryID decides which cached value it feeds:
							// 263 the home airport, 264 the fly-to list, 146 the preferred cabin
							// class. Home airport and fly-to values that are null, empty or a
							// single space are ignored; the cabin class is cached as given.
							for (int i = 0; i < listPrefer.preference.length; i++) {
								Preference preferItem = listPrefer.preference[i];
								if (preferItem.categoryID == 263) {
									if (preferItem.detail != null
											&& (!preferItem.detail.equals(""))
											&& (!preferItem.detail.equals(" "))) {
										prefHomeAiport = preferItem.detail;
										EmiratesCache
												.instance()
												.putSearchFlightDefaultHomeAirportToCache(
														prefHomeAiport);
									}

								} else if (preferItem.categoryID == 264) {
									if (preferItem.detail != null
											&& (!preferItem.detail.equals(""))
											&& (!preferItem.detail.equals(" "))) {
										prefFlytoAirports = preferItem.detail;
									}
								} else if (preferItem.categoryID == 146) {
									EmiratesCache
											.instance()
											.putSearchFlightPrefCabinClassToCache(
													preferItem.detail);

								}
							}
						}

						// The airport code is the last space-separated word of the home airport
						// preference, e.g. "Some City ABC" gives "ABC".
						String prefAirportCode = "DXB";
						if (!prefHomeAiport.equals(" ")
								&& !prefHomeAiport.equals("")) {
							prefAirportCode = prefHomeAiport.split(" ")[prefHomeAiport
									.split(" ").length - 1];
						}
						List<LocationDetails> listLocationResult = FareBrandingUtils
								.getLocationDetailsList();
						// A location with the preferred code is cached as departure and first-load
						// airport and ends the loop. The "DXB" location is cached as a fallback
						// but the loop goes on, so a preferred match later in the list overwrites
						// it. With no match, the fallback stays.
						for (int j = 0; j < listLocationResult.size(); j++) {
							LocationDetails locationDetail = listLocationResult
									.get(j);
							final String strCityName = locationDetail.cityName;
							final String strCountryName = locationDetail.countryName;
							final String strAirportName = locationDetail.airportName;
							final String strAirportCode = locationDetail.airportCode;
							if (strAirportCode != null) {
								if (strAirportCode.equals(prefAirportCode)) {
									Airport departureAirport = new Airport();
									departureAirport.setName(strCityName + ", "
											+ strCountryName);
									departureAirport
											.setAirportCode(strAirportCode);
									departureAirport
											.setAirport(strAirportName);


									EmiratesCache.instance()
											.putDepartureAirportToCache(
													departureAirport);
									EmiratesCache
											.instance()
											.putFirstLoadAirportToCache(
													departureAirport);
									break;
								} else if ("DXB"
										.equals(strAirportCode)) {
									Airport departureAirport = new Airport();
									departureAirport.setName(strCityName + ", "
											+ strCountryName);
									departureAirport
											.setAirportCode(strAirportCode);
									departureAirport
											.setAirport(strAirportName);


									EmiratesCache.instance()
											.putDepartureAirportToCache(
													departureAirport);
									EmiratesCache
											.instance()
											.putFirstLoadAirportToCache(
													departureAirport);

								}
							}
						}
						// The fly-to preference is split on "~", e.g. "AAA~BBB" becomes the list
						// [AAA, BBB]; nothing is cached when it is blank.
						if (!prefFlytoAirports.equals(" ")
								&& !prefFlytoAirports.equals("")) {
							String[] prefFlyToAirportArray = prefFlytoAirports
									.split(FLEG_CHAR);
							ArrayList<String> listFlyToAirport = new ArrayList<String>();
							for (String airport : prefFlyToAirportArray) {
								listFlyToAirport.add(airport);
							}
							EmiratesCache.instance()
									.putSearchFlightFlyToAirportToCache(
											listFlyToAirport);
						}

						// The view is refreshed only after the cache writes above, since the
						// default location is stored there.
						mView.showDefaultLocationToUI();
						mListener.hideGSR();
						initDataForSR();
						mIsRetrieveSkywardFinished = true;
						

					}

					@Override
					public void onFailure(Exception e) {

						// On failure nothing is added to the cache. The flag is still set, so the
						// delayed loading notice stays hidden, and the background load still runs.
						mGTMUtilities.onServerSiteError("Book A Flight",
								e.getMessage());
						mListener.hideGSR();
						initDataForSR();
						mIsRetrieveSkywardFinished = true;
					}

					@Override
					public void onNetworkFailure() {
						mGTMUtilities.onServerSiteError("Book A Flight",
								"Network Failure");
						mListener.hideGSR();
						initDataForSR();
						mIsRetrieveSkywardFinished = true;

					}

					
				});

	}
	
	// Loads aircraft types and baggage details into the cache in the background
	private void initDataForSR() {
        // doInBackground runs on a worker thread, so the cache reads and writes below happen off
        // the main thread.
        AsyncTask<Void, Void, Void> initDataTask = new AsyncTask<Void, Void, Void>() {

            @Override protected Void doInBackground(final Void... params) {
            	//1.Init data fleet type
            	Item[] mAircraftTypeArr = EmiratesCache.instance().getAircraftType();
            	
            	// Aircraft types are built only when the cache has none. If no
            	// "AirCraftType-Short" list is found, null is stored and the lookup repeats on the
            	// next call.
            	if(mAircraftTypeArr == null){
                    final ItemListEntity itemListEntity = FareBrandingUtils.getItemListEntity();
                    if (itemListEntity != null) {
                        final ItemListDetails[] itemListDetailsArray = itemListEntity.itemListDetails;
                        if (itemListDetailsArray != null) {
                            for (ItemListDetails itemListDetails : itemListDetailsArray) {

                                if ("AirCraftType-Short".equalsIgnoreCase(itemListDetails.type)) {
                                	mAircraftTypeArr = itemListDetails.item;
                                    break;
                                }
                            }
                        }
                    }
                    EmiratesCache.instance().putAircraftType(mAircraftTypeArr);
            	}
            	
                //2.Init baggage details fly
                BaggageAllowanceFlyEntity flyEntity = TridionManagerHolder
                        .getTridionManager().getBaggageAllowanceFly();
                mCache.putBaggageDetailsInfoToCache(flyEntity);

                return null;
            }

        };

        initDataTask.execute();
    }
	
	/**
	 * Measures the view at its parent's exact width with unbounded height to find its full height,
	 * then grows it from 0 to that height over CONSTANT_DURATION ms. If the parent has not been
	 * laid out yet, its width is 0 and the height is measured for that width.
	 */
	public static void expand(final View v) {
	    v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
	            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	    final int targetHeight = v.getMeasuredHeight();

	    // The height is set to 0 before the view becomes visible, so it does not show at full
	    // height for a frame.
	    v.getLayoutParams().height = 0;
	    v.setVisibility(View.VISIBLE);
	    Animation a = new Animation()
	    {
	        @Override
	        protected void applyTransformation(float interpolatedTime, Transformation t) {
	            // Intermediate frames use a fraction of the measured height, e.g. 120 px at 0.5
	            // gives 60 px. The last frame switches to WRAP_CONTENT so later content changes
	            // can still resize the view.
	            v.getLayoutParams().height = interpolatedTime == 1
	                    ? LinearLayout.LayoutParams.WRAP_CONTENT
	                    : (int)(targetHeight * interpolatedTime);
	            v.requestLayout();
	        }

	        @Override
	        public boolean willChangeBounds() {
	            return true;
	        }
	    };

	    a.setDuration(CONSTANT_DURATION);
	    v.startAnimation(a);
	}

	public static void collapse(final View v) {
	    // Starts from the current measured height, shrinks it linearly and hides the view only on
	    // the final frame.
	    final int initialHeight = v.getMeasuredHeight();

	    Animation a = new Animation()
	    {
	        @Override
	        protected void applyTransformation(float interpolatedTime, Transformation t) {
	            if(interpolatedTime == 1){
	                v.setVisibility(View.GONE);
	            }else{
	                v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
	                v.requestLayout();
	            }
	        }

	        @Override
	        public boolean willChangeBounds() {
	            return true;
	        }
	    };

	    // Collapse speed of 1dp/ms
	    a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
	    // The duration is the height in dp used as milliseconds, e.g. 300 px at density 2.0 lasts
	    // 150 ms; a view of height 0 collapses at once.
	    v.startAnimation(a);
	}
	
	/**
	 * Caches the first location whose code is "DXB" as both departure and first-load airport, then
	 * returns. Nothing is cached when no location has that code or the list is empty.
	 */
	public void loadSkywards() {


		List<LocationDetails> listLocationResult = FareBrandingUtils
				.getLocationDetailsList();
		for (int j = 0; j < listLocationResult.size(); j++) {
			LocationDetails locationDetail = listLocationResult.get(j);

			final String strCityName = locationDetail.cityName;
			final String strCountryName = locationDetail.countryName;
			final String strAirportName = locationDetail.airportName;
			final String strAirportCode = locationDetail.airportCode;
			if (strAirportCode != null) {
				if (strAirportCode
						.equals("DXB")) {
					Airport departureAirport = new Airport();
					departureAirport.setName(strCityName + ", "
							+ strCountryName);
					departureAirport.setAirportCode(strAirportCode);
					departureAirport.setAirport(strAirportName);
					EmiratesCache.instance().putDepartureAirportToCache(
							departureAirport);

					EmiratesCache.instance().putFirstLoadAirportToCache(
							departureAirport);
					return;
				} else if ("DXB"
						.equals(strAirportCode)) {
					Airport departureAirport = new Airport();
					departureAirport.setName(strCityName + ", "
							+ strCountryName);
					departureAirport.setAirportCode(strAirportCode);
					departureAirport.setAirport(strAirportName);
					EmiratesCache.instance().putDepartureAirportToCache(
							departureAirport);

					EmiratesCache.instance().putFirstLoadAirportToCache(
							departureAirport);

				}
			}
		}
	}

	@Override
	public void onAddPassenger(RelativeLayout layoutPassenger) {
		// Toggles between GONE and VISIBLE; an INVISIBLE layout counts as shown and becomes GONE.
		if (layoutPassenger.getVisibility() == View.GONE) {
			layoutPassenger.setVisibility(View.VISIBLE);
		} else {
			layoutPassenger.setVisibility(View.GONE);
		}
	}

	@Override
	public void onShowWarning(LinearLayout warningLayout) {
		// Only a GONE layout is expanded, so repeated calls do not restart the animation;
		// onHideWarning likewise collapses only a VISIBLE one.
		if(warningLayout.getVisibility() == View.GONE){
			expand(warningLayout);
		}
		
	}
	
	@Override
	public void onHideWarning(LinearLayout warningLayout) {
		if(warningLayout.getVisibility() == View.VISIBLE){
			collapse(warningLayout);
		}
		
	}
	
	@Override
	public void onSearchFlightWithInCompletedSegment() {
		// Resends the last search with just the complete legs that onSearchFlight left in
		// mListDes.
		searchContinueCompletedSegment();
	}

	@Override
	public void onResetDepartureDate(LinearLayout layout, int fromPos,
			Date newDepartureDate) {
		// Resets every panel from fromPos to the end, e.g. fromPos 1 with three panels resets
		// panels 1 and 2. Each gets the new pinned date and loses its first selected date.
		for (int k = fromPos; k < layout.getChildCount(); k++) {

			RoutePanelSelection routePanelSelection = (RoutePanelSelection) layout
					.getChildAt(k);
			routePanelSelection.mCalendar.setPinnedDate(newDepartureDate);
			routePanelSelection.mCalendar.handleDisplay();
			routePanelSelection.mCalendar.setSelectFirstDate(null);
			routePanelSelection.mCalendar.updateDateTextView();
		}

	}

	/**
	 * Requests the destinations reachable from the newly chosen departure. If codes come back,
	 * they are sorted and handed to mApp with the "Destination" selector, and remembered through
	 * oldAirportCode. If none come back, the panel is reset and a fail notice is shown. Failures
	 * and network failures change nothing.
	 */
	@Override
	public void onDepartureSelectionFinish(final RoutePanelSelection route,
			final String newsAirport, final String strDepartureDate) {
		// getCityToAirportList
		mFlyService.getCityPairToAirportList("Revenue", newsAirport,
				strDepartureDate,
				new GetCityPairToAirportCallback() {

					@Override
					public void onSuccess(GetCityPairToAirportDTO result) {
						String[] settingAirport = result.response.flyDomainObject.cityPairResVo.destAirpotCode;
						if (settingAirport != null && settingAirport.length > 0) {
							List<String> list = Arrays.asList(settingAirport);
							list = sort(list);
							mApp.setDestinationAirportCodes(list);
							oldAirportCode = newsAirport;

							mApp.setAirportSelector("Destination");
							mCache.putAirportSelectorToCache("Destination");
						} else {
							route.resetDeparturePanel();
							mListener.showGSR(GSR_TYPE.GSR_FAIL, NO_PAIR_CITY,
									"");
						}
					}

					@Override
					public void onFailure(Exception e) {

					}

					@Override
					public void onNetworkFailure() {
					}

					
				});

	}

	/**
	 * onSearchFlight
	 */
	@Override
	public void onSearchFlight(ProgressDialog progressDialog,
			SearchObject returnSearchObject,
			FlexiSearchRequest mComonFlexiSearchResultRequestVOClone,
			boolean isRoundTrip, boolean isInsufficientChecked,
			boolean isAdvanceChecked, LinearLayout flightPanelLayout) {

		// Reports the form start, clears earlier search results from the cache and resets the
		// background flag so that this search's callbacks update the UI.
		mGTMUtilities.onFormStart("Search Flight IBE Page");
		clearCache();
		mCache.putBackgroundTask(CONSTANT_BACKGROUND_TASK_FALSE);
		mGetBrandedPowSearchResultRequestVO = returnSearchObject;
		mGetFlexiSearchResultRequestVO = mComonFlexiSearchResultRequestVOClone;
		mFlexible = isInsufficientChecked;
		mIsAdvancedSearch = isAdvanceChecked;
		// The inputs are kept in fields because the async callbacks and
		// searchContinueCompletedSegment read them later.
		mProgressDialog = progressDialog;

		// Dates are sent as day/month/year with two-digit day and month; the US locale keeps the
		// digits unlocalized.
		SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy",
				Locale.US);
		formater.setLenient(false);

		int childCount = flightPanelLayout.getChildCount();
		// With no panels nothing is sent. One panel is validated with alerts; several panels are
		// checked leg by leg.
		if (childCount > CONSTANT_ZERO_NUMBER) {

			if (childCount == CONSTANT_ONE_NUMBER) {
				RoutePanelSelection routePanelSelection = (RoutePanelSelection) flightPanelLayout
						.getChildAt(CONSTANT_ZERO_NUMBER);
				// validateFirstFlightInput has already shown its alert, so only the error reports
				// are added here.
				boolean isInputDataValid = validateFirstFlightInput(routePanelSelection);
				if (!isInputDataValid) {
					mGTMUtilities.onClientSiteError("Book A Flight",
							CONSTANT_YOUR_STRING
									+ convertNumber(childCount)
									+ CONSTANT_FLIGHT_STRING);
					mGTMUtilities.onFormErrorOccuredClient("Book A Flight",
							CONSTANT_YOUR_STRING + convertNumber(childCount)
									+ CONSTANT_FLIGHT_STRING);
				} else {
					// A second selected date means a return trip.
					if (routePanelSelection.mCalendar.getSelectSecondDate() != null) {
						if (!mIsAdvancedSearch) {

							// Non-advanced return: both requests get the same dates, airports and
							// cabin for both directions and trip type "RE", then go through
							// callCommonSearchResult.
							mGetFlexiSearchResultRequestVO.departureDate = formater
									.format(routePanelSelection.mCalendar
											.getSelectFirstDate());
							mGetFlexiSearchResultRequestVO.returnDate = formater
									.format(routePanelSelection.mCalendar
											.getSelectSecondDate());
							mGetFlexiSearchResultRequestVO.departureCabinClass = routePanelSelection.mCabinClass
									.getSelectedCabinClass();
							mGetFlexiSearchResultRequestVO.returnCabinClass = routePanelSelection.mCabinClass
									.getSelectedCabinClass();
							mGetFlexiSearchResultRequestVO.tripType = "RE";
							mGetFlexiSearchResultRequestVO.departureAirport = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							mGetFlexiSearchResultRequestVO.destinationAirport = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());

							mGetBrandedPowSearchResultRequestVO.departureDate = formater
									.format(routePanelSelection.mCalendar
											.getSelectFirstDate());
							mGetBrandedPowSearchResultRequestVO.returnDate = formater
									.format(routePanelSelection.mCalendar
											.getSelectSecondDate());
							mGetBrandedPowSearchResultRequestVO.departureCabinClass = routePanelSelection.mCabinClass
									.getSelectedCabinClass();
							mGetBrandedPowSearchResultRequestVO.returnCabinClass = routePanelSelection.mCabinClass
									.getSelectedCabinClass();
							mGetBrandedPowSearchResultRequestVO.tripType = "RE";
							mGetBrandedPowSearchResultRequestVO.departureAirport = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							mGetBrandedPowSearchResultRequestVO.destinationAirport = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());
							mGetBrandedPowSearchResultRequestVO.countryCode = FareBrandingUtils
									.getCountryCode(routePanelSelection
											.getDepartureSelected()
											.getAirportCode());

							callCommonSearchResult(progressDialog);

						} else {
							// Advanced Search

							EmiratesCache.instance()
									.putAdvanceSearchToCache(mIsAdvancedSearch);
							// Advanced return: sent as a two-leg multi-city request whose second
							// leg reverses the airports on the second date.
							mListDes = new ArrayList<DestinationDTO>();
							DestinationDTO returnFlight = new DestinationDTO();
							returnFlight.departure_date = routePanelSelection.mCalendar
									.getSelectFirstDate();

							returnFlight.departure = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							returnFlight.destination = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());
							returnFlight.flight_class = routePanelSelection.mCabinClass
									.getSelectedCabinClass();

							mListDes.add(returnFlight);

							DestinationDTO dto = new DestinationDTO();
							dto.departure_date = routePanelSelection.mCalendar
									.getSelectSecondDate();

							dto.departure = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());
							dto.destination = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							dto.flight_class = routePanelSelection.mCabinClass
									.getSelectedCabinClass();

							mListDes.add(dto);
							MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
									mGetBrandedPowSearchResultRequestVO,
									mListDes);
							callRetrieveSearchResults(multiSearchRequest,
									progressDialog);

						}

					} else {
						// one way
						if (!mIsAdvancedSearch) {

							// One way: trip type "ON", with the return date and return cabin set
							// to null in both requests.
							mGetFlexiSearchResultRequestVO.departureDate = formater
									.format(routePanelSelection.mCalendar
											.getSelectFirstDate());
							mGetFlexiSearchResultRequestVO.returnDate = null;
							mGetFlexiSearchResultRequestVO.departureCabinClass = routePanelSelection.mCabinClass
									.getSelectedCabinClass();
							mGetFlexiSearchResultRequestVO.returnCabinClass = null;
							mGetFlexiSearchResultRequestVO.tripType = "ON";
							mGetFlexiSearchResultRequestVO.departureAirport = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							mGetFlexiSearchResultRequestVO.destinationAirport = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());

							mGetBrandedPowSearchResultRequestVO.departureDate = formater
									.format(routePanelSelection.mCalendar
											.getSelectFirstDate());
							mGetBrandedPowSearchResultRequestVO.returnDate = null;
							mGetBrandedPowSearchResultRequestVO.departureCabinClass = routePanelSelection.mCabinClass
									.getSelectedCabinClass();
							mGetBrandedPowSearchResultRequestVO.returnCabinClass = null;
							mGetBrandedPowSearchResultRequestVO.tripType = "ON";
							mGetBrandedPowSearchResultRequestVO.departureAirport = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							mGetBrandedPowSearchResultRequestVO.destinationAirport = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());
							mGetBrandedPowSearchResultRequestVO.countryCode = FareBrandingUtils
									.getCountryCode(routePanelSelection
											.getDepartureSelected()
											.getAirportCode());

							callCommonSearchResult(progressDialog);
						} else {
							// Advanced Search

							EmiratesCache.instance()
									.putAdvanceSearchToCache(mIsAdvancedSearch);
							// Advanced one way: a single-leg multi-city request, so
							// additionalLegCount becomes "0".
							mListDes = new ArrayList<DestinationDTO>();
							DestinationDTO returnFlight = new DestinationDTO();
							returnFlight.departure_date = routePanelSelection.mCalendar
									.getSelectFirstDate();

							returnFlight.departure = getAirportCode(routePanelSelection
									.getDepartureSelected().getAirportCode());
							returnFlight.destination = getAirportCode(routePanelSelection
									.getDestinationSelected().getAirportCode());
							returnFlight.flight_class = routePanelSelection.mCabinClass
									.getSelectedCabinClass();

							mListDes.add(returnFlight);

							MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
									mGetBrandedPowSearchResultRequestVO,
									mListDes);
							callRetrieveSearchResults(multiSearchRequest,
									progressDialog);

						}
					}
				}
			} else if (childCount > CONSTANT_ONE_NUMBER) {

				// A panel counts as valid when its data is set and its first date is chosen; only
				// valid panels become legs.
				mListDes = new ArrayList<DestinationDTO>();
				int validFlightCount = 0;
				int invalidFlightCount = 0;

				for (int i = 0; i < childCount; i++) {
					RoutePanelSelection routePanelSelection = (RoutePanelSelection) flightPanelLayout
							.getChildAt(i);
					DestinationDTO tempDto = new DestinationDTO();
					if (routePanelSelection.isFlightPanelDataSet()
							&& routePanelSelection.mCalendar
									.getSelectFirstDate() != null) {

						tempDto.departure_date = routePanelSelection.mCalendar
								.getSelectFirstDate();
						tempDto.departure = getAirportCode(routePanelSelection
								.getDepartureSelected().getAirportCode());
						tempDto.destination = getAirportCode(routePanelSelection
								.getDestinationSelected().getAirportCode());
						tempDto.flight_class = routePanelSelection.mCabinClass
								.getSelectedCabinClass();
						mListDes.add(tempDto);

						validFlightCount++;
					} else {
						invalidFlightCount++;

					}

				}
				// There is Invalid and Valid flight
				if ((invalidFlightCount > 0) && (validFlightCount > 0)) {
					mView.showConfirmAlert(
							TridionHelper
									.getTridionString("FL_FlightSearch.WarningDialog.Title"),
							CONSTANT_YOUR_STRING
									+ convertNumber(childCount)
									+ CONSTANT_FLIGHT_STRING,
							CONSTANT_SEARCH_ON_STRING + validFlightCount
									+ CONSTANT_FLIGHTS_STRING,
							CONSTANT_EDIT_STRING
									+ convertNumber(flightPanelLayout
											.getChildCount())
									+ CONSTANT_FLIGHT_DETAIL_STRING);

				}
				// There is only Invalid flight
				else if ((invalidFlightCount > 0) && (validFlightCount == 0)) {
					// All panels incomplete: an alert and the two error reports are produced, and
					// no search is sent.
					mView.showMessageAlert(
							TridionHelper
									.getTridionString("FL_FlightSearch.WarningDialog.Title"),
							CONSTANT_YOUR_STRING
									+ convertNumber(childCount)
									+ CONSTANT_FLIGHT_STRING,
							CONSTANT_DIALOG_OK_BUTTON, null);
					mGTMUtilities.onClientSiteError("Book A Flight",
							CONSTANT_YOUR_STRING + convertNumber(childCount)
									+ CONSTANT_FLIGHT_STRING);
					mGTMUtilities.onFormErrorOccuredClient("Book A Flight",
							CONSTANT_YOUR_STRING + convertNumber(childCount)
									+ CONSTANT_FLIGHT_STRING);
				} else {
					if (mListDes.size() > CONSTANT_ONE_NUMBER) {
						if (mListDes.size() == CONSTANT_TWO_NUMBER) {
							DestinationDTO firstFlight = mListDes
									.get(CONSTANT_ZERO_NUMBER);
							DestinationDTO secondFlight = mListDes
									.get(CONSTANT_ONE_NUMBER);
							// Two legs that mirror each other (AAA to BBB, then BBB to AAA) are
							// sent as a return search unless advanced search is on. Any other
							// pair, such as AAA to BBB then BBB to CCC, goes out as multi-city.
							if (!firstFlight.departure
									.equals(secondFlight.destination)
									|| !firstFlight.destination
											.equals(secondFlight.departure)
									|| mIsAdvancedSearch) {
								MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
										mGetBrandedPowSearchResultRequestVO,
										mListDes);
								callRetrieveSearchResults(multiSearchRequest,
										progressDialog);

							} else {
								// The return request takes the first leg's airports and the dates
								// of both legs; each direction keeps its own leg's cabin.
								mGetFlexiSearchResultRequestVO.departureDate = formater
										.format(firstFlight.departure_date);
								mGetFlexiSearchResultRequestVO.returnDate = formater
										.format(secondFlight.departure_date);
								mGetFlexiSearchResultRequestVO.departureCabinClass = firstFlight.flight_class;
								mGetFlexiSearchResultRequestVO.returnCabinClass = secondFlight.flight_class;
								mGetFlexiSearchResultRequestVO.tripType = "RE";
								mGetFlexiSearchResultRequestVO.departureAirport = firstFlight.departure;
								mGetFlexiSearchResultRequestVO.destinationAirport = firstFlight.destination;

								mGetBrandedPowSearchResultRequestVO.departureDate = formater
										.format(firstFlight.departure_date);
								mGetBrandedPowSearchResultRequestVO.returnDate = formater
										.format(secondFlight.departure_date);
								mGetBrandedPowSearchResultRequestVO.departureCabinClass = firstFlight.flight_class;
								mGetBrandedPowSearchResultRequestVO.returnCabinClass = secondFlight.flight_class;
								mGetBrandedPowSearchResultRequestVO.tripType = "RE";
								mGetBrandedPowSearchResultRequestVO.departureAirport = firstFlight.departure;
								mGetBrandedPowSearchResultRequestVO.destinationAirport = firstFlight.destination;
								mGetBrandedPowSearchResultRequestVO.countryCode = FareBrandingUtils
										.getCountryCode(firstFlight.departure);

								callCommonSearchResult(progressDialog);
							}
						} else {
							// Three or more valid legs always go out as multi-city.
							MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
									mGetBrandedPowSearchResultRequestVO,
									mListDes);
							callRetrieveSearchResults(multiSearchRequest,
									progressDialog);

						}
					}

				}

			}

		}
		

		// Reported after the search has been started, whichever branch ran above.
		if (isInsufficientChecked) {
			mGTMUtilities.searchUIInteractionIBE();
		}


	}

	/**
	 * Returns true only when both airports are set, each has a non-empty name, airport or code, a
	 * first date is chosen, and a second date too on the return tab. Every false result is
	 * preceded by an alert, so callers add only error reports.
	 */
	private boolean validateFirstFlightInput(RoutePanelSelection routePanelSelection) {

		String enterCity = TridionHelper.getTridionString("FL_searchFlight.enter.city");
		String enterDate = TridionHelper.getTridionString("FL_searchFlight.enter.dates");

		// Departure or destination is not selected
		if (routePanelSelection.getDepartureSelected() == null
				|| routePanelSelection.getDestinationSelected() == null) {
			mView.showMessageAlert(TridionHelper
					.getTridionString("FL_FlightSearch.WarningDialog.Title"),
					enterCity, CONSTANT_DIALOG_OK_BUTTON, null);
			return false;
		} else if ((!routePanelSelection.getDepartureSelected().getName()
				.isEmpty()
				|| !routePanelSelection.getDepartureSelected().getAirport()
						.isEmpty() || !routePanelSelection
				.getDepartureSelected().getAirportCode().isEmpty())
				&& (!routePanelSelection.getDestinationSelected().getName()
						.isEmpty()
						|| !routePanelSelection.getDestinationSelected()
								.getAirport().isEmpty() || !routePanelSelection
						.getDestinationSelected().getAirportCode().isEmpty())) {
			// Departure Date is not selected
			if (routePanelSelection.mCalendar.getSelectFirstDate() == null) {
				// A missing first date, or a missing second date on the return tab, shows the
				// dates alert and then falls through to return false.
				mView.showMessageAlert(
						TridionHelper
								.getTridionString("FL_FlightSearch.WarningDialog.Title"),
						enterDate, CONSTANT_DIALOG_OK_BUTTON, null);
			} else if (SearchFlightView.FlightBookingType.BOOK_RETURN
					.getValue().equalsIgnoreCase(
							mView.getCurrentSelectedTab())
					&& routePanelSelection.mCalendar.getSelectSecondDate() == null) {
				mView.showMessageAlert(
						TridionHelper
								.getTridionString("FL_FlightSearch.WarningDialog.Title"),
						enterDate, CONSTANT_DIALOG_OK_BUTTON, null);
			} else {
				return true;
			}
		} else {
			// Departure and Destination is not selected
			mView.showMessageAlert(TridionHelper
					.getTridionString("FL_FlightSearch.WarningDialog.Title"),
					enterCity, CONSTANT_DIALOG_OK_BUTTON, null);
		}

		return false;
	}

	/**
	 * clearCache
	 */
	private void clearCache() {
		// Removes every cached entry except the listed keys, so the previous search's results are
		// gone while entries such as the location list and baggage details survive.
		mCache = EmiratesCache.instance();
		// clear cache before doing a flight search
		mCache.clearWithExcept("locationList",
				"search_flight.guest_key",
				"search_flight.departure_key",
				"search_flight.destination_key",
				"search_flight.total_miles",
				"BAGGAGE_DETAILS_INFO",
				"search_flight.home_airport",
				"search_flight.fly_to_airport",
				"search_flight.first_load_default_airport",
				"search_flight.preference_cabin_class",
				"search_flight.past_search_user_data",
				"PREFERENCE_CURRENCY_KEY",
				"list_of_country_short_names");

	}

	/**
	 * Takes the last space-separated word, e.g. "Some City ABC" gives "ABC"; a value without
	 * spaces comes back whole.
	 */
	private String getAirportCode(String airport) {
		String[] splitStr = airport.split(" ");
		return splitStr[splitStr.length - 1];
	}

	private String getSearchBy() {
		mListDes.get(CONSTANT_ZERO_NUMBER);
		mListDes.get(mListDes.size() - CONSTANT_ONE_NUMBER);
		return MULTI_CITY_SEARCH_BY_DIFFERENCE_COUNTRY;

	}

	private void callRetrieveSearchResults(
			MultiSearchRequestVO multiSearchRequestVO, ProgressDialog progressDialog) {
		// Shown whether or not progressDialog is set. Success and failure paths hide it only when
		// progressDialog is not null; an error reply always hides it.
		mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, TridionHelper
				.getTridionString("loading_text"), "");

		String tempSkywardMemberNo = mSessionHandler.getCurrentSessionData().skywardsId;

		// A member ID longer than nine characters that starts with "00" is sent with those two
		// characters replaced by "EK", e.g. "0012345678" becomes "EK12345678". Any other ID is
		// sent unchanged.
		if ((mSessionHandler.getCurrentSessionData().skywardsId.length() > 9)
				&& ("00".equals(mSessionHandler
						.getCurrentSessionData().skywardsId.substring(0, 2)))) {
			tempSkywardMemberNo = "EK"
					+ mSessionHandler.getCurrentSessionData().skywardsId
							.substring(2);
		}
		multiSearchRequestVO.skywardsId = tempSkywardMemberNo;
		
		StringBuilder routesBuilder = new StringBuilder();
		// The reported route is the first departure followed by every destination, e.g. legs AAA
		// to BBB and BBB to CCC give "AAA - BBB - CCC"; mListDes must not be empty here.
		routesBuilder.append(mListDes.get(0).departure);
		for (DestinationDTO destinationDTO : mListDes) {
			routesBuilder.append(" - ").append(destinationDTO.destination);
		}
		routeStr = routesBuilder.toString();

		mFlyService.retrieveSearchResults(multiSearchRequestVO,
				new RetrieveSearchResultsCallback() {

					@Override
					public void onSuccess(RetrieveSearchResultsDTO result) {
						// If it is a background task, do nothing
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {
							// An error inside a reply swaps the loading notice for a fail notice
							// with the mapped message, and nothing is cached.
							if (result.error != null) {
								String message = FareBrandingUtils
										.getErrorMessage(mView.getContext(),
												result.error);

								mListener.hideGSR();

								mListener.showGSR(GSR_TYPE.GSR_FAIL, message, "");
							} else {
								
								// Caches the results converted with NO_SEGMENT, the raw results,
								// search type 1 and the request, and only then tells the listener.
								mCache.putSearchResultsToCache(
										FareBrandingUtils.convertToBrandPowDTO(
												multiSearchRequestVO, result.response.flyDomainObject.searchRes, NO_SEGMENT));
								mCache.putMultiSearchResults(result.response.flyDomainObject.searchRes);
								mCache.putSearchTypeToCache(1);
								mCache.putSearchObjectMultiToCache(multiSearchRequestVO);

								mListener.onSearchFlightResult();
								if (progressDialog != null) {
									mListener.hideGSR();
								} 
								mGTMUtilities.onFormSuccess("Search Flight IBE Page");

							}
						}
					}

					@Override
					public void onFailure(Exception e) {
						// The route error is reported even for a background search; only the
						// dialog and the other reports are skipped then.
						mGTMUtilities.onSearchRouteErrorsIBE(routeStr);
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {
							if (progressDialog != null) {
								mListener.hideGSR();
							} 
							// Multi-city failures use a dialog titled "Results" rather than a GSR
							// notice.
							showDialogWithMessage(
									CONSTANT_RESULTS_STRING,
									FareBrandingUtils.getErrorMessage(e.getMessage()),
									CONSTANT_DIALOG_OK_BUTTON);
							mGTMUtilities.onServerSiteError("Book A Flight",
									e.getMessage());
							mGTMUtilities.onFormErrorOccured("Book A Flight",
									e.getMessage());
						}
					}

					@Override
					public void onNetworkFailure() {
						mGTMUtilities.onSearchRouteErrorsIBE(routeStr);
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {
							if (progressDialog != null) {
								mListener.hideGSR();
							} 
							showDialogWithMessage(
									CONSTANT_RESULTS_STRING,
									TridionHelper
											.getTridionString("pullToRefresh_noConnection_Extended"),
									CONSTANT_DIALOG_OK_BUTTON);
							mGTMUtilities
									.onServerSiteError(
											"Book A Flight",
											"pullToRefresh_noConnection_Extended");
							mGTMUtilities
									.onFormErrorOccured(
											"Book A Flight",
											"pullToRefresh_noConnection_Extended");
						}
					}

				});
	}

	/**
	 * The parameters shadow the fields of the same names. The first leg fills the top-level
	 * fields, the passenger counts and baggage list come from the branded request, and
	 * processParameterTypeList encodes the remaining legs. The list must hold at least one leg.
	 */
	private MultiSearchRequestVO createSearchResultsRequestVO(
			SearchObject mGetBrandedPowSearchResultRequestVO,
			ArrayList<DestinationDTO> mListDes) {

		SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy",
				Locale.US);
		formater.setLenient(false);

		DestinationDTO firstFlight = mListDes.get(CONSTANT_ZERO_NUMBER);
		DestinationDTO lastFlight = mListDes.get(mListDes.size()
				- CONSTANT_ONE_NUMBER);

		String searchBy;

		ChauffeurRules checkSameCountry = new ChauffeurRules();
		String countryFrom = checkSameCountry
				.getCountryCode(firstFlight.departure);
		String countryTo = checkSameCountry
				.getCountryCode(lastFlight.destination);

		// The country codes come from the first departure and the last destination and are
		// compared ignoring case. A trip that ends in its starting country is sent with "both";
		// any other trip is sent with "flex".
		if (countryFrom.equalsIgnoreCase(countryTo)) {
			searchBy = MULTI_CITY_SEARCH_BY_SAME_COUNTRY;
		} else {
			searchBy = MULTI_CITY_SEARCH_BY_DIFFERENCE_COUNTRY;
		}

		MultiSearchRequestVO multiSearchRequestVO = new MultiSearchRequestVO();
		/**
		 * Multi-city Search Parameters
		 */
		multiSearchRequestVO.searchBy = searchBy;
		multiSearchRequestVO.adultCount = mGetBrandedPowSearchResultRequestVO.adultCount;
		multiSearchRequestVO.youthCount = mGetBrandedPowSearchResultRequestVO.youthCount;
		multiSearchRequestVO.childCount = mGetBrandedPowSearchResultRequestVO.childCount;
		multiSearchRequestVO.infantCount = mGetBrandedPowSearchResultRequestVO.infantCount;
		multiSearchRequestVO.multiCity = true;
		multiSearchRequestVO.departureAirport = firstFlight.departure;
		multiSearchRequestVO.destinationAirport = firstFlight.destination;
		multiSearchRequestVO.tripType = "multi";
		// Counts the legs after the first, e.g. three legs give "2".
		multiSearchRequestVO.additionalLegCount = String.valueOf(mListDes.size() - ONE);
		multiSearchRequestVO.pageIndex = String.valueOf(ONE);
		multiSearchRequestVO.channel = "MOBAPP";
		multiSearchRequestVO.flexibleDates = "false";
		multiSearchRequestVO.legNumber = "1";
		multiSearchRequestVO.cabinClass = convertCabinForMultiSearch(firstFlight.flight_class);
		multiSearchRequestVO.departureDate = formater.format(firstFlight.departure_date);
		// "Redeem" in any letter case becomes "REDEEM"; any other payment type, or null, sends an
		// empty string.
		String redeemParam = (mGetBrandedPowSearchResultRequestVO.paymentType != null && mGetBrandedPowSearchResultRequestVO.paymentType
				.equalsIgnoreCase(REDEEM)) ? REDEEM.toUpperCase() : "";
		multiSearchRequestVO.redemption = redeemParam;

		multiSearchRequestVO.countryCode = FareBrandingUtils
				.getCountryCode(firstFlight.departure);

		// calling processParameterTypeList
		processParameterTypeList(multiSearchRequestVO, mListDes, formater);

		multiSearchRequestVO.setBaggageAllowanceList(mGetBrandedPowSearchResultRequestVO.getBaggageAllowanceList());

		return multiSearchRequestVO;
	}

	/**
	 * Building the parameter list for the Multi Request Search Call
	 */
	private void processParameterTypeList(MultiSearchRequestVO multiReqVO,
			ArrayList<DestinationDTO> mListDes, SimpleDateFormat formater) {
		String strParamCabin = "";
		String strParamDeparture = "";
		String strParamDestination = "";
		String strParamdate = "";
		String strParamSequenceNo = NOT_YET_SELECTED;
		String strParamStopOver = "";

		for (int i = 1; i < mListDes.size(); i++) {
			// Append comma for consequtive parameters for repeatabe
			if (!"".equals(strParamDeparture)) {
				strParamDeparture += PERIOD;
			}
			if (!"".equals(strParamDestination)) {
				strParamDestination += PERIOD;
			}
			if (!"".equals(strParamdate)) {
				strParamdate += PERIOD;
			}
			if (!"".equals(strParamCabin)) {
				strParamCabin += PERIOD;
			}

			DestinationDTO dto = mListDes.get(i);
			// Build Repeatable List Parameter
			strParamDeparture += mListDes.get(i).departure;
			strParamDestination += mListDes.get(i).destination;
			strParamdate += formater.format(dto.departure_date);
			strParamCabin += convertCabinForMultiSearch(dto.flight_class);
			strParamStopOver += FLEG_CHAR;
			strParamSequenceNo += FLEG_CHAR + NOT_YET_SELECTED;

		}
		multiReqVO.legDepartureAirports = strParamDeparture;
		multiReqVO.legDestinationAirports = strParamDestination;
		multiReqVO.legDepartureDates = strParamdate;
		multiReqVO.legCabinClasses = strParamCabin;
		multiReqVO.legStopOvers = strParamStopOver;
		multiReqVO.legSequenceNumbers = strParamSequenceNo;

	}

	/**
	 * Maps "Y" to "0", "J" to "1" and "F" to "2"; any other value, null included, becomes "0".
	 */
	private String convertCabinForMultiSearch(String cabinFlightClass) {
		String cabinStr = "0";

		if ("Y"
				.equals(cabinFlightClass)) {
			cabinStr = "0";
		} else if ("J"
				.equals(cabinFlightClass)) {
			cabinStr = "1";
		} else if ("F"
				.equals(cabinFlightClass)) {
			cabinStr = "2";
		} else {
			cabinStr = "0";
		}
		return cabinStr;
	}

	/**
	 * callCommonSearchResult
	 */
	private void callCommonSearchResult(ProgressDialog progressDialog) {
		// Set Two way or One way
		mCache.putSearchTypeToCache(2);
		// Search type 2 is stored just before this notice; callRetrieveSearchResults stores 1 for
		// multi-city results instead.
		mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, TridionHelper
				.getTridionString("notification.PleaseWait.text"), "");

		String tempSkywardMemberNo = mSessionHandler.getCurrentSessionData().skywardsId;

		if ((mSessionHandler.getCurrentSessionData().skywardsId.length() > 9)
				&& ("00".equals(mSessionHandler
						.getCurrentSessionData().skywardsId.substring(0, 2)))) {
			tempSkywardMemberNo = "EK"
					+ mSessionHandler.getCurrentSessionData().skywardsId
							.substring(2);
		}

		// The member ID is normalised as in callRetrieveSearchResults and written to both
		// requests; the branded request also gets the guest flag as "true" or "false".
		mGetFlexiSearchResultRequestVO.skywardsId = tempSkywardMemberNo;
		mGetBrandedPowSearchResultRequestVO.skywardsId = tempSkywardMemberNo;
		mGetBrandedPowSearchResultRequestVO.loggedInAsGuest = String.valueOf(mRememberMeService.wasLoggedInAsGuest());
		
		// The route text repeats the departure for a return trip, e.g. "AAA - BBB - AAA", and is
		// "AAA - BBB" for one way.
		StringBuilder routesBuilder = new StringBuilder();
		routesBuilder.append(mGetFlexiSearchResultRequestVO.departureAirport).append(" - ").append(mGetFlexiSearchResultRequestVO.destinationAirport);
		if ("RE".equalsIgnoreCase(mGetFlexiSearchResultRequestVO.tripType)) {
			routesBuilder.append(" - ").append(mGetFlexiSearchResultRequestVO.departureAirport);
		}
		routeStr = routesBuilder.toString();

		// One-way and flexible searches start with the flexi search. A return trip without
		// flexible dates goes straight to the branded search, which falls back to the flexi search
		// if it fails.
		boolean isRoundTrip = "RE"
				.equals(mGetFlexiSearchResultRequestVO.tripType);
		if (!isRoundTrip || mFlexible) {
			requestFlexiSearch(progressDialog, isRoundTrip);
		} else {// Round trip without flexible search
			if (!mFlexible) {
				requestBrandedPowSearch(progressDialog, false, isRoundTrip, "");

			}
		}
	}

	/**
	 * On a "success" reply it caches the flexi request and the branded results. For miles payment
	 * it picks one of three outcomes: insufficient miles, infant not allowed, or normal results
	 * followed by a miles quote. Any other status is handled as a failure with "001.detail".
	 * flexibleSearchOk is true only after a flexi search has succeeded, and then a branded failure
	 * still shows results.
	 */
	private void requestBrandedPowSearch(final ProgressDialog progressDialog,
			final boolean flexibleSearchOk, final boolean isRoundTrip, String message) {

		mFlyService.getBrandedPowSearchResult(
				mGetBrandedPowSearchResultRequestVO,
				new GetBrandedPowSearchResultCallback() {

					@Override
					public void onSuccess(GetBrandedPowSearchResultDTO result) {
						// If it is a background task, do nothing
						if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE) 
								&& "success".equals(result.status)) {
							mCache.putFlexiSearchVOToCache(mGetFlexiSearchResultRequestVO);

							if (mGetBrandedPowSearchResultRequestVO.paymentType
									.equalsIgnoreCase(REDEEM)) {

								// With miles payment the insufficient-miles check runs first; the
								// infant check runs only when the miles are sufficient.
								if (FareBrandingUtils
										.isInsufficientMilesTotally(
												mGetBrandedPowSearchResultRequestVO,
												result.response.flyDomainObject.brandedPowRes)) {
									// Insufficient miles
									mListener.hideGSR();
									// The results and the request are cached before
									// onSearchInsufficientMiles so they are in place when the
									// listener is told, and this controller is passed along.
									mBrandedPowSearchResultDTO = result.response.flyDomainObject.brandedPowRes;

									mCache.putSearchResultsToCache(mBrandedPowSearchResultDTO);
									mCache.putSearchObjectToCache(mGetBrandedPowSearchResultRequestVO);
									mListener
											.onSearchInsufficientMiles(SearchFlightController.this);
								} else if (FareBrandingUtils
										.isNotEconomyClassInfantAndPayWithMiles(
												result, Integer
														.valueOf(mGetBrandedPowSearchResultRequestVO.infantCount),
												mGetBrandedPowSearchResultRequestVO.paymentType)) {
									// Pay with Miles is not allowed for non
									// Economy with infants
									mCache.putSearchResultNoDataToCache(true);
									// This outcome caches no results, only the no-data flag and
									// the flexible flag, before the listener is told.
									mCache.putFlexibleSearchToCache(mFlexible);
									mListener.hideGSR();
									mListener.onSearchFlightResult();
								} else {
									mBrandedPowSearchResultDTO = result.response.flyDomainObject.brandedPowRes;
									mCache.putSearchResultsToCache(mBrandedPowSearchResultDTO);
									mCache.putSearchObjectToCache(mGetBrandedPowSearchResultRequestVO);
									mCache.putFlexibleSearchToCache(false);
									mCache.putSearchResultNoDataToCache(false);
									mListener.onSearchFlightResult();

									// The miles quote is requested after the listener has been
									// told; its reply reaches the cache later, on its own.
									requestMilesQuote();
									mListener.hideGSR();

								}

							} else {
								// Any payment type other than "Redeem" skips both checks and goes
								// straight to normal results.
								mBrandedPowSearchResultDTO = result.response.flyDomainObject.brandedPowRes;
								mCache.putSearchResultsToCache(mBrandedPowSearchResultDTO);
								mCache.putSearchObjectToCache(mGetBrandedPowSearchResultRequestVO);
								mCache.putFlexibleSearchToCache(false);
								mCache.putSearchResultNoDataToCache(false);
								// Cash
								mListener.onSearchFlightResult();
								requestMilesQuote();
								mListener.hideGSR();

							}
							mGTMUtilities.onFormSuccess("Search Flight IBE Page");

						} else if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
							// A response without success status is handled as a failure.
							onFailure(new Exception("001.detail"));
						}
					}

					@Override
					public void onFailure(Exception e) {
						// The no-data flag is set even for a background search. A failed return
						// search falls back to the flexi search, which never calls back into this
						// method, so the chain ends there. For one way, results are shown if the
						// flexi search already succeeded, otherwise a fail notice appears.
						mGTMUtilities.onSearchRouteZeroResultsIBE(routeStr);
						mCache.putSearchResultNoDataToCache(true);
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {

							if (isRoundTrip) {
								// If roundtrip, the call flexible search
								requestFlexiSearch(progressDialog, isRoundTrip);
							} else {
								if (flexibleSearchOk) {

									mCache.putFlexibleSearchToCache(mFlexible);

									mListener.hideGSR();
									mListener.onSearchFlightResult();
								} else {

									mListener.showGSR(GSR_TYPE.GSR_FAIL,
											FareBrandingUtils.getErrorMessage(e.getMessage()),
											"");
									mGTMUtilities
											.onServerSiteError(
													"Book A Flight",
													"check_search_result_no_data_key");
									mGTMUtilities
											.onFormErrorOccured(
													"Book A Flight",
													"check_search_result_no_data_key");
								}
							}
						}
					}

					@Override
					public void onNetworkFailure() {
						mGTMUtilities.onSearchRouteErrorsIBE(routeStr);
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {

							// Network failures show the generic "001.detail" message and, unlike
							// onFailure, never fall back to the flexi search.
							String message = FareBrandingUtils
									.getErrorMessage("001.detail");
							mListener
									.showGSR(
											GSR_TYPE.GSR_FAIL,
											message,
											"");
							mGTMUtilities
									.onServerSiteError(
											"Book A Flight",
											"001.detail");
							mGTMUtilities
									.onFormErrorOccured(
											"Book A Flight",
											"001.detail");
						}
					}
				});
	}

	/**
	 * On a "success" reply it caches the flexi results, the request, the whole reply and the
	 * flexible flag. Any other status is handled as a failure with "001.detail".
	 */
	private void requestFlexiSearch(final ProgressDialog progressDialog,
			final boolean isRoundtrip) {

		mFlyService.getFlexiSearchResult(mGetFlexiSearchResultRequestVO,
				new GetFlexiSearchResultCallback() {

					@Override
					public void onSuccess(GetFlexiSearchResultDTO result) {
						// If it is a background task, do nothing
						if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE) 
								&& "success".equals(result.status)) {

							mCache.putFlexiSearchRes(result.response.flyDomainObject.flexiRes);
							mCache.putFlexiSearchVOToCache(mGetFlexiSearchResultRequestVO);
							mCache.putFlexiSearchDTOToCache(result);
							mCache.putFlexibleSearchToCache(mFlexible);
							// Only a one-way search without flexible dates continues to the
							// branded search, marked flexibleSearchOk; in every other case the
							// cached flexi results are shown.
							if (!isRoundtrip && !mFlexible) {
								requestBrandedPowSearch(progressDialog, true,
										isRoundtrip, "");

							} else {
								mListener.hideGSR();
								mListener.onSearchFlightResult();
							}
						} else if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
							// A response without success status is handled as a failure.
							onFailure(new Exception("001.detail"));
						}
					}

					@Override
					public void onFailure(Exception e) {
						mGTMUtilities.onSearchRouteZeroResultsIBE(routeStr);
						if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {

							// A failed one-way flexi search still tries the branded search with
							// flexibleSearchOk false, so a further failure there ends in the fail
							// notice. A failed return search shows the notice at once.
							if (!isRoundtrip) {
								requestBrandedPowSearch(progressDialog, false,
										isRoundtrip, e.getMessage());
								mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
							} else {
								mListener
										.showGSR(
												GSR_TYPE.GSR_FAIL,
												FareBrandingUtils.getErrorMessage(e.getMessage()),
												"");
							}
						}
					}

					@Override
					public void onNetworkFailure() {
						// Network failures neither fall back to the branded search nor cache
						// anything.
						mGTMUtilities.onSearchRouteErrorsIBE(routeStr);
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {

							String message = FareBrandingUtils
									.getErrorMessage("001.detail");

							mListener
									.showGSR(
											GSR_TYPE.GSR_FAIL,
											message,
											"");
							mGTMUtilities
									.onServerSiteError(
											"Book A Flight",
											"001.detail");
						}

					}

				});

	}

	/**
	 * Passing false makes later miles-quote replies leave the cache untouched.
	 */
	public void setViewActive(boolean isViewActive) {
		this.isViewActive = isViewActive;
	}

	/**
	 * getMilesQuote
	 */
	private void requestMilesQuote() {
		// Each request gets the next sequence number. If quotes 1 and 2 are both pending, a late
		// reply to 1 is ignored because mSectionCall is already 2.
		final MilesQuoteRequest requestVO = new MilesQuoteRequest();
		mSectionCall++;
		requestVO.requestSequence = mSectionCall;

		mFlyService.getMilesQuote(requestVO, new GetMilesQuoteCallback() {

			@Override
			public void onSuccess(GetMilesQuoteDTO result) {
				if(isViewActive && requestVO.requestSequence == mSectionCall){
					// A reply that carries an error is cached as null, and a null reply also ends
					// up as null in the cache.
					if (result != null && result.error != null) {
						// Error in the response, set value null to display N/A field
						mCache.putMilesQuoteResultToCache(null);
					} else {
						mCache.putMilesQuoteResultToCache(result);
					}
				}
				
			}

			@Override
			public void onFailure(Exception e) {
				mGTMUtilities.onSearchRouteErrorsIBE(routeStr);
				if(isViewActive && (requestVO.requestSequence == mSectionCall)){
					mCache.putMilesQuoteResultToCache(null);
				}
				// The route error is reported in every case; the server error only when the search
				// is not running in the background.
				if (!mCache.isBackgroundTask().equals(
						CONSTANT_BACKGROUND_TASK_TRUE)) {
					mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());

				}

			}

			@Override
			public void onNetworkFailure() {
				if(isViewActive && (requestVO.requestSequence == mSectionCall)){
					mCache.putMilesQuoteResultToCache(null);
				}
				mGTMUtilities.onSearchRouteErrorsIBE(routeStr);
				if (!mCache.isBackgroundTask().equals(
						CONSTANT_BACKGROUND_TASK_TRUE)) {

					mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
				}

			}

			@Override
			public void requestClientLogFailure(Exception e) {
				
			}

		});
	}

	public void showDialogWithMessage(final String title, final String message,
			final String buttonTitle) {

		// Each call replaces the stored builder, and show creates and displays a new dialog from
		// it.
		mAlertDialog = new AlertDialog.Builder(mView.getContext());

		// The title is left out when empty; the single button only cancels the dialog.
		if (StringUtils.isNotEmpty(title)) {
			mAlertDialog.setTitle(title);
		}
		mAlertDialog.setMessage(message);

		mAlertDialog.setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		mAlertDialog.show();
	}

	public void showMultiCityDialogWithMessage(String title, String message, String okString, String cancelString) {
		mAlertDialog = new AlertDialog.Builder(mView.getContext());
		mAlertDialog.setTitle(title);
		mAlertDialog.setMessage(message);
		// The positive button resends the search with the complete legs before dismissing; the
		// negative one only cancels.
		mAlertDialog.setPositiveButton(okString, new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) {
				 searchContinueCompletedSegment();
				 dialog.dismiss();
	           }
	       }
		);
		mAlertDialog.setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		mAlertDialog.show();
	}

	/**
	 * convert Number
	 * 
	 * @param number
	 * @return String
	 */
	public String convertNumber(int number) {
		// Gives "1st", "2nd" and "3rd" for 1 to 3, and the number plus "th" otherwise, e.g. 4
		// gives "4th" and 0 gives "0th".
		String numberStr = "";
		switch (number) {
		case 1:
			numberStr = CONSTANT_1ST_STRING;
			break;
		case 2:
			numberStr = CONSTANT_2ND_STRING;
			break;
		case 3:
			numberStr = CONSTANT_3RD_STRING;
			break;
		default:
			numberStr = Integer.toString(number) + CONSTANT_TH_STRING;
		}
		return numberStr;
	}

	/**
	 * Resends a search from the legs in mListDes, reusing both request objects and the progress
	 * dialog stored by the last onSearchFlight. One leg goes one way unless advanced search is on,
	 * and two legs follow the mirrored-pair rule of onSearchFlight. Three or more legs go
	 * multi-city, and an empty list sends nothing.
	 */
	private void searchContinueCompletedSegment() {

		SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy",
				Locale.US);
		if (mListDes.size() > CONSTANT_ZERO_NUMBER) {

			if (mListDes.size() == CONSTANT_ONE_NUMBER) {

				if (!mIsAdvancedSearch) {

					// The one-way fields match those set by onSearchFlight, with the return date
					// and return cabin cleared.
					DestinationDTO oneFlight = mListDes
							.get(CONSTANT_ZERO_NUMBER);
					mGetFlexiSearchResultRequestVO.departureDate = formater
							.format(oneFlight.departure_date);
					mGetFlexiSearchResultRequestVO.returnDate = null;
					mGetFlexiSearchResultRequestVO.departureCabinClass = oneFlight.flight_class;
					mGetFlexiSearchResultRequestVO.returnCabinClass = null;
					mGetFlexiSearchResultRequestVO.tripType = "ON";
					mGetFlexiSearchResultRequestVO.departureAirport = oneFlight.departure;
					mGetFlexiSearchResultRequestVO.destinationAirport = oneFlight.destination;

					mGetBrandedPowSearchResultRequestVO.departureDate = formater
							.format(oneFlight.departure_date);
					mGetBrandedPowSearchResultRequestVO.returnDate = null;
					mGetBrandedPowSearchResultRequestVO.departureCabinClass = oneFlight.flight_class;
					mGetBrandedPowSearchResultRequestVO.returnCabinClass = null;
					mGetBrandedPowSearchResultRequestVO.tripType = "ON";
					mGetBrandedPowSearchResultRequestVO.departureAirport = oneFlight.departure;
					mGetBrandedPowSearchResultRequestVO.destinationAirport = oneFlight.destination;
					mGetBrandedPowSearchResultRequestVO.countryCode = FareBrandingUtils
							.getCountryCode(oneFlight.departure);

					callCommonSearchResult(mProgressDialog);

				} else {

					MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
							mGetBrandedPowSearchResultRequestVO, mListDes);

					callRetrieveSearchResults(multiSearchRequest, mProgressDialog);
				}

			} else if (mListDes.size() == CONSTANT_TWO_NUMBER) {
				if (!mIsAdvancedSearch) {
					DestinationDTO firstFlight = mListDes
							.get(CONSTANT_ZERO_NUMBER);
					DestinationDTO secondFlight = mListDes
							.get(CONSTANT_ONE_NUMBER);
					// Only a mirrored pair is sent as a return search. As in
					// onSearchFlight, the country code is taken from the first departure.
					if (firstFlight.departure.equals(secondFlight.destination)
							&& firstFlight.destination
									.equals(secondFlight.departure)) {
						mGetFlexiSearchResultRequestVO.departureDate = formater
								.format(firstFlight.departure_date);
						mGetFlexiSearchResultRequestVO.returnDate = formater
								.format(secondFlight.departure_date);
						mGetFlexiSearchResultRequestVO.departureCabinClass = firstFlight.flight_class;
						mGetFlexiSearchResultRequestVO.returnCabinClass = secondFlight.flight_class;
						mGetFlexiSearchResultRequestVO.tripType = "RE";
						mGetFlexiSearchResultRequestVO.departureAirport = firstFlight.departure;
						mGetFlexiSearchResultRequestVO.destinationAirport = firstFlight.destination;

						mGetBrandedPowSearchResultRequestVO.departureDate = formater
								.format(firstFlight.departure_date);
						mGetBrandedPowSearchResultRequestVO.returnDate = formater
								.format(secondFlight.departure_date);
						mGetBrandedPowSearchResultRequestVO.departureCabinClass = firstFlight.flight_class;
						mGetBrandedPowSearchResultRequestVO.returnCabinClass = secondFlight.flight_class;
						mGetBrandedPowSearchResultRequestVO.tripType = "RE";
						mGetBrandedPowSearchResultRequestVO.departureAirport = firstFlight.departure;
						mGetBrandedPowSearchResultRequestVO.destinationAirport = firstFlight.destination;
						mGetBrandedPowSearchResultRequestVO.countryCode = FareBrandingUtils
								.getCountryCode(firstFlight.departure);

						callCommonSearchResult(mProgressDialog);

					} else {

						MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
								mGetBrandedPowSearchResultRequestVO, mListDes);

						callRetrieveSearchResults(multiSearchRequest, mProgressDialog);
					}

				} else {

					MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
							mGetBrandedPowSearchResultRequestVO, mListDes);

					callRetrieveSearchResults(multiSearchRequest, mProgressDialog);
				}

			} else {

				MultiSearchRequestVO multiSearchRequest = createSearchResultsRequestVO(
						mGetBrandedPowSearchResultRequestVO, mListDes);

				callRetrieveSearchResults(multiSearchRequest, mProgressDialog);

			}

		}

	}

	/**
	 * onDestination
	 */
	@Override
	public void onDestination(final RoutePanelSelection route,
			final String departureDate) {

		// Fetches the destination list only when no departure is chosen, the departure differs
		// from oldAirportCode, or mApp returns no list; otherwise the listener is told straight
		// away. Every path, success or failure, ends in onDestinationResult.
		if (route.getDepartureSelected() == null
				|| !oldAirportCode.equals(route.getDepartureSelected()
						.getAirportCode()) || (mApp.getDestinationAirportCodes() == null)) {
			// Posting to a Handler defers the work until the current event has finished on this
			// thread.
			new Handler().post(new Runnable() {

				@Override
				public void run() {
					if (route.getDepartureSelected() != null) {
						final String departureFromRouter = route.getDepartureSelected()
								.getAirportCode();
						// The code sent is the last space-separated word, while oldAirportCode
						// keeps the full value so the comparison above matches on the next call.
						String[] splitDeparture = departureFromRouter.split(" ");

						String departureairportCodeFromRouter = splitDeparture[splitDeparture.length - 1];
						mFlyService
								.getCityPairToAirportList(
										"Revenue",
										departureairportCodeFromRouter,
										departureDate,
										new GetCityPairToAirportCallback() {

											@Override
											public void onSuccess(
													GetCityPairToAirportDTO result) {
												String[] settingAirport = result.response.flyDomainObject.cityPairResVo.destAirpotCode;
												// An empty reply leaves the stored list and
												// oldAirportCode as they were, but the listener is
												// still told.
												if (settingAirport != null
														&& settingAirport.length > 0) {
													List<String> list = Arrays
															.asList(settingAirport);
													list = sort(list);
													mApp.setDestinationAirportCodes(list);
													oldAirportCode = departureFromRouter;
													mApp.setAirportSelector("Destination");
													mCache.putAirportSelectorToCache("Destination");

												}
												mListener
														.onDestinationResult(route);
											}

											@Override
											public void onFailure(Exception e) {
												mListener
														.onDestinationResult(route);
												// Failures and network failures also re-enable
												// clicks on the view; a successful reply does not.
												mView.enableClicksOnView();

												mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
											}

											@Override
											public void onNetworkFailure() {
												mView.enableClicksOnView();
												mListener
														.onDestinationResult(route);
												mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");

											}

										});
					} else {
						mListener.onDestinationResult(route);
					}
				}
			});
		} else {
			mListener.onDestinationResult(route);
		}
	}

	/**
	 * onDeparture
	 */
	@Override
	public void onDeparture(final RoutePanelSelection route,
			final String departureDate) {

		// Switches the selector to "Departure" and tells the listener first. The network call that
		// follows only stores, through putListAirportCode, the sorted codes reachable from the
		// chosen destination.
		new Handler().post(new Runnable() {

			@Override
			public void run() {

				mApp.setAirportSelector("Departure");
				mCache.putAirportSelectorToCache("Departure");

				mListener.onDepartureResult(route);

				// The cached city pair is removed when no destination is chosen, and also when the
				// reply is empty or fails.
				if (route.getDestinationSelected() != null) {
					String destiFromRouter = route.getDestinationSelected()
							.getAirportCode();

					String[] splitDeparture = destiFromRouter.split(" ");

					String destinationAirport = splitDeparture[splitDeparture.length - 1];

					mFlyService
							.getCityPairToAirportList(
									"Revenue",
									destinationAirport,
									departureDate,
									new GetCityPairToAirportCallback() {

										@Override
										public void onSuccess(
												GetCityPairToAirportDTO result) {

											String[] settingAirport = result.response.flyDomainObject.cityPairResVo.destAirpotCode;
											if (settingAirport != null
													&& settingAirport.length > 0) {

												List<String> list = Arrays
														.asList(settingAirport);
												list = sort(list);
												mCache.putListAirportCode(list);

											} else {
												mCache.removeCityPairFromCache();
											}
										}

										@Override
										public void onFailure(Exception e) {
											mView.enableClicksOnView();
											// Failure occurs, so remove the
											// cached data to show all airports.
											mCache.removeCityPairFromCache();

											mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
										}

										@Override
										public void onNetworkFailure() {

											mView.enableClicksOnView();
											// Failure occurs, so remove the
											// cached data to show all airports.
											mCache.removeCityPairFromCache();

											mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");

										}

									});
				} else {
					mCache.removeCityPairFromCache();
				}
			}
		});

	}

	/**
	 * Sorts the list in place ignoring case and returns the same list, e.g. "bbb", "AAA" becomes
	 * "AAA", "bbb". For a list from Arrays.asList, the backing array is reordered too.
	 */
	private List<String> sort(List<String> input) {
		Collections.sort(input, new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				return lhs.compareToIgnoreCase(rhs);
			}
		});
		return input;
	}

	public void enableClicksOnView() {
		mView.enableClicksOnView();
	}

	/**
	 * Builds an object such as {"trip_type":"RE","cabin_array":["Y","J"]}. If a put fails, the
	 * exception is caught and the object is returned with whatever had been added before it.
	 */
	public JSONObject buildJSON(final String tripType,
			final ArrayList<String> list_cabin) {
		JSONObject jObj = new JSONObject();
		JSONArray cabinJArray = new JSONArray(list_cabin);
		try {
			jObj.put("trip_type", tripType);
			jObj.put("cabin_array", cabinJArray);

		} catch (Exception e) {
			e.getMessage();
		}
		return jObj;
	}

}
