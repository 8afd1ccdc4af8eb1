/*
 * Draws one route row of a flight search: departure and destination airport labels, a cabin-class
 * spinner and a calendar, laid over a container that can slide left to expose a delete button.
 * onFinishInflate injects dependencies, finds the child views, sets the default date and wires the
 * click, spinner, calendar and delete-animation listeners. Airport choices arrive through
 * updateOnActivityResult, which updates the shared EmiratesCache, redraws the labels and reports
 * to OnRouteSelectionListener. Calendar and spinner events are forwarded to that same listener, so
 * it must be set before they fire. Swiping needs setOnRoutePanelDeleteClickListener, which
 * installs the touch handler, and optionally enableSwipe, which adds fling detection.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentExpandCollapseAnimation;
import com.quamevik.emirates.presentation.custom.component.CalendarView;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Custom view for view a little box panel lead to another action
 */
public class RoutePanelSelection extends RelativeLayout implements CalendarView.OnDateSelectedListener {

    /**
     * Request codes that updateOnActivityResult matches; only these two, each paired with result
     * code 1, change an airport.
     */
    public static final int REQUEST_CODE_DESTINATION = 21;
    public static final int REQUEST_CODE_DEPARTURE = 12;
    /**
     * Hour of day, 0 to 23, from which onFinishInflate moves the default departure date to the
     * next day.
     */
    private static final int MAX_DEPARTURE_TIME = 22;
    private static final int CONSTANT_ONE_NUMBER = 1;
    private static final int CONSTANT_TEN_NUMBER = 10;
    private static final int CONSTANT_ZERO_NUMBER = 0;
    /**
     * Marks the two swipe widths as not yet measured; the first ACTION_DOWN replaces each with a
     * real width.
     */
    private static final int CONSTANT_NEGATIVE_ONE_NUMBER = -1;
    /**
     * represents number 2.
     */
    private static final int MULIPLYER_OF_TWO = 2;
    /**
     * Constant represent empty string.
     */
    private final String CONSTANT_EMPTY_STRING = "";
    /**
     * Constant represent space string.
     */
    private final String CONSTANT_SPACE_STRING = " ";
    /**
     * represents comma.
     */
    private final String CONSTANT_COMMA_STRING = ",";
    /**
     * represent string H.
     */
    private final String CONSTANT_H_STRING = "H";
    /**
     * represent string m.
     */
    private final String CONSTANT_M_STRING = "m";
    /**
     * Length in milliseconds of the open and close slide of the swipe container.
     */
    private final int ANIMATION_DURATION = 250;
    /**
     * Airports shown by this row. Each is null until set from the cache, a setter or an activity
     * result.
     */
    private Airport mDepartureSelected;
    private Airport mDestinationSelected;
    /**
     * Read from the cache in onFinishInflate; when it is false, attaching to a window plays the
     * slide-in animation.
     */
    private boolean mIsFirstLoad;
    /**
     * Default departure date at local midnight, built in onFinishInflate and formatted into the
     * departure callback.
     */
    public Date mDate;
    private List<String> mListClass;
    /**
     * Last spinner position picked; hideOverlay passes it back to the spinner to restore its
     * active color.
     */
    private int mPosition;
    /*
     * View initialization
     */
    private LinearLayout mDepartureBottomLine;
    private LinearLayout mCabinBottomLine;
    public CabinClassSpinnerWithText mCabinClass;
    public CalendarView mCalendar;
    private DateTime mDateTime;
    private ImageView mFlightIcon;
    private LinearLayout mDeparturePanel;
    private TextView mDepartureCity;
    private TextView mDepartureCityCode;
    private TextView mArrivalCityCode;
    private LinearLayout mDestinationPanel;
    private TextView mArrivalCity;
    private TextView mTvSelectDate;
    private TextView mTvDateTitle;
    private LinearLayout mLnCalendar;
    private View vertical_separator;
    private View horizontal_separator;
    /*
     * Overlay relating
     */
    private View mViewOverlay;
    /**
     * Right-hand panel that is visible in overlay mode and invisible otherwise.
     */
    private View mViewButtonRight;
    private Button mRemoveButton;
    private RelativeLayout mRootContainerRelativeLayout;
    /*
     * Swipe relating
     */
    private float mRemoveButtonLength = -1;
    /**
     * Widths read lazily on the first touch, because they are zero before layout; they stay at -1
     * until then.
     */
    private float mRootContainerRelativeLayoutLength = -1;
    /**
     * Container X at touch-down. The drag target during ACTION_MOVE is this value plus the
     * finger's raw X offset.
     */
    private float mRootContainerChangedX;
    /**
     * Rest position captured when the delete listener is set; onSwipeRight animates back to it.
     */
    private float mRootContainerDefaultX;
    private float mInitialOnTouchDownX;
    private float mInitialOnTouchDownY;
    private GestureDetector mGestureDetector;
    /**
     * True while the row is slid open to the left; panel taps are ignored then, so a tap on an
     * open row does not select it.
     */
    private boolean mIsLeftMoved;
    private float mDeltaX;
    /**
     * Set on ACTION_MOVE and cleared when a swipe animation ends; the touch listener returns it as
     * its consumed flag.
     */
    private boolean mIsMoved;
    /**
     * Armed on each ACTION_DOWN so that one drag makes at most one open or close decision.
     */
    private boolean mIsFreshMove;
    /*
     * String for tridion
     */
    private String mDelete;
    /*
     * Callback listener
     */
    private OnRouteSelectionListener mOnRouteSelectionListener;
    /**
     * The delete listener is called from the end of the collapse animation, so it must be set
     * before the remove button can be pressed.
     */
    private OnRoutePanelClickListener mOnRoutePanelClickListener;
    private OnRoutePanelDeleteClickListener mOnRoutePanelDeleteClickListener;
    private Animation mSlideInAnimation;
    /**
     * Tell whether each airport label holds a chosen value. They decide code visibility and
     * isFlightPanelDataSet.
     */
    private boolean mDepartureDataSet;
    private boolean mDestinationDataSet;
    private EmiratesCache mCache;
    private TextView mDeleteText;
    /**
     * Id passed to the delete listener so the owner knows which row to remove.
     */
    private int mRouteId;
    /**
     * Slide-out animation played before the collapse when the row is deleted.
     */
    private AnimatorSet mDeleteAnimation;
    /**
     * Filled by the generated adapter when onFinishInflate calls inject; it is null before that.
     */
    @Inject
    protected ITridionManager mTridionManager;

