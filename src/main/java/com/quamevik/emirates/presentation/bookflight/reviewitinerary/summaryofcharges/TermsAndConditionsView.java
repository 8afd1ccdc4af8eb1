/*
 * Shows the review-itinerary terms as an accordion of collapsible sections: fare conditions,
 * online booking, carriage, and at most one of reward or hold-fare. Opening a section collapses
 * every other one. onFinishInflate binds the views, sets up each WebView, opens fare conditions by
 * default and may inflate one optional section from a ViewStub. initAfterDataSet must run after
 * that: it fills the titles, adds one FareConditionsView per fare-condition entry and loads the
 * web content from the cached itinerary. onSizeChanged works out mViewHeight, the height shared by
 * the expandable containers, and the click handler, the WebView error callback and the layout
 * listener all share the open flags, the failure flag and that height.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import java.util.Iterator;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupInterface;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.TermAndConditionObject;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentExpandCollapseAnimation;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

/**
 * Acts as the click listener for every section header and as the FareConditionsView callback
 * target, so child fare-condition views can ask this panel to scroll.
 */
public class TermsAndConditionsView extends LinearLayout implements View.OnClickListener,
		ReviewItineraryPopupInterface, FareConditionsView.MoreDetailsClickListener {
	/**
	 * Arrow drawables swapped onto each header's ImageView. mArrowCloseImage marks a collapsed
	 * section and mArrowOpenImage marks the expanded one.
	 */
	private Drawable mArrowCloseImage;
	private Drawable mArrowOpenImage;
	
	/**
	 * Header rows. Each is registered with this view as its click listener, and its id selects the
	 * branch in onClick. The reward and fare-lock rows stay null unless their ViewStub is inflated
	 * in onFinishInflate.
	 */
	private RelativeLayout mItineraryTermsFareConditionsTitleLayout;
	private RelativeLayout mItineraryTermsOnlineBookingTitleLayout;
	private RelativeLayout mItineraryTermsCarriageTitleLayout;
	private RelativeLayout mItineraryTermsRewardTitleLayout;
	private RelativeLayout mItineraryTermsFareLockTitleLayout;
		
	private TextView mItineraryTermsFareConditionsTextViewTitle;
	private TextView mItineraryTermsOnlineBookingTextViewTitle;
	private TextView mItineraryTermsCarriageTextViewTitle;
	private TextView mItineraryTermsRewardTextViewTitle;
	private TextView mItineraryTermsFareLockTextViewTitle;
	
	private ImageView mItineraryTermsFareConditionsImageArrow;
	private ImageView mItineraryTermsOnlineBookingImageArrow;
	private ImageView mItineraryTermsCarriageImageArrow;
	private ImageView mItineraryTermsRewardImageArrow;
	private ImageView mItineraryTermsFareLockImageArrow;
	
	/**
	 * Expandable bodies toggled between GONE and VISIBLE. All of them except fare conditions get
	 * their height from mViewHeight in onSizeChanged.
	 */
	private LinearLayout mItineraryTermsCarriageContainer;
	private LinearLayout mItineraryTermsFareConditionsContainer;
	private LinearLayout mItineraryTermsOnlineBookingContainer;
	private LinearLayout mItineraryTermsRewardContainer;	
	private LinearLayout mItineraryTermsFareLockContainer;

	/**
	 * Holds one FareConditionsView per fare-condition entry added in initAfterDataSet. Its
	 * measured height drives the fare-conditions container height.
	 */
	private LinearLayout mItineraryTermsFareConditionsLayout;

	/**
	 * Stores the extra offset that onMoreDetailClick adds to its scroll target, so it must be set
	 * before a more-details tap for the scroll to include it.
	 */
	@Override
	public void setGeneralTextHeight(int generalTextHeight) {
		mGeneralTextHeight = generalTextHeight;
	}

	/**
	 * The constructor context. onFinishInflate casts it to Activity to read display metrics, so
	 * this view must be inflated with an Activity context.
	 */
	private Context mContext;
	/**
	 * Web bodies of the sections. Fare lock and reward stay null unless their stub is inflated,
	 * which is why initAfterDataSet null-checks them before loading.
	 */
	private WebView mItineraryTermsCarriageContent;
	private WebView mItineraryTermsOnlineBookingContent;
	private WebView mItineraryTermsFareLockContent;
	private WebView mItineraryTermsRewardContent;	

	/**
	 * Notification fragment looked up in initAfterDataSet. showGSR and hideGSR do nothing while it
	 * is null.
	 */
	private GSRUpdateFragment mGSRNotification;
	private ScrollView mItineraryTermsFareConditionScrollLayout;
	/**
	 * Separator lines under each header. The open section's line is painted red and every other
	 * line gets the separator colour.
	 */
	private View mItineraryTermsFareConditionsLine;
	private View mItineraryTermsOnlineBookingLine;
	private View mItineraryTermsCarriageLine;
	private View mItineraryTermsRewardLine;
	private View mItineraryTermsFareLockLine;
	
	/**
	 * One open flag per section. Every opening branch in onClick clears the other four flags, so
	 * at most one is true after a click.
	 */
	private boolean mIsCarriageOpened;
	private boolean mIsOnlineBookingOpened;
	private boolean mIsFareConditionOpened;
	private boolean mIsRewardOpened;
	private boolean mIsFareLockOpened;
	/**
	 * Action bar view passed as data[0]. onClick measures it once to fill mActionBarHeight.
	 */
	private View mActionBar;

	/**
	 * Offset added in onMoreDetailClick, set through setGeneralTextHeight. It is 0 until set.
	 */
	private int mGeneralTextHeight = 0;

	/**
	 * Heights cached on the first click; 0 means not yet measured.
	 */
	private int mTitleHeight = 0;
	/**
	 * Full display height in pixels, read once in onFinishInflate.
	 */
	private int mScreenHeight = 0;
	private int mActionBarHeight = 0;
	/**
	 * Y coordinate of the latest touch on the fare-conditions scroll view, updated by its touch
	 * listener.
	 */
	private int mFareConditionTouchY;
	

	/**
	 * Set by the online-booking WebViewClient on any load error. Once true, tapping the
	 * online-booking header shows a failure notification instead of expanding. Nothing in this
	 * class sets it back to false.
	 */
	private boolean mIsTermAndConditionFailed = false;
	/**
	 * Popup activity passed as data[2], used to reach its fragment manager for the notification
	 * fragment.
	 */
	private  ReviewItineraryPopupActivity mReviewItineraryPopupActivity;
	
	
	/**
	 * Root views returned by inflating the reward or fare-lock ViewStub. At most one is non-null
	 * because onFinishInflate takes a single branch, and onClick tests them to decide whether that
	 * section exists.
	 */
	private View rewardContainer;
	private View holdMyFareContainer;
	
	/**
	 * Number of header rows subtracted when computing mViewHeight: FOUR by default and FOUR+1 once
	 * an optional section is inflated.
	 */
	private int mNumHeaders;
	
	public static final int FOUR = 4;

	public static final int THREE = 3;
	public static final int REDUCE_HEIGHT = 65;
	
	/**
	 * Prefix put in front of a PDF address so the WebView shows it through an embedded viewer
	 * page. The target URL is appended as is, without encoding.
	 */
	public static final String HTTP_DOCS_GOOGLE_COM_GVIEW_EMBEDDED_TRUE_URL = "https://docs.google.com/gview?embedded=true&url=";
	/**
	 * Suffix tested with endsWith to decide whether a terms URL is a PDF, so the match is
	 * case-sensitive.
	 */
	public static final String ENDS_WITH_PDF = ".pdf";
	private PaymentExpandCollapseAnimation mAnimation;
	

	/**
	 * MIME type and charset passed to WebView.loadData for the inline fare-lock and reward HTML.
	 */
	private static final String HTML_FORMAT = "text/html; charset=UTF-8";

	/**
	 * Runs once after the XML children exist, so every fixed-section findViewById here must find
	 * its view. It sets the starting state: fare conditions open, online booking and carriage
	 * collapsed. The optional-section fields are left null unless their stub is inflated, and
	 * later code depends on those null checks.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// mArrowCloseImage, used on collapsed headers, loads the open icon, and mArrowOpenImage,
		// used on the expanded header, loads the close icon.
		mArrowCloseImage = mContext.getResources().getDrawable(
				R.drawable.icn_open_brown);
		
		mArrowOpenImage = mContext.getResources().getDrawable(
				R.drawable.icn_close_red);
		mItineraryTermsFareConditionsTitleLayout = (RelativeLayout) findViewById(R.id.itinerary_terms_fare_conditions_title_layout);
		mItineraryTermsFareConditionsTextViewTitle = (TextView) findViewById(R.id.itinerary_terms_fare_conditions_text_view_title);
		mItineraryTermsFareConditionsImageArrow = (ImageView) findViewById(R.id.itinerary_terms_fare_conditions_image_arrow);
		mItineraryTermsFareConditionsContainer = (LinearLayout) findViewById(R.id.itinerary_terms_fare_conditions_container);
		
		
		mItineraryTermsOnlineBookingTitleLayout = (RelativeLayout) findViewById(R.id.itinerary_terms_online_booking_title_layout);
		mItineraryTermsOnlineBookingTextViewTitle = (TextView) findViewById(R.id.itinerary_terms_online_booking_text_view_title);
		mItineraryTermsOnlineBookingImageArrow = (ImageView) findViewById(R.id.itinerary_terms_online_booking_image_arrow);
		mItineraryTermsOnlineBookingContainer = (LinearLayout) findViewById(R.id.itinerary_terms_online_booking_container);
		
		mItineraryTermsCarriageTitleLayout = (RelativeLayout) findViewById(R.id.itinerary_terms_carriage_title_layout);
		mItineraryTermsCarriageTextViewTitle = (TextView) findViewById(R.id.itinerary_terms_carriage_text_view_title);
		mItineraryTermsCarriageImageArrow = (ImageView) findViewById(R.id.itinerary_terms_carriage_image_arrow);
		mItineraryTermsCarriageContainer = (LinearLayout) findViewById(R.id.itinerary_terms_carriage_container);
		
		// The container inside the fare-conditions section that receives the FareConditionsView
		// children.
		mItineraryTermsFareConditionsLayout = (LinearLayout)findViewById(R.id.itinerary_terms_fare_conditions_container_layout);
		mItineraryTermsCarriageContent = (WebView)findViewById(R.id.itinerary_terms_carriage_content);
		mItineraryTermsOnlineBookingContent = (WebView)findViewById(R.id.itinerary_terms_online_booking_content);
		
		mItineraryTermsFareConditionScrollLayout = (ScrollView)findViewById(R.id.itinerary_terms_fare_condition_scroll_layout);
		mItineraryTermsFareConditionsLine = (View)findViewById(R.id.itinerary_terms_fare_conditions_line);
		mItineraryTermsOnlineBookingLine = (View)findViewById(R.id.itinerary_terms_online_booking_line);
		mItineraryTermsCarriageLine = (View)findViewById(R.id.itinerary_terms_carriage_line);
		
		// Only the three fixed headers are wired here; the optional headers get this listener in
		// their stub branches below.
		mItineraryTermsFareConditionsTitleLayout.setOnClickListener(this);
		mItineraryTermsOnlineBookingTitleLayout.setOnClickListener(this);
		mItineraryTermsCarriageTitleLayout.setOnClickListener(this);
	
		// Records the touch Y and returns false, so the ScrollView still receives the event and
		// scrolls normally.
		mItineraryTermsFareConditionScrollLayout.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mFareConditionTouchY	= (int) event.getY();
				return false;
			}
		});
		// All three fixed arrows start collapsed; the fare-conditions arrow is switched to open a
		// few lines below.
		mItineraryTermsFareConditionsImageArrow.setImageDrawable(mArrowCloseImage);
		mItineraryTermsOnlineBookingImageArrow.setImageDrawable(mArrowCloseImage);
		mItineraryTermsCarriageImageArrow.setImageDrawable(mArrowCloseImage);
		
		mAnimation = new PaymentExpandCollapseAnimation();
		
		// Display metrics come from the Activity's window manager, hence the cast. mScreenHeight
		// is the full display height, not this view's height.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		mScreenHeight = dm.heightPixels;
		// Online-booking content starts without JavaScript, automatic popups, multiple windows or
		// zoom; initAfterDataSet turns on DOM storage before loading.
		mItineraryTermsOnlineBookingContent.getSettings().setJavaScriptEnabled(false);
		mItineraryTermsOnlineBookingContent.getSettings()
                .setJavaScriptCanOpenWindowsAutomatically(false);
		mItineraryTermsOnlineBookingContent.getSettings().setSupportMultipleWindows(false);
		mItineraryTermsOnlineBookingContent.getSettings().setSupportZoom(false);
		
		// The carriage view gets a plain WebChromeClient. initAfterDataSet changes its settings
		// again when the carriage URL is a PDF.
		mItineraryTermsCarriageContent.setWebChromeClient(new WebChromeClient());
		
		mItineraryTermsCarriageContent.getSettings().setJavaScriptEnabled(false);
		mItineraryTermsCarriageContent.getSettings()
		                .setJavaScriptCanOpenWindowsAutomatically(true);
		mItineraryTermsCarriageContent.getSettings().setAllowUniversalAccessFromFileURLs(false);
		mItineraryTermsCarriageContent.getSettings().setSupportMultipleWindows(false);
		mItineraryTermsCarriageContent.getSettings().setSupportZoom(false);
		
		// Initial accordion state: fare conditions open, with a red line and white header; the
		// other sections collapsed.
		mIsFareConditionOpened = true;
		mIsOnlineBookingOpened = false;
		mIsCarriageOpened = false;
		
		mItineraryTermsCarriageContainer.setVisibility(View.GONE);
		mItineraryTermsCarriageImageArrow
				.setImageDrawable(mArrowCloseImage);
		mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
		mItineraryTermsOnlineBookingImageArrow
				.setImageDrawable(mArrowCloseImage);
		
		mItineraryTermsFareConditionsContainer.setVisibility(View.VISIBLE);
		mItineraryTermsFareConditionsImageArrow
				.setImageDrawable(mArrowOpenImage);
		
		// mViewHeight is still its initial 0 unless onSizeChanged has already run. onSizeChanged
		// sets this height again once the view is sized.
		mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;
		mItineraryTermsFareConditionsLine
				.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
		mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));		
		// Base header count for onSizeChanged, raised to FOUR+1 below when an optional section is
		// added.
		mNumHeaders = FOUR;
		
		// Read here only to decide whether the hold-fare section is needed.
		ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		
		// Pay-with-miles is tested first, so when both conditions hold only the reward section is
		// created.
		if(FareBrandingUtils.isPayWithMiles())
		{
			// ViewStub.inflate swaps the stub for its layout and can run only once. The reward
			// views are looked up in the returned root.
			ViewStub stub = (ViewStub) findViewById(R.id.reward_viewstub);
			rewardContainer = stub.inflate();
			
			mItineraryTermsRewardTitleLayout = (RelativeLayout)rewardContainer.findViewById(R.id.itinerary_terms_reward_title_layout);
			mItineraryTermsRewardTextViewTitle = (TextView)rewardContainer.findViewById(R.id.itinerary_terms_reward_text_view_title);
			mItineraryTermsRewardImageArrow = (ImageView)rewardContainer.findViewById(R.id.itinerary_terms_reward_image_arrow);
			mItineraryTermsRewardContainer = (LinearLayout)rewardContainer.findViewById(R.id.itinerary_terms_reward_container);
			mItineraryTermsRewardContent = (WebView)rewardContainer.findViewById(R.id.itinerary_terms_reward_content);
			mItineraryTermsRewardLine = (View)rewardContainer.findViewById(R.id.itinerary_terms_reward_line);
			
			
			mItineraryTermsRewardTitleLayout.setOnClickListener(this);
			// The reward title comes from a localized string key rather than the layout.
			mItineraryTermsRewardTextViewTitle.setText(TridionHelper.getTridionString("FL_TNC_Reward_Rule_Title"));
			mItineraryTermsRewardContent.getSettings().setJavaScriptEnabled(false);
			mItineraryTermsRewardContent.getSettings()
	                .setJavaScriptCanOpenWindowsAutomatically(false);
			mItineraryTermsRewardContent.getSettings().setSupportMultipleWindows(false);
			mItineraryTermsRewardContent.getSettings().setSupportZoom(false);
			
			mItineraryTermsRewardContainer.setVisibility(View.GONE);
			mItineraryTermsRewardImageArrow
					.setImageDrawable(mArrowCloseImage);
			mNumHeaders = FOUR+1;
		}else if(reviewItineraryDetails!=null && reviewItineraryDetails.isHoldMyFare)
		{
			// Same pattern for the hold-fare section. It is used only when not paying with miles
			// and the cached details mark the booking as hold-my-fare.
			ViewStub stub = (ViewStub) findViewById(R.id.fare_lock_viewstub);
			holdMyFareContainer = stub.inflate();
			
			mItineraryTermsFareLockTitleLayout = (RelativeLayout)holdMyFareContainer.findViewById(R.id.itinerary_terms_fare_lock_title_layout);
			mItineraryTermsFareLockTextViewTitle = (TextView)holdMyFareContainer.findViewById(R.id.itinerary_terms_fare_lock_text_view_title);
			mItineraryTermsFareLockImageArrow = (ImageView)holdMyFareContainer.findViewById(R.id.itinerary_terms_fare_lock_image_arrow);
			mItineraryTermsFareLockContainer = (LinearLayout)holdMyFareContainer.findViewById(R.id.itinerary_terms_fare_lock_container);
			mItineraryTermsFareLockContent = (WebView)holdMyFareContainer.findViewById(R.id.itinerary_terms_fare_lock_content);
			mItineraryTermsFareLockLine = (View)holdMyFareContainer.findViewById(R.id.itinerary_terms_fare_lock_line);
			
			
			mItineraryTermsFareLockTitleLayout.setOnClickListener(this);
			// The hold-fare title is looked up through TridionHelper with the key "Hold My Fare".
			mItineraryTermsFareLockTextViewTitle.setText(TridionHelper.getTridionString("Hold My Fare"));
			mItineraryTermsFareLockContent.getSettings().setJavaScriptEnabled(false);
			mItineraryTermsFareLockContent.getSettings()
	                .setJavaScriptCanOpenWindowsAutomatically(false);
			mItineraryTermsFareLockContent.getSettings().setSupportMultipleWindows(false);
			mItineraryTermsFareLockContent.getSettings().setSupportZoom(false);
			
			mItineraryTermsFareLockContainer.setVisibility(View.GONE);
			mItineraryTermsFareLockImageArrow
					.setImageDrawable(mArrowCloseImage);
			
			// Either optional section adds one header, so onSizeChanged subtracts five header
			// heights instead of four.
			mNumHeaders = FOUR+1;
		}
		
		
	}

	/**
	 * Hides the notification once initAfterDataSet has found its fragment; before that it does
	 * nothing.
	 */
	public void hideGSR() {
		if (mGSRNotification != null ) {
			mGSRNotification.hideGSRNotification();
		}
	}

	/**
	 * Forwards to the notification fragment, and is skipped when the fragment is still null.
	 */
	public void showGSR(final GSRNotification.GSR_TYPE gsrType, final String title, final String erroDetail) {
		if (mGSRNotification != null ) {
			mGSRNotification.showGsrNotification(gsrType, title, erroDetail);
		}
	}
	
	/**
	 * Constructors only keep the context; the views are bound later in onFinishInflate.
	 */
	public TermsAndConditionsView(Context context) {
		super(context);
		mContext = context;
	}

	public TermsAndConditionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public TermsAndConditionsView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;

	}

	/**
	 * Expects data[0] to be the action bar View and data[2] the ReviewItineraryPopupActivity, so
	 * data needs at least three elements; data[1] is not read. It must run after onFinishInflate,
	 * and the cached itinerary details must be non-null because termAndConditionObject is read
	 * from them directly.
	 */
	@Override
	public void initAfterDataSet(Object... data) {
		mItineraryTermsFareConditionsTextViewTitle.setText(TridionHelper.getTridionString("FL_TNC.Segment.Fare_Condition"));
		mItineraryTermsOnlineBookingTextViewTitle.setText(TridionHelper.getTridionString("FL_TNC.Segment.Online_Booking"));
		mItineraryTermsCarriageTextViewTitle.setText(TridionHelper.getTridionString("FL_TNC.Segment.Condition_Of_Carriage"));
		
		ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		// The selected flight is needed only for the multicity labels below.
		SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
		mActionBar = (View) data[0];
		mReviewItineraryPopupActivity = (ReviewItineraryPopupActivity) data[2];
		// The notification fragment is looked up by id in the popup activity's fragment manager.
		mGSRNotification = (GSRUpdateFragment)mReviewItineraryPopupActivity.getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_review_itinerary);
		
		// Only the online-booking view gets this error handler. Any load error sets the failure
		// flag. If the section is open at that moment, it collapses, its header returns to the
		// collapsed colours and a failure notification is shown.
		mItineraryTermsOnlineBookingContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                mIsTermAndConditionFailed = true;
                if (mIsOnlineBookingOpened) {
                    mIsOnlineBookingOpened = false;
                    mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
                    mItineraryTermsOnlineBookingImageArrow
                            .setImageDrawable(mArrowCloseImage);
                    mItineraryTermsOnlineBookingLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
                    mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));

                    showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
                }
            }
        });
		TermAndConditionObject termAndConditionObject = reviewItineraryDetails.termAndConditionObject;
	
		// With no terms object, only the titles, listener and notification lookup above take
		// effect; no content is added.
		if(termAndConditionObject!=null)
		{
			// count gives each FareConditionsView a 1-based tag. brandCount is a 0-based index
			// into the brand data that moves with the loop, so the nth fare condition is labelled
			// from the nth entry.
			int count = 0;
			int brandCount = 0;
			for (Iterator iterator = termAndConditionObject.fareConditionObjectList
					.iterator(); iterator.hasNext();) {
				TermAndConditionObject.FareConditionObject fareConditionObject = (TermAndConditionObject.FareConditionObject) iterator.next();
				// Each child is inflated without a parent and then added to
				// mItineraryTermsFareConditionsLayout further down.
				FareConditionsView view = (FareConditionsView) View.inflate(mContext, R.layout.itinerary_summary_changes_fare_conditions_layout, null);
				
				String brandCode = "";
				
				view.setParentView(this);
				count++;
				view.setTag(count);
				// The sector text is "fromCity connector toCity" only when both cities are
				// non-null and non-empty; otherwise it stays empty.
				String strConnectSector = "";
				if(fareConditionObject.fromCity!=null&&fareConditionObject.toCity!=null&&!fareConditionObject.fromCity.isEmpty()&&!fareConditionObject.toCity.isEmpty())
				{
					strConnectSector = fareConditionObject.fromCity + " " + TridionHelper.getTridionString("FlightDetails_connect_secter") + " " + fareConditionObject.toCity;
				}
				// Non-multicity trips are labelled from the cached brand list, with cabin code J,
				// Y or F mapped to a localized class name. Multicity trips use the selected
				// flight's fare responses and put the raw cclass value first.
				if(!isMulticitySearch())
				{
					// For example, cabinClass "Y" with brandCode "saver" gives the localized
					// Economy text, a space, then the localized Saver text. An unknown cabin code
					// leaves only the leading space before the brand, and a missing or
					// out-of-range entry leaves brandCode empty.
					if(reviewItineraryDetails.brandDetailList!=null && brandCount<reviewItineraryDetails.brandDetailList.size() && reviewItineraryDetails.brandDetailList.get(brandCount) != null){
						if("J".equals(reviewItineraryDetails.brandDetailList.get(brandCount).cabinClass))	{
							brandCode += TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
						} else if("Y".equals(reviewItineraryDetails.brandDetailList.get(brandCount).cabinClass))	{
							brandCode += TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
						} else if("F".equals(reviewItineraryDetails.brandDetailList.get(brandCount).cabinClass))	{
							brandCode += TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
						}
						brandCode += " ";
						// Brand codes are compared case-insensitively. An unrecognised brand
						// leaves the class text and the trailing space.
						if("SPECIAL".equalsIgnoreCase((reviewItineraryDetails.brandDetailList.get(brandCount).brandCode))){
							brandCode  += TridionHelper.getTridionString("FL_Brand.Special");
						} else if("SAVER".equalsIgnoreCase((reviewItineraryDetails.brandDetailList.get(brandCount).brandCode))) {
							brandCode  += TridionHelper.getTridionString("FL_Brand.Saver");
						} else if("FLEXPLUS".equalsIgnoreCase((reviewItineraryDetails.brandDetailList.get(brandCount).brandCode))) {
							brandCode  += TridionHelper.getTridionString("FL_Brand.FlexPlus");
						} else if("FLEX".equalsIgnoreCase((reviewItineraryDetails.brandDetailList.get(brandCount).brandCode))) {	
							brandCode  += TridionHelper.getTridionString("FL_Brand.Flex");
						}
					}
				} else {
					// Same bounds and null guard as the single-route branch, applied to
					// fareSearchResponseList.
					if(selectedFlightVO.fareSearchResponseList!=null && brandCount< selectedFlightVO.fareSearchResponseList.size() && selectedFlightVO.fareSearchResponseList.get(brandCount)!=null){
						brandCode += selectedFlightVO.fareSearchResponseList.get(brandCount).cclass;
						brandCode += " ";
						if("SPECIAL".equalsIgnoreCase((selectedFlightVO.fareSearchResponseList.get(brandCount).brandCode))){
							brandCode  += TridionHelper.getTridionString("FL_Brand.Special");
						} else if("SAVER".equalsIgnoreCase((selectedFlightVO.fareSearchResponseList.get(brandCount).brandCode))) {
							brandCode  += TridionHelper.getTridionString("FL_Brand.Saver");
						} else if("FLEXPLUS".equalsIgnoreCase((selectedFlightVO.fareSearchResponseList.get(brandCount).brandCode))) {
							brandCode  += TridionHelper.getTridionString("FL_Brand.FlexPlus");
						} else if("FLEX".equalsIgnoreCase((selectedFlightVO.fareSearchResponseList.get(brandCount).brandCode))) {	
							brandCode  += TridionHelper.getTridionString("FL_Brand.Flex");
						}
					}
				}
				
				// setParentView above points each child back at this panel, so its more-details
				// action returns through onMoreDetailClick.
				view.initData(strConnectSector, fareConditionObject.conditions, fareConditionObject.moreDetails, brandCode);				
				mItineraryTermsFareConditionsLayout.addView(view);
				brandCount++;
			}
			
			// The listener resizes the fare-conditions container after layout, once the children's
			// measured height is known.
			mItineraryTermsFareConditionsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OnViewGlobalLayoutListener(
					mItineraryTermsFareConditionsContainer));
			
			
			// The online-booking URL loads now, before the section is opened, so a load failure
			// may already have set mIsTermAndConditionFailed when the header is tapped.
			if(ReviewItineraryUtils.isNotEmpty(termAndConditionObject.onlineBookingUrl))
			{
				mItineraryTermsOnlineBookingContent.getSettings().setDomStorageEnabled(true);
				
				mItineraryTermsOnlineBookingContent.getSettings().setJavaScriptEnabled(false);
				// PDF documents are shown through the embedded Google Docs viewer
				if(termAndConditionObject.onlineBookingUrl.endsWith(ENDS_WITH_PDF))
				{
					// A URL ending in ".pdf" is loaded as the viewer prefix followed by the
					// trimmed address; any other URL is loaded directly after trimming.
					String url =HTTP_DOCS_GOOGLE_COM_GVIEW_EMBEDDED_TRUE_URL+termAndConditionObject.onlineBookingUrl.trim();
					mItineraryTermsOnlineBookingContent.loadUrl(url);
				}else
				{
					
					mItineraryTermsOnlineBookingContent.loadUrl(termAndConditionObject.onlineBookingUrl.trim());
				}
			}
			
			// Inline HTML for the optional sections. Each one loads only if its WebView was
			// created by stub inflation in onFinishInflate.
			if(ReviewItineraryUtils.isNotEmpty(termAndConditionObject.fareLockContent)&&mItineraryTermsFareLockContent!=null)
			{
				mItineraryTermsFareLockContent.loadData(termAndConditionObject.fareLockContent, HTML_FORMAT, null);
			}
			if(ReviewItineraryUtils.isNotEmpty(termAndConditionObject.rewardContent)&&mItineraryTermsRewardContent!= null)
			{
				mItineraryTermsRewardContent.loadData(termAndConditionObject.rewardContent, HTML_FORMAT, null);
			}
			
			// Carriage settings start with JavaScript off. Only the PDF path turns on JavaScript,
			// plugins, zoom controls and no-cache loading before loading the viewer page.
			if(ReviewItineraryUtils.isNotEmpty(termAndConditionObject.carriageUrl))
			{
				mItineraryTermsCarriageContent.getSettings().setJavaScriptEnabled(false);
				
				mItineraryTermsCarriageContent.getSettings().setDomStorageEnabled(true);
				
				if(termAndConditionObject.carriageUrl.endsWith(ENDS_WITH_PDF))
				{
					mItineraryTermsCarriageContent.getSettings().setJavaScriptEnabled(true);
					mItineraryTermsCarriageContent.getSettings().setPluginState(WebSettings.PluginState.ON);	
					mItineraryTermsCarriageContent.getSettings()
			                .setJavaScriptCanOpenWindowsAutomatically(false);
					mItineraryTermsCarriageContent.getSettings().setBuiltInZoomControls(true);
					mItineraryTermsCarriageContent.getSettings().setSupportZoom(true); // will zoom
		            mItineraryTermsCarriageContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
					
					// Loading the requested URL in the same view and returning true keeps links
					// followed from the viewer page inside this WebView.
					mItineraryTermsCarriageContent.setWebViewClient(new WebViewClient(){
					    @Override
					    public boolean shouldOverrideUrlLoading(WebView view, String url) {
					        view.loadUrl(url);
					        return true;
					   }
					});
					
					 mItineraryTermsCarriageContent.loadUrl(HTTP_DOCS_GOOGLE_COM_GVIEW_EMBEDDED_TRUE_URL
		            		+ termAndConditionObject.carriageUrl.trim());
					
				}else
				{
					// Non-PDF carriage URLs keep the settings from onFinishInflate plus DOM
					// storage and load directly after trimming.
					mItineraryTermsCarriageContent.loadUrl(termAndConditionObject.carriageUrl.trim());
				}
			}
		}
	}

	/**
	 * True only when the cached trip type equals "MULTI" exactly; a null trip type gives false.
	 */
	private boolean isMulticitySearch() {
		return "MULTI"
				.equals(EmiratesCache.instance().getTripType());
	}

	/**
	 * Clamps the given container's height to the smaller of the fare-conditions content height and
	 * mViewHeight. For example, with mViewHeight 1320, content of 900 px gives 900 and content of
	 * 2000 px gives 1320. It is never removed, so it runs again on every global layout pass.
	 */
	private class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
	{
		private View container;
		

		public OnViewGlobalLayoutListener(View container)
		{
			this.container = container;
		}
		
		@Override
		public void onGlobalLayout() {
			
				if(mItineraryTermsFareConditionsLayout.getMeasuredHeight()>= mViewHeight)
				{
					container.getLayoutParams().height = mViewHeight;
				}else
				{					
					container.getLayoutParams().height = mItineraryTermsFareConditionsLayout.getMeasuredHeight();
				}
				// requestLayout is needed because changing LayoutParams.height alone does not
				// start a new layout pass.
				container.requestLayout();				
		}
		
	}
	
	private int mViewWidth;
	private int mViewHeight;
		
	/**
	 * mViewHeight is the window content-area height minus one standard_component_height per
	 * header. The new height h passed in is not used. For example, content of 1800 px with 120 px
	 * headers and mNumHeaders 4 gives 1800 − 480 = 1320, and five headers give 1200. The value
	 * goes to the carriage, online-booking and any optional containers; the fare-conditions
	 * container is sized by OnViewGlobalLayoutListener instead.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
       
		int actionView = getResources().getDimensionPixelOffset(R.dimen.standard_component_height);
        // The content view is found through the Activity's window, so this depends on the context
        // being an Activity.
        View v = ((Activity)getContext()).getWindow().findViewById(Window.ID_ANDROID_CONTENT);
		
        mViewWidth = w;
        mViewHeight = v.getHeight()-(actionView*mNumHeaders);
        mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;	        
        mItineraryTermsOnlineBookingContainer.getLayoutParams().height = mViewHeight;
        // Optional containers exist only when their stub was inflated.
        if(mItineraryTermsFareLockContainer != null)
        	mItineraryTermsFareLockContainer.getLayoutParams().height = mViewHeight;
        if(mItineraryTermsRewardContainer != null)
        	mItineraryTermsRewardContainer.getLayoutParams().height = mViewHeight;
	}
	
	/**
	 * Accordion toggle. Tapping an open header collapses that section. Tapping a closed header
	 * opens it and collapses every other section, resetting their flags, arrows, header colours
	 * and lines. The reward and fare-lock cases can only fire when those headers exist, because
	 * they get this listener only after their stub is inflated.
	 */
	@Override
	public void onClick(View v) {
		
		// measure(0, 0) uses UNSPECIFIED specs and gives the header's natural height, which is
		// cached once in mTitleHeight.
		if (mTitleHeight == 0) {
			mItineraryTermsFareConditionsTitleLayout.measure(0, 0);
			mTitleHeight = mItineraryTermsFareConditionsTitleLayout.getMeasuredHeight();
		}
		
		// The action bar is measured only if initAfterDataSet has supplied it.
		if (this.mActionBar != null && mActionBarHeight == 0) {
			mActionBar.measure(0, 0);
			mActionBarHeight = mActionBar.getMeasuredHeight();
		}
		
		
		mItineraryTermsFareConditionsTitleLayout.measure(0, 0);
		mItineraryTermsOnlineBookingTitleLayout.measure(0, 0);
		mItineraryTermsCarriageTitleLayout.measure(0, 0);
		
		int fareTitleHeight = mItineraryTermsFareConditionsTitleLayout.getMeasuredHeight();
		int onlineTitleHeight = mItineraryTermsOnlineBookingTitleLayout.getMeasuredHeight();
		int carrierTitleHeight = mItineraryTermsCarriageTitleLayout.getMeasuredHeight();
		
		// Resetting the three fixed separators before the switch means only the section being
		// opened ends up red. The optional sections reset their own lines inside the branches.
		mItineraryTermsFareConditionsLine
		.setBackgroundColor(getResources().getColor(R.color.separator_color));
		mItineraryTermsOnlineBookingLine
		.setBackgroundColor(getResources().getColor(R.color.separator_color));
		mItineraryTermsCarriageLine
		.setBackgroundColor(getResources().getColor(R.color.separator_color));
		
		switch (v.getId()) {
		// Fare conditions: open and close are handled here, and its container height is left to
		// the layout listener.
		case R.id.itinerary_terms_fare_conditions_title_layout:
			if (mIsFareConditionOpened) {
				mIsFareConditionOpened = false;
				mItineraryTermsFareConditionsContainer.setVisibility(View.GONE);
				mItineraryTermsFareConditionsImageArrow.setImageDrawable(mArrowCloseImage);
				mItineraryTermsFareConditionsLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));

			}else
			{
				// Opening clears every other flag, so at most one section counts as open.
				mIsFareConditionOpened = true;
				mIsOnlineBookingOpened = false;
				mIsCarriageOpened = false;
				mIsFareLockOpened = false;
				mIsRewardOpened = false;
				
				mItineraryTermsCarriageContainer.setVisibility(View.GONE);
				mItineraryTermsCarriageImageArrow
						.setImageDrawable(mArrowCloseImage);
				mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
				mItineraryTermsOnlineBookingImageArrow
						.setImageDrawable(mArrowCloseImage);
				
				mItineraryTermsFareConditionsContainer.setVisibility(View.VISIBLE);
				mItineraryTermsFareConditionsImageArrow
						.setImageDrawable(mArrowOpenImage);
				
				// Each opening branch reapplies mViewHeight to the carriage container, whichever
				// section is being opened.
				mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;
				mItineraryTermsFareConditionsLine
						.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
				mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
				mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				mItineraryTermsCarriageTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				// The optional sections are touched only when their root exists, because their
				// fields stay null otherwise.
				if(holdMyFareContainer!=null)
				{
					mItineraryTermsFareLockContainer.setVisibility(View.GONE);
					mItineraryTermsFareLockImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsFareLockTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsFareLockLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
				
				if(rewardContainer!= null)
				{
					mItineraryTermsRewardContainer.setVisibility(View.GONE);
					mItineraryTermsRewardImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsRewardTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsRewardLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
			}

			break;
		// Online booking: opening also depends on whether the page load has failed.
		case R.id.itinerary_terms_online_booking_title_layout:
			if (mIsOnlineBookingOpened) {
				mIsOnlineBookingOpened = false;
				mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
				mItineraryTermsOnlineBookingImageArrow.setImageDrawable(mArrowCloseImage);
				mItineraryTermsOnlineBookingLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
			}else
			{
				mIsOnlineBookingOpened = true;
				mIsFareConditionOpened = false;
				mIsCarriageOpened = false;
				mIsFareLockOpened = false;
				mIsRewardOpened = false;
				
				mItineraryTermsFareConditionsContainer.setVisibility(View.GONE);
				mItineraryTermsFareConditionsImageArrow.setImageDrawable(mArrowCloseImage);
				
				mItineraryTermsCarriageContainer.setVisibility(View.GONE);
				mItineraryTermsCarriageImageArrow.setImageDrawable(mArrowCloseImage);
				if(holdMyFareContainer!=null)
				{
					mItineraryTermsFareLockContainer.setVisibility(View.GONE);
					mItineraryTermsFareLockImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsFareLockTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsFareLockLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
				
				if(rewardContainer!= null)
				{
					mItineraryTermsRewardContainer.setVisibility(View.GONE);
					mItineraryTermsRewardImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsRewardTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsRewardLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
				
				// The section expands only if no load error has been reported. Otherwise it stays
				// collapsed and the failure notification appears, while mIsOnlineBookingOpened is
				// still true, so the next tap takes the collapse branch.
				if (!mIsTermAndConditionFailed) {
	                mItineraryTermsOnlineBookingContainer.setVisibility(View.VISIBLE);
	                mItineraryTermsOnlineBookingImageArrow
	                        .setImageDrawable(mArrowOpenImage);
	                mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;	        
	                mItineraryTermsOnlineBookingLine
	                        .setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
	                mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));

	            } else {
					mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
					mItineraryTermsOnlineBookingImageArrow
							.setImageDrawable(mArrowCloseImage);
					mItineraryTermsOnlineBookingLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
					mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					

					showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
				}
				
				// The fare-conditions and carriage headers get the collapsed colour; the
				// online-booking header colour was already set in the branch above.
				mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				mItineraryTermsCarriageTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
			}

			break;
		// Carriage: same toggle pattern, ending with its container visible at mViewHeight.
		case R.id.itinerary_terms_carriage_title_layout:
			if (mIsCarriageOpened) {
				mIsCarriageOpened = false;
				mItineraryTermsCarriageContainer.setVisibility(View.GONE);
				mItineraryTermsCarriageImageArrow.setImageDrawable(mArrowCloseImage);
				mItineraryTermsCarriageLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				mItineraryTermsCarriageTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				
			}else
			{
				mIsCarriageOpened = true;
				mIsFareConditionOpened = false;
				mIsOnlineBookingOpened = false;
				mIsFareLockOpened = false;
				mIsRewardOpened = false;
				
				mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
				mItineraryTermsOnlineBookingImageArrow
						.setImageDrawable(mArrowCloseImage);
				mItineraryTermsFareConditionsContainer.setVisibility(View.GONE);
				mItineraryTermsFareConditionsImageArrow
						.setImageDrawable(mArrowCloseImage);
				
				if(holdMyFareContainer!=null)
				{
					mItineraryTermsFareLockContainer.setVisibility(View.GONE);
					mItineraryTermsFareLockImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsFareLockTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsFareLockLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
				
				if(rewardContainer!= null)
				{
					mItineraryTermsRewardContainer.setVisibility(View.GONE);
					mItineraryTermsRewardImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsRewardTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsRewardLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
				
				// The carriage body is shown only after the other sections are closed, so a single
				// section is expanded at a time.
				mItineraryTermsCarriageContainer.setVisibility(View.VISIBLE);
				mItineraryTermsCarriageImageArrow
						.setImageDrawable(mArrowOpenImage);
				
				mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;
				mItineraryTermsCarriageLine.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
				mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				mItineraryTermsCarriageTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
			}
		
			break;
			// Fare lock: reachable only when the hold-fare header exists. Its line is reset here
			// because the shared reset above covers only the three fixed lines.
			case R.id.itinerary_terms_fare_lock_title_layout:
			mItineraryTermsFareLockTitleLayout.measure(0,0);
			mItineraryTermsFareLockLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
			if (mIsFareLockOpened) {
				mIsFareLockOpened = false;
				mItineraryTermsFareLockContainer.setVisibility(View.GONE);
				mItineraryTermsFareLockImageArrow.setImageDrawable(mArrowCloseImage);
				
				mItineraryTermsFareLockLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				mItineraryTermsFareLockTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				
				
			}else
			{
				mIsFareLockOpened = true;
				mIsFareConditionOpened = false;
				mIsCarriageOpened = false;
				mIsOnlineBookingOpened = false;
				mIsRewardOpened = false;
				
				mItineraryTermsFareConditionsContainer.setVisibility(View.GONE);
				mItineraryTermsFareConditionsImageArrow.setImageDrawable(mArrowCloseImage);
				
				mItineraryTermsCarriageContainer.setVisibility(View.GONE);
				mItineraryTermsCarriageImageArrow.setImageDrawable(mArrowCloseImage);
				
				mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
				mItineraryTermsOnlineBookingImageArrow.setImageDrawable(mArrowCloseImage);
				
				if(rewardContainer!= null)
				{
					mItineraryTermsRewardContainer.setVisibility(View.GONE);
					mItineraryTermsRewardImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsRewardTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsRewardLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				}
						
				// The fare-lock body becomes visible with the height onSizeChanged gave it.
				mItineraryTermsFareLockContainer.setVisibility(View.VISIBLE);
				mItineraryTermsFareLockImageArrow
						.setImageDrawable(mArrowOpenImage);
				
				mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;
				mItineraryTermsFareLockLine
						.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
				mItineraryTermsFareLockTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
				mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				mItineraryTermsCarriageTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
			}

			break;
			// Reward: reachable only when the reward stub was inflated. It follows the same toggle
			// pattern and resets its own line first.
			case R.id.itinerary_terms_reward_title_layout:
				mItineraryTermsRewardTitleLayout.measure(0,0);
				
				mItineraryTermsRewardLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
				if (mIsRewardOpened) {
					mIsRewardOpened = false;
					mItineraryTermsRewardContainer.setVisibility(View.GONE);
					mItineraryTermsRewardImageArrow.setImageDrawable(mArrowCloseImage);
					mItineraryTermsRewardLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
					mItineraryTermsRewardTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					
					
				}else
				{
					mIsRewardOpened = true;
					mIsFareConditionOpened = false;
					mIsCarriageOpened = false;
					mIsOnlineBookingOpened = false;
					mIsFareLockOpened = false;
					
					mItineraryTermsFareConditionsContainer.setVisibility(View.GONE);
					mItineraryTermsFareConditionsImageArrow.setImageDrawable(mArrowCloseImage);
					
					mItineraryTermsCarriageContainer.setVisibility(View.GONE);
					mItineraryTermsCarriageImageArrow.setImageDrawable(mArrowCloseImage);
					
					mItineraryTermsOnlineBookingContainer.setVisibility(View.GONE);
					mItineraryTermsOnlineBookingImageArrow.setImageDrawable(mArrowCloseImage);
					
					if(holdMyFareContainer!=null)
					{
						mItineraryTermsFareLockContainer.setVisibility(View.GONE);
						mItineraryTermsFareLockImageArrow.setImageDrawable(mArrowCloseImage);
						mItineraryTermsFareLockTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
						mItineraryTermsFareLockLine.setBackgroundColor(getResources().getColor(R.color.separator_color));
					}
							
					// The reward body becomes visible with the height onSizeChanged gave it.
					mItineraryTermsRewardContainer.setVisibility(View.VISIBLE);
					mItineraryTermsRewardImageArrow
							.setImageDrawable(mArrowOpenImage);
					
					mItineraryTermsCarriageContainer.getLayoutParams().height = mViewHeight;
					mItineraryTermsRewardLine
							.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
					mItineraryTermsRewardTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
					mItineraryTermsFareConditionsTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsCarriageTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
					mItineraryTermsOnlineBookingTitleLayout.setBackgroundColor(getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
				}

				break;
		default:
			
			break;
		}
	}

	/**
	 * Scrolls the fare-conditions ScrollView to y plus mGeneralTextHeight; for example, y 400 and
	 * an offset of 60 scroll to 460. Posting runs the scroll on the UI thread after the messages
	 * already queued, such as pending layout work.
	 */
	@Override
	public void onMoreDetailClick(final int y) {
		
		mItineraryTermsFareConditionScrollLayout.post(new Runnable() {
            @Override
            public void run() {
            	mItineraryTermsFareConditionScrollLayout.smoothScrollTo(0, (y + mGeneralTextHeight));
            }
        });
	}
	
	
	

}
