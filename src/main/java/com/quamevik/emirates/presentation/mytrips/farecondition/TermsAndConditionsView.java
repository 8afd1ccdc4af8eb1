/*
 * Drives a terms screen of up to three collapsible sections: fare conditions, conditions of
 * carriage and online booking. Each section has a title row, an arrow, an underline and a
 * container holding a WebView. The constructor sets up the action bar and calls initView, which
 * binds the views, hides every WebView and, outside itinerary review, hides the carriage and
 * booking sections. initData must run next; it attaches the title click handlers, loads all three
 * WebViews and opens the fare-conditions section. Title clicks go through onClick to the
 * set*Visibility methods, which keep one section open at a time and animate it with expand or
 * collapse. isAnimating blocks clicks while an animation runs, and the Listener receives close
 * taps and a hideGSR call after each expansion.
 */
package com.quamevik.emirates.presentation.mytrips.farecondition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

public class TermsAndConditionsView implements View.OnClickListener {
    /**
     * Number of standard-component-height rows taken off the root height to get the height of an
     * open section.
     */
    private static final int FOUR = 4;


    // check url with file ext. .pdf and point to http://docs.google.com/gview?embedded=true&url=xxxx
    public static final String ENDS_WITH_PDF = ".pdf";
    /**
     * The target URL is appended as it is, without encoding.
     */
    public static final String HTTP_DOCS_GOOGLE_COM_GVIEW_EMBEDDED_TRUE_URL = "http://docs.google.com/gview?embedded=true&url=";
    /**
     * Filled once, when the class is initialised, from TridionHelper; later changes to that string
     * are not picked up.
     */
    private static String carriageUrl;
    /**
     * Callbacks to the owner: close taps from the action bar, and hideGSR after each section
     * finishes expanding.
     */
    interface Listener {
        void onCloseButtonClicked();
        void hideGSR();
    }

    public static final String REVIEW_ITINERARY_CARRIAGE_TRIDION_KEY = "FL_TNC.Carriage";
    public static final String REVIEW_ITINERARY_ONLINE_BOOKING_TRIDION_KEY = "FL_TNC.Online";

    public static final String URL_TCP_HOST = "https://mobileapp.carrier.example/";
    /**
     * Built once at class load by appending the looked-up string to URL_TCP_HOST.
     */
    private static String onlineBookingUrl = URL_TCP_HOST + TridionHelper.getTridionString(REVIEW_ITINERARY_ONLINE_BOOKING_TRIDION_KEY);
    static {
        // Unlike the online booking URL, this value gets no host prefix, so it is loaded exactly
        // as returned.
        carriageUrl = TridionHelper.getTridionString(REVIEW_ITINERARY_CARRIAGE_TRIDION_KEY);
    }
    ViewGroup mRootView;
    Context mContext;
    /**
     * Height given to an open section: the full display height outside itinerary review, and
     * otherwise a value set after the first layout pass, so it is 0 until that pass.
     */
    int mContentViewHeight;


    private LinearLayout mFarecontitionContainer;
    private RelativeLayout mFareConditionTitle;
    private TextView mConditionTitleText;
    private ImageView mConditionArrow;
    private View mConditionLine;
    private WebView mWebConditionContent;

    private LinearLayout mCarrierContainer;
    private RelativeLayout mCarrierTitle;
    private TextView mCarrierTitleText;
    private ImageView mCarrierArrow;
    private View mCarrierLine;
    private WebView mWebCarrierContent;

    private LinearLayout mOnlineBookingContainer;
    private RelativeLayout mOnlineBookingTitle;
    private TextView mOnlineBookingTitleText;
    private ImageView mOnlineBookingArrow;
    private View mOnlineBookingLine;
    private WebView mWebOnlineBookingContent;

    private Drawable mImageArrowUp;
    private Drawable mImageArrowDown;

    private Listener mViewListener;
    /**
     * Open flags for the three sections; opening one section through set*Visibility clears the
     * other two.
     */
    private boolean mIsConditionOpen;
    private boolean mIsCarrierOpen;
    private boolean mIsOnlineBookingOpen;
    /**
     * True from the start to the end of an expand or collapse animation; onClick ignores taps
     * while it is set.
     */
    private boolean isAnimating;