    public RoutePanelSelection(final Context context) {
        super(context);
    }

    public RoutePanelSelection(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RoutePanelSelection(final Context context, final AttributeSet attrs,
                               final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Counts the sibling rows. The parent must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    private int getRoutePanelChildCount() {
        return ((LinearLayout) getParent()).getChildCount();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Never intercepts, so child views get every touch; swiping is driven by the overlay's
        // touch listener, not by this layout.
        return false;
    }

    public int getRouteId() {
        return mRouteId;
    }

    public void setRouteId(final int routeId) {
        this.mRouteId = routeId;
    }

    /**
     * Slides the container back to the rest X stored by setOnRoutePanelDeleteClickListener, hiding
     * the remove button; the end callback clears mIsMoved so the next touch starts fresh.
     */
    public void onSwipeRight() {
        mRootContainerRelativeLayout.animate().translationX(mRootContainerDefaultX).setListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        RoutePanelSelection.this.mIsMoved = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(ANIMATION_DURATION);

    }

    /**
     * Slides the container until its right edge meets the remove button's left edge. Example:
     * button at x 800 and container width 1000 give translationX -200, uncovering 200 px.
     */
    public void onSwipeLeft() {
        mRootContainerRelativeLayout.animate()
                .translationX(mRemoveButton.getX() - mRootContainerRelativeLayout.getWidth())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        RoutePanelSelection.this.mIsMoved = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(ANIMATION_DURATION);
    }

    /**
     * Until this is called mGestureDetector stays null, and the touch listener handles every event
     * with its own tracking.
     */
    public void enableSwipe() {
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The slide-in plays only when the cache does not report a first load.
        if (!mIsFirstLoad) {
            startAnim();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    private void startAnim() {
        // Loaded once and reused on every attach, with its duration forced to 300 ms.
        if (mSlideInAnimation == null) {
            mSlideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.in_from_right);
            mSlideInAnimation.setDuration(300);
        }

        // The hasStarted check stops a reattach from restarting an animation that is already
        // running.
        if (!mSlideInAnimation.hasStarted()) {
            startAnimation(mSlideInAnimation);
        }
    }

    private void stopAnim() {
        // Clears only if the slide-in actually started, so a detach before any animation does
        // nothing.
        if (mSlideInAnimation != null && mSlideInAnimation.hasStarted()) {
            clearAnimation();
        }
    }

    public void setOnRoutePanelClickListener(
            final OnRoutePanelClickListener panelClickListener) {
        this.mOnRoutePanelClickListener = panelClickListener;
        // Makes the container clickable only once there is a panel listener to receive its taps.
        mRootContainerRelativeLayout.setClickable(true);
    }

    public void setOnRoutePanelDeleteClickListener(
            final OnRoutePanelDeleteClickListener onRoutePanelDeleteClickListener) {
        this.mOnRoutePanelDeleteClickListener = onRoutePanelDeleteClickListener;
        // The X read here becomes the rest position for onSwipeRight, so call this while the
        // container sits at its normal place. It also starts swipe handling by attaching the touch
        // listener to the overlay.
        mRootContainerDefaultX = mRootContainerRelativeLayout.getX();
        mViewOverlay.setOnTouchListener(mOnTouchListener);
    }

    @Override
    protected void onFinishInflate() {
        // Runs once the children exist. Injection and the delete-label lookup come before the view
        // lookups because mTridionManager and mDelete are read further down.
        super.onFinishInflate();

        /*
         * Injection
         */
        EmiratesModule.getInstance().inject(this);

        /**
         * Initialization
         */
        mCache = EmiratesCache.instance();

        /*
         * Render tridion
         */
        renderTridion();

        // Taken from the cache at inflate time and not refreshed later.
        mIsFirstLoad = mCache.isFirstLoad();
        mDepartureBottomLine = (LinearLayout) findViewById(R.id.lp_departure_bottom_line);
        mCabinBottomLine = (LinearLayout) findViewById(R.id.lp_bottom_line_cabin);
        mCabinClass = (CabinClassSpinnerWithText) findViewById(R.id.bookflight_cabin);
        // mCabinClass must be found first. The spinner's selection callback calls
        // mOnRouteSelectionListener, so that listener has to be set before the spinner reports a
        // pick.
        setAdapter();

        /*
         * Calendar initialization
         */
        mDateTime = DateTime.now();
        // These getters only read fields; their results are not stored.
        mDateTime.getHourOfDay();
        mDateTime.getDayOfMonth();
        mDateTime.getMonthOfYear();
        mDateTime.getYear();
        mDateTime.getChronology().hourOfDay().get(mDateTime.getMillis());
        mDateTime.getChronology().minuteOfHour().get(mDateTime.getMillis());

        // From 22:00 on, the default date becomes tomorrow. Example: at 22:15 the "H" pattern
        // gives 22, which is at least 22, so mDateTime moves a day ahead; at 21:59 it gives 21 and
        // the date stays today.
        if (Integer.parseInt(mDateTime.toString(CONSTANT_H_STRING)) >= MAX_DEPARTURE_TIME &&
                Integer.parseInt(mDateTime.toString(CONSTANT_M_STRING)) >= CONSTANT_ZERO_NUMBER) {
            mDateTime = DateTime.now().plusDays(CONSTANT_ONE_NUMBER);
            mDateTime.getHourOfDay();
            mDateTime.getDayOfMonth();
            mDateTime.getMonthOfYear();
            mDateTime.getYear();
        }
        mCalendar = (CalendarView) findViewById(R.id.calendar);
        // Joda months run from 1 and Calendar months from 0, so one is subtracted; hour, minute
        // and second are set to zero.
        mDate = createDate(mDateTime.getYear(), mDateTime.getMonthOfYear() - CONSTANT_ONE_NUMBER,
                mDateTime.getDayOfMonth(), CONSTANT_ZERO_NUMBER, CONSTANT_ZERO_NUMBER, CONSTANT_ZERO_NUMBER);
        // Date picks and scroll events from the calendar come back through onFirstDateSelected,
        // onSecondDateSelected and onScrollCenter.
        mCalendar.setListener(this);

        horizontal_separator = findViewById(R.id.horizontal_separator);
        vertical_separator = findViewById(R.id.vertical_separator);
        mDepartureCity = (TextView) findViewById(R.id.panel_route_selection_departure_city);
        mDepartureCityCode = (TextView) findViewById(R.id.panel_route_selection_departure_city_code);
        // Both city labels start in the active red color.
        mDepartureCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));

        mArrivalCity = (TextView) findViewById(R.id.panel_route_selection_destination_city);
        mArrivalCityCode = (TextView) findViewById(R.id.panel_route_selection_destination_city_code);
        mArrivalCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mFlightIcon = (ImageView) findViewById(R.id.panel_route_selection_flight_icon);


        mDestinationPanel = (LinearLayout) findViewById(R.id.panel_route_selection_destination);
        mDeparturePanel = (LinearLayout) findViewById(R.id.panel_route_selection_departure);
        mLnCalendar = (LinearLayout) findViewById(R.id.lnselectdate);
        mTvSelectDate = (TextView) findViewById(R.id.textView_select_date);
        mTvDateTitle = (TextView) findViewById(R.id.txt_route_departure_date);
        /**
         * set string to textView date
         */
        mTvDateTitle.setText(mTridionManager.getValueForTridionKey(
                "FL_SearchScreen.Dates.Text"));

        mRootContainerRelativeLayout = (RelativeLayout) findViewById(
                R.id.tripGeneric_relativeLayout_swipe);
        mViewOverlay = findViewById(R.id.search_layout_not_selected);
        // The overlay shares the row's click listener, which dispatches on view id.
        mViewOverlay.setOnClickListener(mOnClickListener);
        mViewButtonRight = findViewById(R.id.search_layout_right_panel);

        mRemoveButton = (Button) findViewById(R.id.tripGeneric_button_remove);
        // mDelete was loaded by renderTridion above; both the button and the text view show it.
        mRemoveButton.setText(mDelete);
        mDeleteText = (TextView) findViewById(R.id.txt_delete);
        mDeleteText.setText(mDelete);
        // The remove button uses the same id-dispatching click listener as the panels.
        mRemoveButton.setOnClickListener(mOnClickListener);
        setMediumFont();
        // The slide-out targets the whole row, not just the swipe container.
        mDeleteAnimation = (AnimatorSet) AnimatorInflater
                .loadAnimator(getContext(), R.animator.delete_trip_out_to_left);
        mDeleteAnimation.setTarget(this);
        // The collapse ends the delete sequence, and its end reports the route id to the delete
        // listener.
        collapseAnimation = new PaymentExpandCollapseAnimation();
        collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mOnRoutePanelDeleteClickListener.onDeleteItemClick(getRouteId());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mDeleteAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            // Chains the delete. After the slide-out it clears the row's animation, sets up the
            // collapse with this row's current height and 400 as its first argument, then starts
            // it; the collapse's own end callback tells the owner to remove the row.
            @Override
            public void onAnimationEnd(Animator animator) {
                RoutePanelSelection.this.clearAnimation();
                RoutePanelSelection.this.collapseAnimation.applyForNewView(RoutePanelSelection.this,
                        400, 1, RoutePanelSelection.this.getHeight());
                RoutePanelSelection.this.startAnimation(RoutePanelSelection.this.collapseAnimation);
                RoutePanelSelection.this.requestFocus();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void setAdapter() {
        // Three cabin codes in a fixed order; spinner positions 0 to 2 follow this order, and
        // position 0 is selected by default.
        mListClass = new ImmutableList.Builder<String>()
                .add("Y").add("J")
                .add("F").build();
        CabinClassSpinnerAdapter mCabinAdapter = new CabinClassSpinnerAdapter(getContext(),
                true, mListClass);

        mCabinAdapter.setHintText(TridionHelper.getTridionString("FL_Class.Text"));
        mCabinClass.setAdapter(mCabinAdapter);
        mCabinClass.setSelection(CONSTANT_ZERO_NUMBER);
        mCabinClass.setOnSpinnerItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> arg0, final View arg1,
                                       final int Pos, final long id) {
                // Sends the spinner position and the spinner's own selected cabin code, then
                // remembers the position for hideOverlay.
                mOnRouteSelectionListener.onSpinnerCabinItemSelected(Pos, mCabinClass
                        .getSelectedCabinClass());
                mPosition = Pos;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> arg0) {
            }
        });
    }

