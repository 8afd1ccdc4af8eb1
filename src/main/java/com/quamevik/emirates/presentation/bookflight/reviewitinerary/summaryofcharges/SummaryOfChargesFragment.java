package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrievePNRFareBrandingDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.LogDumperUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryListener;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewPAFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;

import java.util.Date;
import java.util.Map;

/**
 * Despite its name this is a LinearLayout, not a Fragment. It reaches the fragment manager by
 * casting its Context to FragmentActivity, so it must be created with a FragmentActivity context.
 */
@SuppressWarnings("deprecation")
public class SummaryOfChargesFragment extends LinearLayout implements ReviewItineraryListener,
        ReviewItineraryPopupView.ReviewItineraryPopupListener, ReviewItineraryTabPanel.IResumeCallBack
{
    /**
     * Set through setReviewItineraryTabPanel after construction. GSR display, the resume callback
     * and the timeout runnable all dereference it, so it must be set before any payment starts.
     */
    protected ReviewItineraryTabPanel mReviewItineraryTabPanel;
    /**
     * Read from the cache once in initLayout. The redirect handler later writes booking status,
     * review hours and stored-card status into this same object.
     */
    protected ReviewItineraryDetails mReviewItineraryDetails;
    public static final String CPG_BOOKING_STATUS = "status";
    public static final String CPG_STORED_CARD_STATUS = "Save_Status_Mpoint_Success_Flag";
    /**
     * Marks the gateway's final redirect. Any URL without this prefix is loaded inside the payment
     * WebView instead.
     */
    public static final String CPGREDIRECT_PREFIX = "cpgredirect://";
    /**
     * The dialog's WebView height is the screen height divided by this. For example, a 1920 px
     * tall display gives (int)(1920 / 1.5) = 1280 px.
     */
    public static final double WEBVIEW_HEIGHT_FACTOR = 1.5;
    public static final String HOUR_PENDING_FOR_REVIEW = "sla";
    /**
     * Pattern for the transaction date cached just before booking confirmation opens: date and
     * time separated by a vertical bar.
     */
    public static final String TRANSACTION_DATE_FORMAT = "yyyy-MM-dd|HH:mm:ss";
    public static final String EMIRATES = "examplair";
    /**
     * Created in initLayout with mConfirmPaymentListener and also installed as the charges view's
     * listener, so view events and payment callbacks route through it.
     */
    private SummaryOfChargesController mSummaryOfChargesController;
    private SummaryOfChargesView mConfirmPaymentView;
    private TripOverviewFragment mFragmentTripOverview;
    private Fragment mCUNotification;
    private FareLockSummaryFragment mFragmentFareLock;
    private GSRUpdateFragment mGSRNotification;
    /**
     * Forwarded to the airfare popup. It is set false while a fare is held and true otherwise.
     */
    public boolean isShowCCSurcharge;
    /**
     * Built once in initWebView and reused for every payment dialog. It is added to a new
     * container on each request and removed when the dialog hides.
     */
    private WebView mWebViewPayment;
    private AlertDialog mWebviewDialog;
    private FrameLayout mWebViewContainer;
    private boolean mIsCPGLoading;
    private boolean mIsFinished;
    /**
     * Set by the timeout runnable. While true, shouldOverrideUrlLoading ignores every URL until
     * setWebviewTimeout resets it.
     */
    private boolean mIsTimeOut;
    private boolean mRedirect;
    private boolean mLoadingFinished;
    /**
     * Handler() binds to the Looper of the constructing thread, so the timeout runnable runs on
     * that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Every constructor calls initLayout, so each inflation path builds the full panel and adds
     * its fragments.
     */
    public SummaryOfChargesFragment(final Context context)
    {
        super(context);
        this.initLayout();
    }

    public SummaryOfChargesFragment(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        this.initLayout();
    }

    public SummaryOfChargesFragment(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        this.initLayout();
    }

    public void setReviewItineraryTabPanel(final ReviewItineraryTabPanel reviewItineraryTabPanel)
    {
        this.mReviewItineraryTabPanel = reviewItineraryTabPanel;
    }

    private void initLayout()
    {
        // Inflation must come first, since every findViewById below looks up children of this
        // layout.
        inflate(getContext(), R.layout.itinerary_summary_charges_layout, this);
        mConfirmPaymentView = (SummaryOfChargesView) findViewById(R.id.sumary_of_charge);
        mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
        // Field initializers run after super() and before this body, so mConfirmPaymentListener is
        // already non-null when handed to the controller.
        mSummaryOfChargesController = new SummaryOfChargesController(this, mConfirmPaymentListener);
        mConfirmPaymentView.setViewListener(mSummaryOfChargesController);
        mConfirmPaymentView.setTridionManager(TridionManagerHolder.getTridionManager());
        // Called only after the listener and Tridion manager are set on the view.
        mConfirmPaymentView.initAfterFullInfoSet();
        ((TextView) findViewById(R.id.confirm_title)).setText(TridionHelper.getTridionString("FL_ReviewItinerary_title"));
        ((TextView) findViewById(R.id.itineraryBlock_text_label)).setText(TridionHelper
                .getTridionString("FL_ReviewItinerary.Summaryofcharges.header"));
        // The field has no initializer, so on construction a new TripOverviewPAFragment is always
        // created and added into the trip overview container.
        if (mFragmentTripOverview == null)
        {
            mFragmentTripOverview = new TripOverviewPAFragment();
        }
        mFragmentTripOverview.setReviewItineraryListener(this);
        if (null != mFragmentTripOverview && !mFragmentTripOverview.isAdded())
        {
            // Add Trip Overview Fragment
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.review_itinerary_block_trip_overview, mFragmentTripOverview).commit();
        }
        // A fare that is already held shows the fare-lock section immediately.
        // updateFareLockSection handles later changes.
        if (mReviewItineraryDetails.isHoldMyFare)
        {
            showFareLock();
        }
        // Runs last so the activity's fragments and the inflated view already exist when the
        // WebView and its client are set up.
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView()
    {
        // Found in the activity's fragment manager by id. mGSRNotification is used on the
        // empty-redirect failure path.
        mGSRNotification = (GSRUpdateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_review_itinerary);
        mCUNotification = getActivity().getSupportFragmentManager().findFragmentById(R.id.cu_fragment_review_itinerary);
        // Returning true from onCheckIsTextEditor makes the view report itself as a text editor,
        // so the soft keyboard can open for the payment form fields.
        mWebViewPayment = new WebView(getActivity())
        {
            @Override
            public boolean onCheckIsTextEditor()
            {
                return true;
            }
        };
        mWebViewPayment.setWebViewClient(new WebViewClient()
        {
            @SuppressWarnings("null")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String returnURL)
            {
                if (!mLoadingFinished)
                {
                    mRedirect = true;
                }
                mLoadingFinished = false;
                // After a timeout every navigation is swallowed. Because the method still returns
                // true, the WebView does not load it either.
                if (!mIsTimeOut)
                {
                    if (ReviewItineraryUtils.isNotEmpty(returnURL) && returnURL.startsWith(CPGREDIRECT_PREFIX))
                    {
                        // An empty map means the redirect carried no query values, which is
                        // treated as a failed booking.
                        Map<String, String> map = ReviewItineraryUtils.splitQuery(returnURL);
                        mIsCPGLoading = false;
                        // Clearing the flag and removing the timer stops the timeout from firing
                        // after a result has arrived.
                        mHandler.removeCallbacks(mCheckTimeOutWebCallRunnable);
                        mWebViewPayment.getSettings().setBuiltInZoomControls(false);
                        // Failure path: hide the GSR, show the booking-failure panel, log
                        // CPGWEBFAIL with the URL and session id, then close the dialog.
                        if (map.size() == 0)
                        {
                            mGSRNotification.hideGSRNotification();
                            mConfirmPaymentView.showErrorPanel(TridionHelper.getTridionString("Failure_ETKT_Booking"), TridionHelper
                                    .getTridionString("Failure_ETKT_Booking_Info"));
                            LogDumperUtils.CPGDumpLogData cpgdatadump = new LogDumperUtils.CPGDumpLogData();
                            cpgdatadump.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGWEBFAIL;
                            cpgdatadump.errorCode = "";
                            cpgdatadump.returnURL = returnURL;
                            cpgdatadump.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
                            LogDumperUtils.logPayment(cpgdatadump);
                            hideWebviewDialog();
                        }
                        else
                        {
                            // Success path: log CPGWEBSUC, copy the status, review-hours and
                            // stored-card values into the details, then pass the whole map to the
                            // controller. Keys missing from the map yield null. The dialog is not
                            // closed here.
                            LogDumperUtils.CPGDumpLogData cpgdatadump = new LogDumperUtils.CPGDumpLogData();
                            cpgdatadump.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGWEBSUC;
                            cpgdatadump.errorCode = "";
                            cpgdatadump.returnURL = returnURL;
                            cpgdatadump.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
                            LogDumperUtils.logPayment(cpgdatadump);
                            mReviewItineraryDetails.bookingStatus = map.get(CPG_BOOKING_STATUS);
                            mReviewItineraryDetails.hourPendingForReview = map.get(HOUR_PENDING_FOR_REVIEW);
                            mReviewItineraryDetails.storedCardStatus = map.get(CPG_STORED_CARD_STATUS);
                            mSummaryOfChargesController.retrieveCPGData(map);
                        }
                    }
                    else
                    {
                        // The URL is loaded explicitly, because returning true below suppresses
                        // the WebView's own navigation. The timeout is re-armed for the new page.
                        mWebViewPayment.loadUrl(returnURL);
                        mIsCPGLoading = true;
                        setWebviewTimeout();
                    }
                }

                // Returning true marks the URL as handled by the app in every branch.
                return true;
            }

            @Override
            public void onPageFinished(final WebView view, final String url)
            {
                super.onPageFinished(view, url);
                // A finished page cancels the pending timeout, but mIsCPGLoading stays true until
                // a redirect arrives.
                if (mIsCPGLoading)
                {
                    mHandler.removeCallbacks(mCheckTimeOutWebCallRunnable);
                }
            }

        });
        // The gateway page needs JavaScript. Universal access from file URLs and multiple windows
        // stay disabled.
        mWebViewPayment.getSettings().setJavaScriptEnabled(true);
        mWebViewPayment.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebViewPayment.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebViewPayment.getSettings().setSupportMultipleWindows(false);
        // Pinch zoom is allowed without on-screen controls. The wide viewport with overview mode
        // fits the page width to the dialog.
        mWebViewPayment.getSettings().setSupportZoom(true);
        mWebViewPayment.getSettings().setBuiltInZoomControls(true);
        mWebViewPayment.getSettings().setDisplayZoomControls(false);
        mWebViewPayment.getSettings().setLoadWithOverviewMode(true);
        mWebViewPayment.getSettings().setUseWideViewPort(true);
        // Requests focus on touch down and up so that tapped input fields receive keyboard input.
        // Returning false lets the WebView still handle the event.
        mWebViewPayment.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(final View v, final MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus())
                        {
                            v.requestFocus();
                        }
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
    }

    public FragmentActivity getActivity()
    {
        // Throws ClassCastException if the context is not a FragmentActivity.
        return (FragmentActivity) getContext();
    }

    public void updatePrice()
    {
    }

    public void disablePurchase()
    {
        mConfirmPaymentView.disablePurchaseBtn();
    }

    public void showAirfare()
    {
        // Popup type 1 shows the fare breakdown and carries the card-surcharge flag.
        Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE",
                TridionHelper.getTridionString("FL_reviewItinerary.fareBreakdown.fareBreakdownText"));
        intent.putExtra("ITINERARY_POPUP_TYPE", 1);
        intent.putExtra("ITINERARY_CREDITCARD_SURCHARGE", isShowCCSurcharge);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }

    public void showTaxFee()
    {
        // Popup type 2 shows taxes and fees and carries no surcharge flag.
        Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE",
                TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.taxesAndFees"));
        intent.putExtra("ITINERARY_POPUP_TYPE", 2);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }

    @Override
    public void scrollToSection(final int location)
    {
    }

    private void showFareLock()
    {
        // Reuses one FareLockSummaryFragment instance and adds it to the fare_lock_container.
        if (null == mFragmentFareLock)
        {
            mFragmentFareLock = new FareLockSummaryFragment();
        }
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fare_lock_container, mFragmentFareLock).commit();
    }

    private void hideFareLock()
    {
        // Removes the fragment only if one exists and is currently attached.
        if (null != mFragmentFareLock && mFragmentFareLock.isAdded())
        {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mFragmentFareLock).commit();
        }
    }

    public void changePaymentStatus(final String paymentStatus, final String paymentTotal)
    {
        if (mConfirmPaymentView != null)
        {
            mConfirmPaymentView.changePaymentStatus(paymentStatus, paymentTotal);
        }
    }

    /**
     * The fare-lock section and the surcharge flag move in opposite directions. A held fare shows
     * the lock and hides the surcharge. The view is notified after either case.
     */
    public void updateFareLockSection()
    {
        if (mReviewItineraryDetails.isHoldMyFare)
        {
            showFareLock();
            isShowCCSurcharge = false;
        }
        else
        {
            hideFareLock();
            isShowCCSurcharge = true;
        }
        mConfirmPaymentView.onFareLockSelectionChanged();
    }

    /**
     * Every activity result re-enables the view's clicks, whatever the request or result code.
     */
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        enableView();
    }

    /**
     * Callbacks from the controller. GSR calls go to the tab panel, and confirmation and payment
     * requests go back to this class.
     */
    ConfirmPaymentListener mConfirmPaymentListener = new ConfirmPaymentListener()
    {
        @Override
        public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String message)
        {
            mReviewItineraryTabPanel.showGSR(gsrType, title, message);
        }

        @Override
        public void purchase()
        {
        }

        @Override
        public void hideGSR()
        {
            mReviewItineraryTabPanel.hideGSR();
        }

        @Override
        public void goToBookingConfirm()
        {
            SummaryOfChargesFragment.this.goToBookingConfirm();
        }

        @Override
        public void handleCPGRequest(RetrievePNRFareBrandingDTO retrievePNRFareBrandingDTO)
        {
            SummaryOfChargesFragment.this.handleCPGRequest(retrievePNRFareBrandingDTO);
        }
    };

    public void setReviewItineraryListener(final ConfirmPaymentListener reviewItineraryListener)
    {
        this.mConfirmPaymentListener = reviewItineraryListener;
    }

    public void enableView()
    {
        if (mConfirmPaymentView != null)
        {
            mConfirmPaymentView.enableClick();
        }
    }

    public boolean isTermAccepted()
    {
        return mConfirmPaymentView.isTermAccepted();
    }

    public void showErrorPanel(final String title, final String message)
    {
        if (mConfirmPaymentView != null)
        {
            mConfirmPaymentView.showErrorPanel(title, message);
        }
    }

    public void updatePriceText()
    {
        if (mConfirmPaymentView != null)
        {
            mConfirmPaymentView.showPriceText();
        }
    }

    public void hideErrorPanel()
    {
        mConfirmPaymentView.hideErrorPanel();
    }

    public boolean isHardFailure()
    {
        return mSummaryOfChargesController.isHardFailure();
    }

    /**
     * Does not navigate by itself. It registers this class for the tab panel's resume callback,
     * and navigation happens in onResumeHappened.
     */
    public void goToBookingConfirm()
    {
        mReviewItineraryTabPanel.setResumeCallBack(this);
    }

    @Override
    public void showGSR(final GSRNotification.GSR_TYPE gSRNotificationType, final String gSRNotificationTitle, final String gSRNotificationMessage)
    {
        mSummaryOfChargesController.showGSR(gSRNotificationType, gSRNotificationTitle, gSRNotificationMessage);
    }

    @Override
    public void hideGSR()
    {
        mSummaryOfChargesController.hideGSR();
    }

    @Override
    public void onCloseButtonTouched()
    {
        // Closes the hosting activity with a slide-down exit animation.
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);

    }

    public void showTermAndCondition()
    {
        Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE", TridionHelper.getTridionString("FL_TNC.Title"));
        // Terms popup identified by a layout resource id rather than a popup type.
        intent.putExtra("ITINERARY_POPUP_VIEW_RESOURCE_ID", R.layout.itinerary_summary_charges_terms_layout);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }

    /**
     * Each request builds a new container sized from the display height. The dialog is
     * non-cancelable, so back and outside touches cannot dismiss it. The method loads the URL from
     * the DTO's PNR details, then marks loading and arms the timeout.
     */
    public void handleCPGRequest(final RetrievePNRFareBrandingDTO retrievePNRFareBrandingDTO)
    {
        mWebViewContainer = new FrameLayout(getActivity());
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        FrameLayout.LayoutParams webviewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (height / WEBVIEW_HEIGHT_FACTOR));
        mWebViewContainer.addView(mWebViewPayment, webviewLayoutParams);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mWebViewContainer).setCancelable(false);
        mWebviewDialog = builder.create();
        mWebviewDialog.show();
        mWebViewPayment.loadUrl(retrievePNRFareBrandingDTO.response.flyDomainObject.pnrDetails.url);
        mIsFinished = false;
        mIsCPGLoading = true;
        setWebviewTimeout();
    }

    private String getTransactionDateIBE()
    {
        // Formats the current time with TRANSACTION_DATE_FORMAT.
        String transactionDateIBE = ReviewItineraryUtils.formatDateByPattern(TRANSACTION_DATE_FORMAT, new Date());
        return transactionDateIBE;
    }

    public void hideWebviewDialog()
    {
        // Repeated calls do nothing once the dialog is null. Detaching the WebView from its
        // container lets the next handleCPGRequest add it to a new parent.
        if (mWebviewDialog != null)
        {
            if (null != mWebViewContainer)
            {
                mWebViewContainer.removeView(mWebViewPayment);
            }
            mWebviewDialog.dismiss();
            mWebviewDialog = null;
            mWebViewContainer = null;
        }
    }

    private void setWebviewTimeout()
    {
        // 120000 ms is two minutes. The flag is reset after posting, so navigation is accepted
        // again.
        mHandler.postDelayed(mCheckTimeOutWebCallRunnable, 120000);
        mIsTimeOut = false;
    }

    /**
     * Fires only while loading. It replaces any GSR with a session-expiry failure, closes the
     * dialog and sets mIsTimeOut so later navigations are ignored.
     */
    Runnable mCheckTimeOutWebCallRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mIsCPGLoading)
            {
                mReviewItineraryTabPanel.hideGSR();
                mReviewItineraryTabPanel.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("session.expiry.title"), "");
                hideWebviewDialog();
                mIsTimeOut = true;
            }
        }
    };

    public void removeCallBack()
    {
        // Removes every pending post of the timeout runnable.
        mHandler.removeCallbacks(mCheckTimeOutWebCallRunnable);
    }

    public void setConfirmPaymentCompleted(final boolean isComplete)
    {
        mReviewItineraryTabPanel.setConfirmPaymentCompleted(isComplete);
    }

    public void showCCSurcharge(final boolean isShow)
    {
        isShowCCSurcharge = isShow;
        // Stored in the cache as well as in the field.
        EmiratesCache.instance().putCCSurchargeToCache(isShow);
        if (isShow)
        {
            mConfirmPaymentView.showCCSurcharge();
        }
        else
        {
            mConfirmPaymentView.hideCCSurcharge();
        }
    }

    @Override
    public void onResumeHappened()
    {
        // Stamps the current time as the transaction date, then opens GlobalNavigationActivity
        // with SCREEN_TO_LOAD set to BOOKING_CONFIRM.
        EmiratesCache.instance().putTransactionDateToCache(getTransactionDateIBE());
        Intent intent = new Intent(getActivity(), GlobalNavigationActivity.class);
        intent.putExtra("SCREEN_TO_LOAD", "BOOKING_CONFIRM");
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);
    }
}