    /**
     * Forwards the close tap to mViewListener, so setViewListener must have been called first or
     * this throws a NullPointerException. Accept does nothing because the constructor hides that
     * button.
     */
    private ActionBarAcceptClose.Listener mActionBarListener = new ActionBarAcceptClose.Listener() {
        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
            mViewListener.onCloseButtonClicked();
        }

        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {

        }
    };

    /**
     * The title comes from a different key depending on isReviewItinerary, and the accept button
     * is hidden, so only close taps reach mActionBarListener.
     */
    public TermsAndConditionsView(ViewGroup rootView, Context ctx, boolean isReviewItinerary) {
        mContext = ctx;
        mRootView = rootView;
        getActionBar().setAcceptButtonVisibility(false);
        getActionBar().setListener(mActionBarListener);
        if(isReviewItinerary)
        {
            getActionBar().setTitle(TridionHelper.getTridionString("FL_TNC.Title"));
        }
        else
        {
            getActionBar().setTitle(TridionHelper.getTridionString("myTrips.upgrade.FareCodn"));
        }
        initView(isReviewItinerary);
    }

    /**
     * Binds every view from mRootView, starts each section closed with a down arrow and a hidden
     * WebView, and decides how mContentViewHeight is obtained.
     */
    public void initView(boolean isReviewItinerary){
        mFarecontitionContainer = (LinearLayout) mRootView.findViewById(R.id.terms_fare_conditions_container);
        mFareConditionTitle = (RelativeLayout) mRootView.findViewById(R.id.terms_fare_conditions_title_layout);
        mConditionTitleText = (TextView) mRootView.findViewById(R.id.terms_fare_conditions_text_view_title);
        mConditionArrow = (ImageView) mRootView.findViewById(R.id.terms_fare_conditions_image_arrow);
        mConditionLine = mRootView.findViewById(R.id.terms_fare_conditions_line);
        mWebConditionContent = (WebView) mRootView.findViewById(R.id.fareCondition_webView_content);

        mCarrierContainer = (LinearLayout) mRootView.findViewById(R.id.terms_carrier_imposed_container);
        mCarrierTitle = (RelativeLayout) mRootView.findViewById(R.id.terms_carrier_imposed_title_layout);
        mCarrierTitleText = (TextView) mRootView.findViewById(R.id.terms_carrier_imposed_text_view_title);
        mCarrierArrow = (ImageView) mRootView.findViewById(R.id.terms_carrier_imposed_image_arrow);
        mCarrierLine = mRootView.findViewById(R.id.terms_carrier_imposed_line);
        mWebCarrierContent = (WebView) mRootView.findViewById(R.id.carrier_imposed_webView_content);

        mOnlineBookingContainer = (LinearLayout) mRootView.findViewById(R.id.terms_online_booking_container);
        mOnlineBookingTitle = (RelativeLayout) mRootView.findViewById(R.id.terms_online_booking_title_layout);
        mOnlineBookingTitleText = (TextView) mRootView.findViewById(R.id.terms_online_booking_text_view_title);
        mOnlineBookingArrow = (ImageView) mRootView.findViewById(R.id.terms_online_booking_image_arrow);
        mOnlineBookingLine = mRootView.findViewById(R.id.terms_online_booking_line);
        mWebOnlineBookingContent = (WebView)mRootView.findViewById(R.id.terms_online_booking_content);


        mImageArrowDown = mContext.getResources().getDrawable(R.drawable.icn_open_brown);
        mImageArrowUp = mContext.getResources().getDrawable(R.drawable.icn_close_red);

        mConditionLine = mRootView.findViewById(R.id.terms_fare_conditions_line);
        mCarrierLine = mRootView.findViewById(R.id.terms_carrier_imposed_line);
        mOnlineBookingLine = mRootView.findViewById(R.id.terms_online_booking_line);

        mConditionArrow.setImageDrawable(mImageArrowDown);
        mCarrierArrow.setImageDrawable(mImageArrowDown);
        mOnlineBookingArrow.setImageDrawable(mImageArrowDown);

        // JavaScript, popup windows and zoom are off for the fare-conditions HTML, which initData
        // loads from a string.
        mWebConditionContent.getSettings().setJavaScriptEnabled(false);
        mWebConditionContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        mWebConditionContent.getSettings().setSupportMultipleWindows(false);

        mWebConditionContent.getSettings().setSupportZoom(false);
        mWebConditionContent.setVisibility(View.GONE);

        mWebCarrierContent.getSettings().setJavaScriptEnabled(false);
        mWebCarrierContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        mWebCarrierContent.getSettings().setSupportMultipleWindows(false);
        mWebCarrierContent.getSettings().setSupportZoom(false);
        mWebCarrierContent.setVisibility(View.GONE);

        mWebOnlineBookingContent.getSettings().setJavaScriptEnabled(false);
        mWebOnlineBookingContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        mWebOnlineBookingContent.getSettings().setSupportMultipleWindows(false);
        mWebOnlineBookingContent.getSettings().setSupportZoom(false);
        mWebOnlineBookingContent.setVisibility(View.GONE);

        mIsConditionOpen = false;
        mIsCarrierOpen = false;
        mIsOnlineBookingOpen = false;

        mConditionTitleText.setText(TridionHelper.getTridionString("FL_TNC.Segment.Fare_Condition"));
        mCarrierTitleText.setText(TridionHelper.getTridionString("FL_TNC.Segment.Condition_Of_Carriage"));
        mOnlineBookingTitleText.setText(TridionHelper.getTridionString("FL_TNC.Segment.Online_Booking"));
        // Outside itinerary review only the fare-conditions section shows, and it gets the full
        // display height in pixels.
        if(! isReviewItinerary){
            mCarrierContainer.setVisibility(View.GONE);
            mOnlineBookingContainer.setVisibility(View.GONE);
            mOnlineBookingTitle.setVisibility(View.GONE);
            mCarrierTitle.setVisibility(View.GONE);
            mContentViewHeight = mRootView.getResources().getDisplayMetrics().heightPixels;
        } else {

            // The root has no measured height before layout, so the height is computed in the
            // first global-layout callback, and the listener removes itself so it runs once.
            // Example: a root of 1800 px with a component height of 120 px gives 1800 - 480 = 1320
            // px.
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int actionBarHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.standard_component_height);
                            mContentViewHeight = mRootView.getMeasuredHeight() -  (actionBarHeight * FOUR);
                        }
                    }
            );
        }
    }

    /**
     * Must run after initView. All three WebViews load here, even the sections that are hidden
     * outside itinerary review, and then fare conditions opens.
     */
    public void initData(String fareConditionsContent){
        mFareConditionTitle.setOnClickListener(this);
        mCarrierTitle.setOnClickListener(this);
        mOnlineBookingTitle.setOnClickListener(this);
        // With a null base URL the HTML renders from the string alone, so relative links in it
        // have nothing to resolve against.
        mWebConditionContent.loadDataWithBaseURL(null, fareConditionsContent, "text/html", "utf-8", null);

        // DOM storage is turned on before loading; JavaScript stays off from initView.
        mWebOnlineBookingContent.getSettings().setDomStorageEnabled(true);
                    if(onlineBookingUrl.endsWith(ENDS_WITH_PDF))
            {
                    mWebOnlineBookingContent.loadUrl(HTTP_DOCS_GOOGLE_COM_GVIEW_EMBEDDED_TRUE_URL + onlineBookingUrl);
            }
            else
            {
                mWebOnlineBookingContent.loadUrl(onlineBookingUrl);
            }

                    mWebCarrierContent.getSettings().setJavaScriptEnabled(false);
        mWebCarrierContent.getSettings().setDomStorageEnabled(true);

            // A PDF carriage link needs the viewer page, so this WebView gets JavaScript, zoom
            // controls and no caching, and loads through the inline prefix, which matches
            // HTTP_DOCS_GOOGLE_COM_GVIEW_EMBEDDED_TRUE_URL.
            if(carriageUrl.endsWith(ENDS_WITH_PDF))
            {
                mWebCarrierContent.getSettings().setJavaScriptEnabled(true);
                mWebCarrierContent.getSettings().setPluginState(WebSettings.PluginState.ON);
                mWebCarrierContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                mWebCarrierContent.getSettings().setBuiltInZoomControls(true);
                mWebCarrierContent.getSettings().setSupportZoom(true);
                mWebCarrierContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

                // Loading the link here keeps navigation from the viewer page inside this WebView
                // instead of handing it to another app.
                mWebCarrierContent.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        // Returning true tells WebView the navigation is handled, which the
                        // loadUrl call just above has done.
                        return true;
                    }
                });
                String pdfUrl = "http://docs.google.com/gview?embedded=true&url=" + carriageUrl;
                mWebCarrierContent.loadUrl(pdfUrl);
            } else
            {
                // Non-PDF carriage content loads with JavaScript off, as set before the branch.
                mWebCarrierContent.loadUrl(carriageUrl);

            }

        // No section is open yet, so this opens fare conditions without any closeView calls and
        // starts the first expand animation.
        setConditionVisibility(true);
    }

    /**
     * With true, the other open sections are hidden at once through closeView, without animation.
     * This section then expands, and the arrows, underline colours and title backgrounds are set
     * so only it looks active. With false, it animates closed and only its own styling is reset.
     */
    public void setConditionVisibility(boolean bool){
        if(bool){
            if(mIsCarrierOpen){
                closeView(mCarrierContainer);
            }
            if(mIsOnlineBookingOpen){
                closeView(mOnlineBookingContainer);
            }

            expand(mFarecontitionContainer);
            mIsCarrierOpen = false;
            mIsConditionOpen = true;
            mIsOnlineBookingOpen = false;

            mConditionArrow.setImageDrawable(mImageArrowUp);
            mCarrierArrow.setImageDrawable(mImageArrowDown);
            mOnlineBookingArrow.setImageDrawable(mImageArrowDown);
            mConditionLine.setBackgroundColor(mContext.getResources().getColor(R.color.emirates_red_color));
            mCarrierLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mOnlineBookingLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mFareConditionTitle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mCarrierTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mOnlineBookingTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            // The layout height is set to the target straight after starting expand, and the
            // animation's last frame writes the same value.
            mFarecontitionContainer.getLayoutParams().height = mContentViewHeight;
        }else{
            collapse(mFarecontitionContainer);
            mIsConditionOpen = false;

            mFareConditionTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mConditionLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mConditionArrow.setImageDrawable(mImageArrowDown);
        }
    }

    /**
     * Same steps as setConditionVisibility, applied to the carriage section.
     */
    public void setCarrierVisibility(boolean bool){
        if(bool){
            if(mIsConditionOpen){
                closeView(mFarecontitionContainer);
            }
            if(mIsOnlineBookingOpen){
                closeView(mOnlineBookingContainer);
            }
            expand(mCarrierContainer);
            mIsCarrierOpen = true;
            mIsConditionOpen = false;
            mIsOnlineBookingOpen = false;
            mConditionArrow.setImageDrawable(mImageArrowDown);
            mCarrierArrow.setImageDrawable(mImageArrowUp);
            mOnlineBookingArrow.setImageDrawable(mImageArrowDown);
            mCarrierLine.setBackgroundColor(mContext.getResources().getColor(R.color.emirates_red_color));
            mConditionLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mOnlineBookingLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mCarrierTitle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mFareConditionTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mOnlineBookingTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mCarrierContainer.getLayoutParams().height = mContentViewHeight;
        }else{
            collapse(mCarrierContainer);
            mIsCarrierOpen = false;

            mCarrierTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mCarrierLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mCarrierArrow.setImageDrawable(mImageArrowDown);
        }
    }

    /**
     * Same steps as setConditionVisibility, applied to the online booking section.
     */
    public void setOnlineBookingVisibility(boolean bool){
        if(bool){
            if(mIsConditionOpen){
                closeView(mFarecontitionContainer);
            }
            if(mIsCarrierOpen){
                closeView(mCarrierContainer);
            }
            expand(mOnlineBookingContainer);
            mIsOnlineBookingOpen = true;
            mIsConditionOpen = false;
            mIsCarrierOpen = false;
            mConditionArrow.setImageDrawable(mImageArrowDown);
            mCarrierArrow.setImageDrawable(mImageArrowDown);
            mOnlineBookingArrow.setImageDrawable(mImageArrowUp);
            mOnlineBookingLine.setBackgroundColor(mContext.getResources().getColor(R.color.emirates_red_color));
            mConditionLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mCarrierLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mOnlineBookingTitle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mFareConditionTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mCarrierTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mOnlineBookingContainer.getLayoutParams().height = mContentViewHeight;
        }else{
            collapse(mOnlineBookingContainer);
            mIsOnlineBookingOpen = false;
            mOnlineBookingTitle.setBackgroundColor(mContext.getResources().getColor(R.color.itinerary_title_drop_down_bg_color));
            mOnlineBookingLine.setBackgroundColor(mContext.getResources().getColor(R.color.separator_color));
            mOnlineBookingArrow.setImageDrawable(mImageArrowDown);
        }
    }

    /**
     * Looks the action bar up on each call instead of caching it; the cast expects the view with
     * that id to be an ActionBarAcceptClose.
     */
    private ActionBarAcceptClose getActionBar()
    {
        return (ActionBarAcceptClose) mRootView.findViewById(R.id.fareCondition_view_actionBar);
    }

    public void setViewListener(Listener viewListener) {
        mViewListener = viewListener;
    }

    /**
     * Hides a section and its content at once, with no animation; the container's first child is
     * treated as its content.
     */
    public void closeView(ViewGroup view){
        view.setVisibility(View.GONE);
        view.getChildAt(0).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dropping taps during an expand or collapse keeps the open flags from changing partway
        // through an animation; each title row toggles its own section from its flag.
        if(!isAnimating) {
            switch (v.getId()) {
                case R.id.terms_fare_conditions_title_layout:
                    if (mIsConditionOpen) {
                        setConditionVisibility(false);
                    } else {
                        setConditionVisibility(true);
                    }

                    break;
                case R.id.terms_carrier_imposed_title_layout:
                    if (mIsCarrierOpen) {
                        setCarrierVisibility(false);
                    } else {
                        setCarrierVisibility(true);
                    }

                    break;
                case R.id.terms_online_booking_title_layout:
                    if (mIsOnlineBookingOpen) {
                        setOnlineBookingVisibility(false);
                    } else {
                        setOnlineBookingVisibility(true);
                    }

                    break;
            }
        }
    }

    /**
     * Grows the container from 0 to mContentViewHeight over 400 ms, then shows its first child and
     * calls hideGSR. Example: with a target of 1320 px, the height is 660 px at interpolatedTime
     * 0.5.
     */
    public void expand(final LinearLayout container) {
        container.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = mContentViewHeight;
        container.getLayoutParams().height = 0;
        container.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At time 1 the exact target is used, because truncating the float product can
                // fall short by a pixel.
                container.getLayoutParams().height = interpolatedTime == 1
                        ? targetHeight
                        : (int)(targetHeight * interpolatedTime);
                container.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        Animation.AnimationListener expandListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.getChildAt(0).setVisibility(View.VISIBLE);
                TermsAndConditionsView.this.isAnimating = false;
                // Runs after every expansion, including the one initData starts, so mViewListener
                // must be set before initData.
                mViewListener.hideGSR();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        a.setDuration(400);
        a.setAnimationListener(expandListener);

        container.startAnimation(a);
    }

    /**
     * Shrinks the container from its measured height to nothing over 300 ms, then hides its first
     * child. Example: 1320 px at interpolatedTime 0.25 gives 1320 - 330 = 990 px.
     */
    public void collapse(final LinearLayout container) {
        final int initialHeight = container.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets GONE instead of height 0, which leaves the height at its
                // last step; expand resets it to 0 before it reopens the section.
                if(interpolatedTime == 1){
                    container.setVisibility(View.GONE);
                }else{
                    container.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    container.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        Animation.AnimationListener collpaseListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.getChildAt(0).setVisibility(View.GONE);
                TermsAndConditionsView.this.isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        a.setDuration(300);
        a.setAnimationListener(collpaseListener);
        container.startAnimation(a);
    }
}