    private void setMediumFont() {
        // Loads the font from assets each time it is called; only the two city names use it.
        Typeface pFontMedium = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Roboto-Medium.ttf");
        mDepartureCity.setTypeface(pFontMedium);
        mArrivalCity.setTypeface(pFontMedium);
    }

    /**
     * Builds a Date in the default time zone. set does not clear the millisecond field, so it
     * keeps the value it had when getInstance was called.
     */
    private Date createDate(final int year, final int month, final int day, final int hour,
                            final int minute, final int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    /**
     * Must run before the delete button and text are set in onFinishInflate, since both read
     * mDelete.
     */
    private void renderTridion() {
        mDelete = TridionHelper.getTridionString("myaccount.addprogramme.alertdeleteButtonText");

    }

    /**
     * Wires both airport panels to the click listener and redraws them. A null airport shows its
     * placeholder prompt, otherwise the name and code; each code stays visible only while its data
     * flag is set.
     */
    public void enableSelectionPanel() {
        mDestinationPanel.setOnClickListener(mOnClickListener);
        mDeparturePanel.setOnClickListener(mOnClickListener);
        mDepartureCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mArrivalCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        if (mDepartureSelected == null) {
            mDepartureCity.setText(TridionHelper.getTridionString("FSS_Departure"));
        } else {
            mDepartureCity.setText(mDepartureSelected.getName());
            mDepartureCityCode.setText(mDepartureSelected.getAirportCode());
        }
        if (mDestinationSelected == null) {
            mArrivalCity.setText(TridionHelper.getTridionString("FL_SearchScreen.Destination.Text"));
        } else {
            mArrivalCity.setText(mDestinationSelected.getName());
            mArrivalCityCode.setText(mDestinationSelected.getAirportCode());
        }
        mDepartureCityCode.setVisibility((mDepartureDataSet) ? VISIBLE : GONE);
        mArrivalCityCode.setVisibility((mDestinationDataSet) ? VISIBLE : GONE);
    }

    /**
     * Passes a blank airport through setDepartureCity, which sets the flag and shows the code,
     * then undoes that: the code is hidden, the placeholder is written and the flag is cleared.
     * mDepartureSelected stays non-null afterwards.
     */
    public void resetDeparturePanel() {
        Airport mEmptyDeparture = new Airport();
        mEmptyDeparture.setName(CONSTANT_EMPTY_STRING);
        mEmptyDeparture.setAirportCode(CONSTANT_EMPTY_STRING);
        mEmptyDeparture.setAirport("");
        this.setDepartureCity(mEmptyDeparture);
        mDepartureCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mDepartureCityCode.setVisibility(GONE);
        mDepartureCity.setText(TridionHelper.getTridionString("FSS_Departure"));
        mDepartureDataSet = false;
    }

    /**
     * Mirror of resetDeparturePanel for the destination side; mDestinationSelected becomes a blank
     * airport, not null.
     */
    public void resetDestinationPanel() {
        Airport mEmptyDestination = new Airport();
        mEmptyDestination.setName(CONSTANT_EMPTY_STRING);
        mEmptyDestination.setAirportCode(CONSTANT_EMPTY_STRING);
        mEmptyDestination.setAirport("");
        this.setDestinationCity(mEmptyDestination);
        mArrivalCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mArrivalCityCode.setVisibility(GONE);
        mArrivalCity.setText(TridionHelper.getTridionString("FL_SearchScreen.Destination.Text"));
        mDestinationDataSet = false;
    }

    /**
     * Calls enableView on the shared click listener; each handled click in onViewClick does the
     * same.
     */
    public void enableClickForView() {
        mOnClickListener.enableView();
    }

    /**
     * One listener for the airport panels, the overlay and the remove button, chosen by view id.
     * The callbacks need their listeners set first.
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener =
            new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(final View v) {
            switch (v.getId()) {
                case R.id.panel_route_selection_departure:
                    mOnRouteSelectionListener.onDepartureClick(RoutePanelSelection.this);
                    break;

                case R.id.panel_route_selection_destination:
                    mOnRouteSelectionListener.onDestinationClick(RoutePanelSelection.this);
                    break;
                case R.id.search_layout_not_selected:
                    // A tap on the overlay of a row slid open to the left only re-enables clicks
                    // and does not select the panel.
                    if (!mIsLeftMoved) {
                        mOnRoutePanelClickListener.onPanelClick(RoutePanelSelection.this);
                    }
                    mOnClickListener.enableView();
                    break;
                case R.id.tripGeneric_button_remove:
                    // The last row is never deleted: with only one child in the parent, the click
                    // just re-enables clicks.
                    if (getRoutePanelChildCount() > 1) {
                        mDeleteAnimation.start();
                    }
                    mOnClickListener.enableView();
                    break;
                default:
                    break;
            }
        }
    };

    public Airport getDestinationSelected() {
        return mDestinationSelected;
    }

    public Airport getDepartureSelected() {
        return mDepartureSelected;
    }

    /**
     * A null airport is ignored. Otherwise it sets the data flag, stores the airport and reformats
     * name and code through setCityName and setCityCode.
     */
    public void setDestinationCity(final Airport destinationSelected) {
        if (destinationSelected != null) {
            mDestinationDataSet = true;
            this.mDestinationSelected = destinationSelected;
            setCityName(mDestinationSelected.getName(), mArrivalCity);
            setCityCode(mDestinationSelected.getAirportCode(), mArrivalCityCode);
        }

    }

    public void setDepartureCity(final Airport departureSelected) {
        if (departureSelected != null) {
            mDepartureDataSet = true;
            this.mDepartureSelected = departureSelected;
            setCityName(mDepartureSelected.getName(), mDepartureCity);
            setCityCode(mDepartureSelected.getAirportCode(), mDepartureCityCode);
        }

    }

    /**
     * Takes the cached destination as this row's departure and returns the arrival label to its
     * placeholder. mDestinationSelected is not changed. Nothing happens when the cache holds no
     * destination.
     */
    public void setDepartureCityPrePopulate() {
        Airport mDestination = mCache.getDestination();
        if (mDestination != null) {
            this.setDepartureCity(mDestination);
            mDepartureDataSet = true;
            mArrivalCity.setText(TridionHelper.getTridionString("FL_SearchScreen.Destination.Text"));
            mArrivalCity
                    .setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
            mArrivalCityCode.setVisibility(GONE);
        }
    }

    /**
     * Same as setDepartureCityPrePopulate but uses the cached departure airport as this row's
     * departure.
     */
    public void setDeparturePrePopulateReturn() {
        Airport mDeparture = mCache.getDepartureAirport();
        if (mDeparture != null) {
            this.setDepartureCity(mDeparture);
            mDepartureDataSet = true;
            mArrivalCity.setText(TridionHelper.getTridionString("FL_SearchScreen.Destination.Text"));
            mArrivalCity
                    .setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
            mArrivalCityCode.setVisibility(GONE);
        }
    }

    /**
     * Reverses the cached route: the cached destination becomes departure and the cached departure
     * becomes destination. Nothing changes unless both are cached.
     */
    public void setReturnTrip() {
        Airport mDeparture = mCache.getDepartureAirport();
        Airport mDestination = mCache.getDestination();
        if (mDeparture != null && mDestination != null) {
            mDepartureDataSet = true;
            this.setDepartureCity(mDestination);
            mDestinationDataSet = true;
            this.setDestinationCity(mDeparture);
        }

    }

    /**
     * Shows only the text before the first comma when one splits the name. Example: "Paris,
     * France" shows "Paris". "Paris" and "Paris," both split into one part, because split drops
     * trailing empty strings, so each is shown whole.
     */
    private void setCityName(final String cityName, final TextView textName) {
        textName.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        String[] name = cityName.split(CONSTANT_COMMA_STRING);
        if (name.length > CONSTANT_ONE_NUMBER) {
            textName.setText(name[0].trim());
        } else {
            textName.setText(cityName);
        }

    }

    /**
     * Shows the last space-separated token and makes the code view visible. Example: "Paris CDG"
     * shows "CDG"; a single token or an empty string is shown as it is.
     */
    private void setCityCode(final String cityCode, final TextView textCode) {
        textCode.setVisibility(VISIBLE);
        textCode.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        String[] code = cityCode.split(CONSTANT_SPACE_STRING);
        if (code.length > CONSTANT_ONE_NUMBER) {
            textCode.setText(code[code.length - CONSTANT_ONE_NUMBER]);
        } else {
            textCode.setText(cityCode);
        }

    }

    /**
     * Colors for a row in focus, with a white container background; setColorInactiveText switches
     * to the normal text color and a grey background.
     */
    private void setColorActiveText() {
        mDepartureCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mDepartureCityCode.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mArrivalCity.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mArrivalCityCode.setTextColor(getResources().getColor(SearchFlightColors.RED.getValue()));
        mRootContainerRelativeLayout.setBackgroundColor(
                getResources().getColor(SearchFlightColors.WHITE.getValue()));
        mTvDateTitle.setTextColor(getResources().getColor(SearchFlightColors.HINT.getValue()));
    }

    private void setColorInactiveText() {
        mDepartureCity
                .setTextColor(getResources().getColor(SearchFlightColors.NORMAL.getValue()));
        mDepartureCityCode.setTextColor(
                getResources().getColor(SearchFlightColors.NORMAL.getValue()));
        mArrivalCity.setTextColor(getResources().getColor(SearchFlightColors.NORMAL.getValue()));
        mArrivalCityCode.setTextColor(
                getResources().getColor(SearchFlightColors.NORMAL.getValue()));
        mRootContainerRelativeLayout
                .setBackgroundColor(getResources().getColor(SearchFlightColors.GREY.getValue()));
        mTvDateTitle.setTextColor(
                getResources().getColor(SearchFlightColors.NORMAL.getValue()));
    }

    /**
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        The data
     */
    public void updateOnActivityResult(final int requestCode,
                                       final int resultCode,
                                       final Intent data) {

        // get the result back from selecting airport screen
        if (requestCode == REQUEST_CODE_DEPARTURE && resultCode == CONSTANT_ONE_NUMBER) {
            // The picker returns the Airport under the extra "AIRPORT_CODE", so data must be
            // non-null for either result code.
            mDepartureSelected = data.getParcelableExtra("AIRPORT_CODE");

            /*
             * if destination doesn't has inside list airport remove the destination
             */
            boolean mIsHaveInsideList = false;
            // Keeps the destination only if the new departure's code appears in the cached code
            // list. A null list, or a list without that code, resets the destination.
            if (mCache.getListAirportCode() != null) {
                List<String> LIST_DESTINATION = mCache.getListAirportCode();
                for (int Count = 0; Count < LIST_DESTINATION.size(); Count++) {
                    String count = LIST_DESTINATION.get(Count);
                    if (((mDepartureSelected.getAirportCode().equals(count)))) {
                        mIsHaveInsideList = true;
                    }
                }
            }

            if (mIsHaveInsideList == false) {
                this.resetDestinationPanel();
            }

            // The cache is updated before the label, so later cache reads see the new departure.
            mCache.putDepartureAirportToCache(mDepartureSelected);
            setDepartureCity(mDepartureSelected);
            /*
             * Convert date to server formatted
             */
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd",
                    Locale.US);
            // yyMMdd with Locale.US gives six ASCII digits: two-digit year, month, then day.
            String strDate = sdf.format(mDate);
            mOnRouteSelectionListener.onDepartureSelectionFinish(RoutePanelSelection.this,
                    mDepartureSelected.getAirportCode(), strDate);

        } else if (requestCode == REQUEST_CODE_DESTINATION && resultCode == CONSTANT_ONE_NUMBER) {
            // If the new destination has the same code as the departure, the departure is reset,
            // so a row never starts and ends at the same airport.
            mDestinationSelected = data.getParcelableExtra("AIRPORT_CODE");
            // Reset the departure if the same airport was selected as destination
            if (mDepartureSelected != null && mDestinationSelected.getAirportCode()
                    .equals(mDepartureSelected.getAirportCode())) {
                this.resetDeparturePanel();
            }
            // put destination in to cache
            mCache.putDestinationToCache(mDestinationSelected);
            setDestinationCity(mDestinationSelected);

        }
    }

    /**
     * Active only after enableSwipe. It turns flings into open or close moves and single taps into
     * panel clicks.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * The distance is in pixels and the velocity in pixels per second.
         */
        private static final int SWIPE_DISTANCE_THRESHOLD = 25;
        private static final int SWIPE_VELOCITY_THRESHOLD = 25;
        private int mNumberPanel;

        /**
         * Returning false lets ACTION_DOWN pass through unconsumed, so the touch listener's own
         * ACTION_DOWN branch still records the start point.
         */
        @Override
        public final boolean onDown(final MotionEvent arg0) {
            return false;
        }


        /**
         * Like the overlay click, a tap is ignored while the row is slid open to the left.
         */
        @Override
        public final boolean onSingleTapConfirmed(final MotionEvent e) {
            if (!mIsLeftMoved) {
                mOnRoutePanelClickListener.onPanelClick(RoutePanelSelection.this);
            }
            return true;
        }


        @Override
        public final boolean onFling(final MotionEvent motionEvent1,
                                     final MotionEvent motionEvent2,
                                     final float velocityX,
                                     final float velocityY) {
            float distanceX = motionEvent2.getX() - motionEvent1.getX();
            float distanceY = motionEvent2.getY() - motionEvent1.getY();
            mNumberPanel = getRoutePanelChildCount();
            // A fling counts only if it is mostly horizontal and passes both thresholds. Example:
            // dx -120, dy 30, vx -900 opens the row to the left; dx 20 is too short and is
            // ignored.
            if (Math.abs(distanceX) > Math.abs(distanceY) &&
                    Math.abs(distanceX) > SWIPE_DISTANCE_THRESHOLD &&
                    Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (distanceX > CONSTANT_ZERO_NUMBER) {
                    RoutePanelSelection.this.onSwipeRight();
                    RoutePanelSelection.this.mIsLeftMoved = false;
                } else {
                    RoutePanelSelection.this.onSwipeLeft();
                    RoutePanelSelection.this.mIsLeftMoved = true;
                }
                return true;
            }
            return false;
        }


        /**
         * Claims every scroll, so once the finger passes touch slop the detector consumes
         * ACTION_MOVE and the manual drag tracking is skipped.
         */
        @Override
        public final boolean onScroll(final MotionEvent e1, final MotionEvent e2,
                                      final float distanceX,
                                      final float distanceY) {
            return true;
        }

    }

    /**
     * Description - Compaire the String Ignore Case.
     *
     * @param list The List of String
     * @return The List of String
     */

    private List<String> sort(final List<String> list) {
        // Sorts in place ignoring case and returns the same list, which must therefore be mutable.
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(final String lhs, final String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });
        return list;
    }

    public void setFlightIcon(final int resource) {
        mFlightIcon.setImageResource(resource);
    }

    /**
     * set listener.
     *
     * @param listener This must not be {@code null}.
     */
    public void setOnRouteSelectionListener(final OnRouteSelectionListener listener) {
        // Guava's checkNotNull throws NullPointerException with this message when the listener is
        // null.
        Preconditions.checkNotNull(listener, "Listener cannot be null,if not require pls ignore this implementation");
        mOnRouteSelectionListener = listener;
    }

    public interface OnRouteSelectionListener {

        /**
         * @param isCentered When user move calendar the call back will send
         */
        void onScrollCenter(boolean isCentered);

        /**
         * @param secondDate the second date
         */
        void onSecondDateSet(Date secondDate);

        /**
         * @param firstDate the first date
         */
        void onFirstDateSet(Date firstDate);

        /**
         * data is the chosen departure airport code and startDate is mDate formatted as yyMMdd.
         */
        void onDepartureSelectionFinish(RoutePanelSelection selection, String data,
                                        String startDate);

        void onDepartureClick(RoutePanelSelection selection);

        void onDestinationClick(RoutePanelSelection selection);

        void onSpinnerCabinItemSelected(int position, String cabinClass);
    }

    /**
     * Panel click listener.
     */
    public interface OnRoutePanelClickListener {
        /**
         * If user tap on item.
         *
         * @param selection End of user's tap
         */
        void onPanelClick(RoutePanelSelection selection);
    }


    /**
     * Called with the row's route id only after the delete animations finish.
     */
    public interface OnRoutePanelDeleteClickListener {
        void onDeleteItemClick(int routeId);
    }

    /**
     * True only when both airports have been chosen; the reset methods clear these flags.
     */
    public boolean isFlightPanelDataSet() {
        return mDestinationDataSet && mDepartureDataSet;
    }

    public CalendarView getCalendarView() {
        return mCalendar;
    }

    /**
     * Collapses the calendar and pins its height to its measured size. measure(0, 0) passes an
     * unspecified spec in both directions. It then shows the overlay that catches taps and
     * switches to inactive colors.
     */
    public void enableOverLay() {
        mCalendar.collapseCalendar();
        mViewOverlay.setVisibility(VISIBLE);
        mCalendar.measure(0, 0);
        ViewGroup.LayoutParams params = mCalendar.getLayoutParams();
        params.height = mCalendar.getMeasuredHeight();
        mCalendar.setLayoutParams(params);
        mViewButtonRight.setVisibility(VISIBLE);
        setColorInactiveText();
        mCalendar.setInactiveSelectedDateColorText();
        mCabinClass.setInactiveColorText();
        mCalendar.setOverlay(true);
        mDepartureBottomLine.setVisibility(VISIBLE);
        mCabinBottomLine.setVisibility(VISIBLE);
        horizontal_separator.setBackgroundColor(getResources().getColor(R.color.plane_separator_color));
        vertical_separator.setBackgroundColor(getResources().getColor(R.color.plane_separator_color));
    }

    /**
     * Reverses enableOverLay: the calendar goes back to wrap_content, the overlay is removed and
     * active colors return, with the spinner color restored from mPosition.
     */
    public void hideOverlay() {
        mCalendar.measure(0, 0);
        ViewGroup.LayoutParams params = mCalendar.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        mCalendar.setLayoutParams(params);
        mViewOverlay.setVisibility(GONE);
        mViewButtonRight.setVisibility(INVISIBLE);
        setColorActiveText();
        mCalendar.setActiveSelectedDateColorText();
        mCabinClass.setActiveColorText(mPosition);
        mCalendar.setOverlay(false);
        mDepartureBottomLine.setVisibility(GONE);
        mCabinBottomLine.setVisibility(GONE);
        horizontal_separator.setBackgroundColor(getResources().getColor(R.color.separator_color));
        vertical_separator.setBackgroundColor(getResources().getColor(R.color.separator_color));
    }

    /**
     * @return the flight departure airport code
     */
    public String getDepartureCode() {
        // Reads the displayed label, not mDepartureSelected, so it returns whatever setCityCode
        // last wrote, or an empty string before the view is found.
        return (mDepartureCityCode != null) ? mDepartureCityCode.getText().toString() : CONSTANT_EMPTY_STRING;
    }

    /**
     * @return the flight destination airport code
     */
    public String getArrivalCode() {
        return (mArrivalCityCode != null) ? mArrivalCityCode.getText().toString() : CONSTANT_EMPTY_STRING;
    }

    /**
     * Color for background.
     */
    public enum SearchFlightColors {
        /**
         * Each constant returns a color resource id, which callers resolve through
         * getResources().getColor.
         */
        RED {
            @Override
            public int getValue() {
                return R.color.emirates_red_color;
            }
        },
        NORMAL {
            @Override
            public int getValue() {
                return R.color.normal_text_color;
            }
        },
        WHITE {
            @Override
            public int getValue() {
                return R.color.login_background;
            }
        },
        GREY {
            @Override
            public int getValue() {
                return R.color.destination_gray_color;
            }
        },
        HINT {
            @Override
            public int getValue() {
                return R.color.hint_text_color;

            }
        };


        public abstract int getValue();
    }

    /**
     * The calendar callbacks are forwarded as they are, so mOnRouteSelectionListener must be set
     * before the calendar reports anything.
     */
    @Override
    public void onFirstDateSelected(final Date pFirstDate) {
        mOnRouteSelectionListener.onFirstDateSet(pFirstDate);
    }

    @Override
    public void onSecondDateSelected(final Date pSecondDate) {
        mOnRouteSelectionListener.onSecondDateSet(pSecondDate);
    }

    @Override
    public void onScrollCenter(final boolean pIsCenter) {
        mOnRouteSelectionListener.onScrollCenter(pIsCenter);
    }


    /**
     * Only animates and does not swap any text. The departure slides in from half the parent's
     * width on the right, the arrival from the left, and the icon turns once, each over 1 s;
     * fillAfter keeps the end state.
     */
    public void startSwapAnim() {

        //Animation for Departure City
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation1.setDuration(1000);
        animation1.setFillAfter(true);
        mDepartureCity.startAnimation(animation1);
        mDepartureCityCode.startAnimation(animation1);

        //Animation for Arrival City
        TranslateAnimation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.5f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation2.setDuration(1000);
        animation2.setFillAfter(true);
        mArrivalCity.startAnimation(animation2);
        mArrivalCityCode.startAnimation(animation2);

        //Animation for flight icon
        RotateAnimation animationRotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationRotate.setDuration(1000);
        animationRotate.setFillAfter(true);
        mFlightIcon.startAnimation(animationRotate);
    }

    /**
     * Created in onFinishInflate; the delete animator's end handler starts it.
     */
    PaymentExpandCollapseAnimation collapseAnimation = null;
    /**
     * Attached to the overlay by setOnRoutePanelDeleteClickListener, so it works only after that
     * call.
     */
    private OnTouchListener mOnTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With swipe enabled, the gesture detector sees each event first; only events it does
            // not consume reach the manual tracking below.
            if (mGestureDetector == null || !mGestureDetector.onTouchEvent(event)) {
                switch (event.getAction()) {
                    // Each new touch records its start and first closes any row that is open.
                    case MotionEvent.ACTION_DOWN:
                    /**
                     *  reset the capture
                     */
                        mIsFreshMove = true;

                        /*
                         * initial value
                         */
                        if (mRemoveButtonLength == CONSTANT_NEGATIVE_ONE_NUMBER) {
                            // Measured here because widths are zero before layout; once measured
                            // they are not read again.
                            mRemoveButtonLength = mRemoveButton.getWidth();
                        }

                        if (mRootContainerRelativeLayoutLength == CONSTANT_NEGATIVE_ONE_NUMBER) {
                            mRootContainerRelativeLayoutLength = mRootContainerRelativeLayout.getWidth();
                        }

                        mInitialOnTouchDownX = event.getRawX();
                        mInitialOnTouchDownY = event.getRawY();
                        mRootContainerChangedX = mRootContainerRelativeLayout.getX();

                        RoutePanelSelection.this.onSwipeRight();
                        RoutePanelSelection.this.mIsLeftMoved = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        /*
                         * Enabled the move
                         */
                        mIsMoved = true;

                        /*
                         * Current X and Y
                         */
                        final float mCurrentDeltaX = Math.abs(mInitialOnTouchDownX - event.getRawX());
                        // Raw coordinates are used so the offsets stay correct while the container
                        // itself is moving.
                        final float mCurrentDeltaY = Math.abs(mInitialOnTouchDownY - event.getRawY());

                        // Drags that are wide enough stop ancestors from intercepting the touch.
                        // Example: dx 20 and dy 30 give 40 > 30, so interception is blocked; dx 10
                        // and dy 30 give 20 < 30, so it is allowed.
                        if (MULIPLYER_OF_TWO * mCurrentDeltaX > mCurrentDeltaY) {
                            mRootContainerRelativeLayout.requestDisallowInterceptTouchEvent(true);
                        } else if (MULIPLYER_OF_TWO * mCurrentDeltaX < mCurrentDeltaY) {
                            mRootContainerRelativeLayout.requestDisallowInterceptTouchEvent(false);
                        }

                        /*
                         * Move to position
                         */
                        mDeltaX = mRootContainerChangedX + (event.getRawX() - mInitialOnTouchDownX);

                        // Decides once per touch, after the finger has moved a tenth of the remove
                        // button's width from the container's current X. Example: a 200 px button
                        // gives a 20 px threshold.
                        if (mIsFreshMove) {

                            if (Math.abs(mDeltaX - mRootContainerRelativeLayout.getX()) >= mRemoveButtonLength / CONSTANT_TEN_NUMBER) {

                                mIsFreshMove = false;
                                // A drag that ends right of zero, or a row already left of zero,
                                // closes; anything else opens to the left.
                                if (mDeltaX > CONSTANT_ZERO_NUMBER || mRootContainerChangedX < CONSTANT_ZERO_NUMBER) {
                                    RoutePanelSelection.this.onSwipeRight();
                                    RoutePanelSelection.this.mIsLeftMoved = false;
                                    return mIsMoved;
                                }


                                /*
                                 * Set the animate
                                 */
                                RoutePanelSelection.this.onSwipeLeft();
                                // Resetting mDeltaX keeps a stale drag target out of later
                                // comparisons.
                                RoutePanelSelection.this.mIsLeftMoved = true;

                                /**
                                 * set default value for compare start
                                 */
                                mDeltaX = CONSTANT_ZERO_NUMBER;
                            }


                        }
                        break;

                    default:
                        break;
                }
                // Reports the event as consumed only while a drag is in progress.
                return mIsMoved;
            }
            // The gesture detector already consumed the event
            return true;
        }
    };
}
