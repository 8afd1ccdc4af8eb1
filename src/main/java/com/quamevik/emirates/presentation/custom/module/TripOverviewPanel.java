package com.quamevik.emirates.presentation.custom.module;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.DateUtility;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.component.FadeInFadeOutImageView;
import com.quamevik.emirates.presentation.customcomponent.ClearableEditText;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * Card for one trip in the trip list or trip details screen. It inflates panel_trip_overview into
 * itself and is set up through TripOverviewPanelBuilder. When a delete listener is given, the card
 * can be dragged or flung sideways to show the remove button behind the swipe container.
 */
public class TripOverviewPanel extends RelativeLayout
{
private static final String EMPTY_STRING = "";

    public static final int ZERO = 0;
    /**
     * Pattern of the hold-booking expiry text. It is reformatted to yyyy-MM-dd'T'HH:mm:ss before
     * the time comparison. In SimpleDateFormat, hh is the 1-12 hour field and HH is the 0-23 hour
     * field.
     */
    public static final String FARE_LOCK_TIME_FORMAT = "ddMMyy'T'HH:mm";
    /**
     * PTKT, LTKT and HTKT are the only booking types matched, case-insensitively, for the on-hold
     * field. HTKT gets the fare-lock expiry message. LTKT and PTKT get the on-hold label plus an
     * "expires in" line.
     */
    public static final String PTKT = "PTKT";
    public static final String LTKT = "LTKT";
    public static final String HTKT = "HTKT";
    public static final String TRIDION_KEY_HH_MM = "[HH:MM]";
    public static final String TRIDION_KEY_DD_MM_YY = "[DDMMYY]";
    public static final String TRIDION_KEY_FARE_LOCK_STATUS_MSG = "myTrip_tripList.fareLock.first.expire.status";
    public static final String BLANK_STR = "";
    public static final String COLON = " : ";
    private static final String SPACE = " ";
    public static final String BOOKING_REFERENCE_TRIDION = "mytrips.triplist.bookingRef";

    private static final int MULIPLYER_OF_TWO = 2;
    private static final int REMOVE_BUTTON_LENGTH_DIVIDE_FACTOR = 2;
    public static final int MOVEMENT_CHECK = 10;

    private static final String TRIDION_KEY_DELETE_TRIP_DIALOG_NO_BTN = "myTrips.myTripMainCM.ignore";
    private static final String TRIDION_KEY_DELETE_TRIP_DIALOG_OK_BTN = "myTrips.myTripMainCM.delete";
    @Inject protected ITridionManager mTridionManager;
    @Inject protected INetworkConnection mNetworkConnection;


    private static final String TRIDION_KEY_DELETE_TRIP_DIALOG_TITLE = "mytrips.tripdetail.deletetrip.title";
    private static final String TRIDION_KEY_DELETE_TRIP_DIALOG_MSG = "mytrips.tripdetail.deletetrip.message";

    private static final String TRIDION_KEY_MY_TRIP_CHECK_IN = "mytrips.tripdetails.passengers_overview.check_in_now";
    private static final String TRIDION_KEY_TRIP_ON_HOLD = "mytrips.triplist.OnHold";
    private static final String TRIDION_KEY_MYTRIPS_EXPIRES_IN = "mytrips.triplist.holdBookingExpire";
    private static final String TRIDION_KEY_MYTRIPS_TO_GO = "mytrips.tripdetails.timetofly";

    private static final String TRIDION_KEY_MYTRIPS_BOOKING_REFERENCE = "mytrips.triplist.bookingRef";

    private final String VIA_TRIP_FORMAT = "{0}";
    /**
     * Duration in milliseconds for the swipe-left and swipe-right slides.
     */
    private final int mAnimationDuration = 250;
    private Button mRemoveButton;
    private ClearableEditText mTripNameClearableEditText;
    private FadeInFadeOutImageView mTripCityImageView;
    private TripOverViewPanelOnClickListener mTripOverViewPanelListener;
    private TripRenameStyleListener mTripRenameStyleListener;
    private TripOverViewPanelScrollListener mTripOverViewPanelScrollListener;
    private TripOverViewPanelTripNameOnLongClickListener mTripOverViewPanelTripNameOnLongClickListener;
    private TripOverViewPanelDeleteClickListener mTripOverViewPanelDeleteClickListener;
    private TripOverViewPanelDeleteButtonExposedListener mTripOverViewPanelDeleteButtonExposedListener;
    private TextView mTripNameTextView;
    private TextView mTripNameErrorTextView;
    private TextView mTripSummaryTextView;
    private TextView mTripViaLabelTextView;
    private TextView mTripViaPointTextView;
    private TextView mTripDateTextView;
    private TextView mTripOnHoldTextView;
    private TextView mTripSpecialTextView;
    private TextView mTripBookingRefTextView;
    private TextView mTripCountDownTextView;
    private TextView mTripCountDownToGoLabelTextView;
    private RelativeLayout mRootContainerRelativeLayout;
    private RelativeLayout mTripSpecialRelativeLayout;
    private RelativeLayout mLayoutTripDetailView;
    private RelativeLayout mTripNameRelativeLayout;
    private LinearLayout mTripCountDownLinearLayout;
    private View mTripSpecialSeparatorView;
    private View mTripDevider;
    /**
     * Captured in setTripOverViewPanelDeleteListener. It is later passed to translationX, so it
     * matches the resting position only while the container's left edge is 0.
     */
    private float mRootContainerDefaultX = 0;
    private float mRootContainerChangedX = 0;
    /**
     * Raw screen coordinates of the last ACTION_DOWN. Each move is measured from here.
     */
    private float mInitialOnTouchDownX = 0;
    private float mInitialOnTouchDownY = 0;
    private float mDeltaX = 0;
    /**
     * Also the return value of the touch listener. Move and up events set it, and the end of a
     * slide animation clears it.
     */
    private boolean mIsMoved = false;
    private boolean mIsFreshMove = false;
    /**
     * -1 means not measured yet. Both widths are read on the first ACTION_DOWN, because getWidth()
     * is 0 before layout. After that they are kept, so a later resize is not picked up.
     */
    private float mRemoveButtonLength = -1;
    private float mRootContainerRelativeLayoutLength = -1;
    private String mTripId;
    private String mTripPNR;
    private AnimatorSet mDeleteAnimation;
    private AnimatorSet mReverseDeleteAnimation;
    private Animation mSlideInAnimation;

    private GestureDetector mGestureDetector;

    public TripOverviewPanel(Context context) {
        super(context);
        init(context);
    }

    public TripOverviewPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TripOverviewPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Returns current status of the trip name if it is in Edit Mode
     * @return True if currently Edit Mode is On , False if currently Edit Mode if Off
     */
    public boolean isTripNameInEditMode() {
        // isShown() is also false when an ancestor is hidden. isEditMode() checks only the edit
        // field's own visibility.
        return mTripNameClearableEditText.isShown();
    }

    public void enableSwipe() {
        // Until this is called, flings and single taps are not recognised, and onTouchListener
        // handles every event with its own drag logic.
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    /**
     * Requires a delete-exposed listener, which is called here without a null check. The target
     * translation puts the container's right edge at the remove button's left edge. Example: width
     * 1080 and button x 840 give translationX -240, which uncovers a 240 px button.
     */
    public void onSwipeLeft() {
        mTripOverViewPanelDeleteButtonExposedListener.onTripOverViewPanelDeleteButtonExposedListener(mTripId, true);
        mRootContainerRelativeLayout
            .animate()
            .translationX(mRemoveButton.getX() - (mRootContainerRelativeLayout.getWidth()))
            .setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(final Animator animation) {

                }

                @Override
                public final void onAnimationEnd(final Animator animation) {
                    mIsMoved = false;
                }

                @Override
                public final void onAnimationCancel(final Animator animation) {

                }

                @Override
                public final void onAnimationRepeat(final Animator animation) {

                }

            }).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(mAnimationDuration);
    }

    /**
     * Slides the container back to its resting translation and reports the delete button as
     * hidden. Like onSwipeLeft, this needs the delete-exposed listener.
     */
    public void onSwipeRight() {
        mTripOverViewPanelDeleteButtonExposedListener.onTripOverViewPanelDeleteButtonExposedListener(mTripId, false);
        mRootContainerRelativeLayout
            .animate()
            .translationX(mRootContainerDefaultX)
            .setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(final Animator animation) {

                }

                @Override
                public final void onAnimationEnd(final Animator animation) {
                    mIsMoved = false;
                }

                @Override
                public final void onAnimationCancel(final Animator animation) {

                }

                @Override
                public final void onAnimationRepeat(final Animator animation) {

                }
            }).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(mAnimationDuration);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Minimum fling distance in pixels and speed in pixels per second. Both must be exceeded.
         */
        private static final int SWIPE_DISTANCE_THRESHOLD = 25;
        private static final int SWIPE_VELOCITY_THRESHOLD = 25;

        @Override
        public final boolean onDown(final MotionEvent event) {
            // Returning false lets ACTION_DOWN reach the switch in onTouchListener, which records
            // the start point and the widths.
            return false;
        }

        @Override
        public final boolean onFling(final MotionEvent event1, final MotionEvent event2, final float velocityX,
            final float velocityY) {
            float deltaX = event2.getX() - event1.getX();
            float deltaY = event2.getY() - event1.getY();
            boolean result = false;
            // The fling must be mostly horizontal and exceed both thresholds. Example: deltaX
            // -120, deltaY 30, velocityX 900 is a left swipe. deltaX 20 is ignored.
            if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > SWIPE_DISTANCE_THRESHOLD
                && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (deltaX > 0) {
                    TripOverviewPanel.this.onSwipeRight();
                } else {
                    TripOverviewPanel.this.onSwipeLeft();
                }
                result = true;
            }
            return result;
        }

        @Override
        public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            // Returning true consumes move events once the finger passes the touch slop. From then
            // on, onTouchListener's ACTION_MOVE branch is skipped for those events.
            return true;
        }

        @Override
        public final boolean onSingleTapConfirmed(final MotionEvent e) {

            // Needs the panel click listener. The builder sets it only when click mode is enabled
            // and a listener is supplied.
            mTripOverViewPanelListener.onPanelClicked(TripOverviewPanel.this);
            return true;
        }
    }

    private void init(Context context)
    {
        // Must come before anything reads mTridionManager, such as the "to go" label set a few
        // lines below.
        EmiratesModule.getInstance().inject(this);
        // Adds the layout as children of this panel. Every findViewById below depends on it.
        inflate(context, R.layout.panel_trip_overview, this);

        mTripNameTextView = (TextView)findViewById(R.id.tripGeneric_textField_tripName);
        mTripNameErrorTextView = (TextView)findViewById(R.id.tripGeneric_textField_errorTripName);
        mTripNameClearableEditText = (ClearableEditText)findViewById(R.id.tripGeneric_clearableEditText_tripNameEdit);
        // These listener fields are instance initializers. They are assigned after super(...)
        // returns and before init runs, so they are non-null here.
        mTripNameClearableEditText.setOnEditorActionListener(mEditorActionListener);
        mTripNameClearableEditText.addTextChangedListener(mTripNameEditTextChangedListener);
        mTripNameRelativeLayout = (RelativeLayout)findViewById(R.id.tripGeneric_relativeLayout_tripNameView);
        mTripCountDownLinearLayout = (LinearLayout)findViewById(R.id.tripGeneric_linearLayout_countdown);
        mTripSummaryTextView = (TextView)findViewById(R.id.tripGeneric_textField_tripSummary);
        mTripViaLabelTextView = (TextView)findViewById(R.id.tripGeneric_textField_summaryViaLabel);
        mTripViaPointTextView = (TextView)findViewById(R.id.tripGeneric_textView_summaryViaPoint);
        mTripDateTextView = (TextView)findViewById(R.id.tripGeneric_textField_tripDate);
        mTripBookingRefTextView = (TextView)findViewById(R.id.tripGeneric_textField_bookingReference);
        mTripCountDownTextView = (TextView)findViewById(R.id.tripGeneric_textField_countDown);
        mTripCountDownToGoLabelTextView = (TextView) findViewById(R.id.tripGeneric_textField_toGoLabel);
        mTripCountDownToGoLabelTextView.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_TO_GO));
        mTripSpecialTextView = (TextView)findViewById(R.id.tripGeneric_textField_special);
        mTripOnHoldTextView = (TextView)findViewById(R.id.tripGeneric_textField_specialOnHold);
        mTripSpecialRelativeLayout = (RelativeLayout)findViewById(R.id.tripGeneric_relativeLayout_specialView);
        mTripSpecialSeparatorView = findViewById(R.id.tripGeneric_view_tripSeparator);
        mLayoutTripDetailView = (RelativeLayout)findViewById(R.id.tripGeneric_relativeLayout_tripDetailsView);
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, new TextView[]{mTripNameErrorTextView, mTripCountDownToGoLabelTextView,mTripBookingRefTextView});
        mTripNameTextView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf"));
        mTripSummaryTextView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf"));

        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, new TextView[]{mTripDateTextView, mTripSpecialTextView, mTripCountDownTextView, mTripOnHoldTextView});

        mRemoveButton = (Button)findViewById(R.id.tripGeneric_button_remove);
        mRemoveButton.setText(TridionHelper.getTridionString("FL_SearchScreen.delete"));
        ((TextView)findViewById(R.id.tripGeneric_textView_remove)).setText(TridionHelper.getTridionString("FL_SearchScreen.delete"));
        mRemoveButton.setOnClickListener(mOnClickListener);
        mTripCityImageView = (FadeInFadeOutImageView)findViewById(R.id.tripGeneric_imageView_cityImage);
        mRootContainerRelativeLayout = (RelativeLayout)findViewById(R.id.tripGeneric_relativeLayout_swipe);
        mRootContainerRelativeLayout.setOnClickListener(mOnClickListener);
        mTripDevider = findViewById(R.id.trip_list_divider);
        // Default state is an overview card with optional parts hidden. The builder makes them
        // visible as data is supplied. The error text is INVISIBLE rather than GONE, so its space
        // stays reserved.
        mTripNameClearableEditText.setVisibility(View.GONE);
        mTripNameErrorTextView.setVisibility(View.INVISIBLE);
        mTripViaLabelTextView.setVisibility(View.GONE);
        mTripViaPointTextView.setVisibility(View.GONE);
        mTripDateTextView.setVisibility(View.GONE);
        mTripSpecialRelativeLayout.setVisibility(View.GONE);
        mTripOnHoldTextView.setVisibility(View.GONE);

        mDeleteAnimation = (AnimatorSet)AnimatorInflater.loadAnimator(getContext(), net.sqlcipher.R.id.sqllog);
        // This animation targets the whole panel, not the swipe container.
        mDeleteAnimation.setTarget(this);
        mDeleteAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(final Animator animation) {
            }

            @Override
            public final void onAnimationEnd(final Animator animation) {
                // The panel is hidden first, and only then is the delete listener told. The item
                // therefore disappears from the list after the animation has played.
                setVisibility(View.GONE);
                mTripOverViewPanelDeleteClickListener.onDeleteItemClick(mTripId, mTripPNR);
            }

            @Override
            public final void onAnimationCancel(final Animator animation) {
            }

            @Override
            public final void onAnimationRepeat(final Animator animation) {
            }
        });

        mReverseDeleteAnimation = (AnimatorSet)AnimatorInflater.loadAnimator(getContext(), R.animator.undo_delete_trip_in_from_left);
        // Plays on the whole panel and then slides the container back through onSwipeRight. That
        // also reports the delete button as hidden.
        mReverseDeleteAnimation.setTarget(this);
        mReverseDeleteAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(final Animator animation) {
            }

            @Override
            public final void onAnimationEnd(final Animator animation) {
                onSwipeRight();
            }

            @Override
            public final void onAnimationCancel(final Animator animation) {
            }

            @Override
            public final void onAnimationRepeat(final Animator animation) {
            }
        });

    }

    public void resetDeleteTrip() {
        mReverseDeleteAnimation.start();
    }

    /**
     * Hide Trip Divider
     */
    private void hideTripDivider()
    {
        mTripDevider.setVisibility(GONE);
    }

    /**
     * Show Trip Divider
     */
    private void showTripDivider()
    {
        mTripDevider.setVisibility(VISIBLE);

    }

    /**
     * Remove the separator from the special field and adjust the bottom margin of the trip details view
     *
     */
    private void removeSeparatorFromSpecialField() {
        // The cast holds only while the trip details view sits in a RelativeLayout. getDimension
        // returns pixels as a float, and the fraction is dropped by the int cast.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mLayoutTripDetailView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, (int)getResources().getDimension(R.dimen.margin_bottom_for_trip_detail_view_for_on_hold_booking));
        mLayoutTripDetailView.setLayoutParams(layoutParams);
        mTripSpecialSeparatorView.setVisibility(View.GONE);
    }

    /**
     * Change Type Face of Booking Ref TextView on Trip Details Screen
     *
     */
    private void changeTypeFaceOfBookingRef() {
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, mTripBookingRefTextView);
    }

    /**
     * Change Type Face of Special Message TextView on Trip Details Screen
     *
     */
    private void changeTypeFaceOfSpecialMessage() {
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, mTripSpecialTextView);
    }

    /**
     * Make TripName in Non-Edit Mode
     *
     */
    public void disableEditModeForTripName() {

        // The edit field is made INVISIBLE, not GONE, and keeps its text. Afterwards isEditMode()
        // returns false.
        mTripNameRelativeLayout.setBackgroundResource(0);
        mTripNameClearableEditText.setVisibility(View.INVISIBLE);
        mTripNameErrorTextView.setVisibility(View.GONE);
        mTripNameTextView.setVisibility(View.VISIBLE);

        // Read before the name view is overwritten, so the listener receives the old name.
        String currentTripName = getTripName();
        String newTripname = mTripNameClearableEditText.getText().toString();
        // A rename is accepted only when the text is not blank and differs from the current name.
        // The comparison uses the untrimmed text. "  " or the unchanged name leads to
        // resetEditPanelId. "Paris " over "Paris" is accepted and stored with the trailing space.
        if (newTripname.length() > 0 && !newTripname.equals(currentTripName) && newTripname.trim().length() > 0) {
            mTripNameTextView.setText(mTripNameClearableEditText.getText().toString());
            if (mTripOverViewPanelListener != null) {
                mTripOverViewPanelListener.onTripNameChanged(currentTripName, newTripname);
            }
        } else if (mTripOverViewPanelListener != null) {
            mTripOverViewPanelListener.resetEditPanelId();
        }

        // The keyboard is hidden whether or not any listener is set.
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mTripNameClearableEditText.getWindowToken(), 0);

    }

    /**
     * Hide Trip Count Down
     */
    public void hideTripCountDown() {
        mTripCountDownLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Make TripName in Edit Mode
     *
     */
    private void enableEditModeForTripName()
    {
        mTripNameRelativeLayout.setBackgroundColor(Color.WHITE);
        mTripNameClearableEditText.setVisibility(View.VISIBLE);
        // Starts from the displayed name. requestFocus comes before showSoftInput, which only acts
        // on the focused view.
        mTripNameClearableEditText.setText(mTripNameTextView.getText().toString());
        mTripNameClearableEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mTripNameClearableEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Leaves edit mode without notifying any listener and empties the edit field. Unlike
     * disableEditModeForTripName, it does not hide the keyboard.
     */
    public void cancelEditModeForTripName() {
        mTripNameRelativeLayout.setBackgroundResource(0);
        mTripNameClearableEditText.setVisibility(View.INVISIBLE);
        mTripNameErrorTextView.setVisibility(View.GONE);
        mTripNameTextView.setVisibility(View.VISIBLE);
        mTripNameClearableEditText.setText("");
    }

    /**
     * Return True if the Trip is in Edit Mode
     * @return True- If Edit mode is enabled
     *         False - If Edit mode is disabled
     */
    public boolean isEditMode()
    {
        // Only the edit field's own visibility counts, so a hidden parent does not affect the
        // result.
        return mTripNameClearableEditText.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets Trip Summary
     *
     * @param departureCityName   -- Departure City
     * @param arrivalCityName     -- Arrival City
     */
    private void setTripSummary(String departureCityName, String arrivalCityName)
    {
        // The format resource takes departure as the first argument and arrival as the second.
        mTripSummaryTextView.setText(
            String.format(getResources().getString(R.string.TripOverView_summary_format), departureCityName, arrivalCityName));
    }

    /**
     * Set the given Trip Summary text
     *
     * @param tripSummary
     */
    private void setTripSummary(String tripSummary)
    {
        mTripSummaryTextView.setText(tripSummary);
    }

    /**
     * Sets Via Point
     *
     * @param viaPoint    -- Intermediate City (via city name)
     */
    private void setTripViaPoint(String viaPoint)
    {
        // With the pattern {0}, the result is the via point text itself. The label and the value
        // are always shown together.
        mTripViaPointTextView.setText(MessageFormat.format(VIA_TRIP_FORMAT, viaPoint));
        mTripViaLabelTextView.setVisibility(View.VISIBLE);
        mTripViaPointTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets Departure  And Return Date For Trip Overview Screen
     *
     * @param departureDate   -- DateTime of departure trip
     * @param arrivalDate   -- DateTime of return trip
     */
    private void setTravelDate(String departureDate, String arrivalDate)
    {
        // Dates are formatted for the device's current configuration locale.
        mTripDateTextView.setText(DateUtils.getPresentationFormatForTravelDate(departureDate, arrivalDate,  getContext().getResources().getConfiguration().locale));
        mTripDateTextView.setVisibility(VISIBLE);
    }

    /**
     * Sets Departure  And Return Date For Trip Details Screen
     *
     * @param departureDate   -- DateTime of departure trip
     * @param arrivalDate   -- DateTime of return trip
     */

    private void setTripDateForDetailsScreen(String departureDate, String arrivalDate) {
        // On the details screen the date range replaces the summary line; the separate date view
        // stays hidden.
        mTripSummaryTextView.setText(DateUtils.getPresentationFormatForTravelDate(departureDate, arrivalDate, getContext().getResources().getConfiguration().locale));
    }

    /**
     * Show BookingOnHold Special Info
     *
     * @param bookingType  -- booking type LTKT/PTKT/HTKT
     * @param isHoldBookingSpecialVisible  -- If hold booking visible or not
     * @param bookingSpecialOnHoldColor  -- Color of special hold
     * @param deptTimezone  -- departure city time zone for hold booking calculation
     * @param mHoldBookingExpiry  -- expires date
     */
    public void setBookingOnHold(String bookingType, boolean isHoldBookingSpecialVisible, EmiratesColors bookingSpecialOnHoldColor, float deptTimezone, String mHoldBookingExpiry)
    {

        // bookingType must not be null, because equalsIgnoreCase is called on it. getValue()
        // yields a colour resource id, which is resolved here.
        mTripOnHoldTextView.setVisibility(isHoldBookingSpecialVisible ? VISIBLE : GONE);
        mTripOnHoldTextView.setTextColor(getResources().getColor(bookingSpecialOnHoldColor.getValue()));
        if (bookingType.equalsIgnoreCase(HTKT)) {
            // Interval between the current GMT time and the reformatted expiry. A positive value
            // selects the first-expire message with date and time. Zero or a negative value
            // selects the second-expire status.
            long time = DateUtils.getTimeIntervalBetweenTwoDates(DateUtils.getGMTDateTime(), DateUtils.formatTime(mHoldBookingExpiry, FARE_LOCK_TIME_FORMAT, "yyyy-MM-dd'T'HH:mm:ss"));
            if (time > 0) {
                TripUtils tripUtils = new TripUtils();
                mTripOnHoldTextView.setText(tripUtils.getFareLockMessageWithDateAndTime(mHoldBookingExpiry, mTridionManager.getValueForTridionKey(TRIDION_KEY_FARE_LOCK_STATUS_MSG)));
            } else {
                mTripOnHoldTextView.setText(mTridionManager.getValueForTridionKey("myTrip_tripList.fareLock.second.expire.status"));
            }
            mTripSpecialRelativeLayout.setVisibility(View.VISIBLE);
        } else if(bookingType.equalsIgnoreCase(LTKT) | bookingType.equalsIgnoreCase(PTKT)) {
            mTripOnHoldTextView.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TRIP_ON_HOLD));
            mTripSpecialRelativeLayout.setVisibility(View.VISIBLE);
            // When the interval text is empty, the "expires in" line keeps its previous text.
            String timeIntervalWithCityCodeInDaysHrsMins = TripUtils.getTimeIntervalWithCityCodeInDaysHrsMins(deptTimezone, mHoldBookingExpiry, true);
            if(timeIntervalWithCityCodeInDaysHrsMins.length() != 0) {
                // The Tridion template's placeholder is converted for String.format and filled
                // with the interval, prefixed by a space.
                mTripSpecialTextView.setText(String.format(TripUtils.replaceCurlyBraceWithJavaStringFormat(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_EXPIRES_IN)), SPACE + timeIntervalWithCityCodeInDaysHrsMins));
            }
        } else {
            // Any other booking type hides the whole special block.
            mTripSpecialRelativeLayout.setVisibility(View.GONE);
            mTripSpecialRelativeLayout.invalidate();
        }
    }

    public String getTripName()
    {
        return mTripNameTextView.getText().toString();
    }

    public void setTripName(String tripName)
    {
        mTripNameTextView.setText(tripName);
    }

    /**
     * Writes into the trip name view, not the summary.
     */
    public void setTripDepartureAndDestinationCity(String departureCityName)
    {
        mTripNameTextView.setText(departureCityName);
    }

    /**
     * Sets Trip PNR
     *
     * @param tripPNR   -- PNR of the booked trip
     */
    public void setTripPNR(final String tripPNR) {
        this.mTripPNR = tripPNR;
    }

    public String getTripId() {
        return this.mTripId;
    }
    /**
     * Sets Trip id
     *
     * @param tripId   -- Trip Id for Booked Trips
     */
    public void setTripId(final String tripId){
        this.mTripId = tripId;
    }

    public String getTripSummary()
    {
        return mTripSummaryTextView.getText().toString();
    }

    public String getTravelDate()
    {
        return mTripDateTextView.getText().toString();
    }

    public String getBookingRef()
    {
        return mTripBookingRefTextView.getText().toString();
    }

    /**
     * Set Booking Reference for Trip
     *
     * @param bookingRef   -- Booking Reference
     */
    private void setBookingRef(String bookingRef)
    {
        // The builder calls this only with a non-empty reference.
        mTripBookingRefTextView.setText(String.format(TripUtils.replaceCurlyBraceWithJavaStringFormat(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_BOOKING_REFERENCE)), SPACE + bookingRef));
        mTripBookingRefTextView.setText(String.format(String.format(TripUtils.replaceCurlyBraceWithJavaStringFormat(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_BOOKING_REFERENCE)),bookingRef)));
    }

    public String getCountDown()
    {
        return mTripCountDownTextView.getText().toString();
    }

    /**
     * Set Count Down till Departure
     *
     * @param deptTimezone   -- time zone of the departure city
     * @param departureDate   -- departure date of the trip
     * @param destinationArrivalDate   -- arrival date at the destination
     */
    public void setCountDown(final float deptTimezone, final String departureDate, final String destinationArrivalDate)
    {
        DateUtility dateUtility = new DateUtility();
        // countDown may be null. TextView shows null as empty text, and the label is then hidden.
        String countDown = dateUtility.getTimeIntervalBetweenTwoDates(getContext(), deptTimezone, departureDate, destinationArrivalDate);
        mTripCountDownTextView.setText(countDown);
        // Set "to go" label only if data is valid
        if (countDown != null && !countDown.trim().isEmpty() && !countDown
                .equalsIgnoreCase(getResources().getString(R.string.text_next_year)) && !countDown
                .equalsIgnoreCase(mTridionManager.getValueForTridionKey("Mytrips_Trip_in_progress"))) {
            if (countDown.contains(getResources().getString(R.string.text_hours)) ||
                    countDown.contains(getResources().getString(R.string.text_minutes))) {
                mTripCountDownToGoLabelTextView.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_TO_GO));
                mTripCountDownToGoLabelTextView.setVisibility(View.VISIBLE);
            }
        } else {
            mTripCountDownToGoLabelTextView.setVisibility(View.GONE);
        }

    }


    private String getBookingSpecialInfo()
    {
        return mTripSpecialTextView.getText().toString();
    }

    /**
     * Set Booking Special information for Trip Card View
     *
     * @param isCheckInOpen   -- Is Check In Open
     */
    private void setBookingSpecial(boolean isCheckInOpen, boolean isCheckInFieldAvailForAllTrips) {
        // Open check-in takes precedence. When neither flag is set, nothing changes and the block
        // keeps its default GONE.
        if (isCheckInOpen) {
            mTripOnHoldTextView.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MY_TRIP_CHECK_IN));
            mTripOnHoldTextView.setVisibility(View.VISIBLE);
            mTripSpecialRelativeLayout.setVisibility(View.VISIBLE);
        } else if (isCheckInFieldAvailForAllTrips) {
            mTripOnHoldTextView.setText(getResources().getString(R.string.trip_check_in_not_open));
            mTripOnHoldTextView.setVisibility(View.VISIBLE);
            mTripSpecialRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    public boolean isSpecialInfoFieldVisible()
    {
        return mTripSpecialRelativeLayout.getVisibility() == View.VISIBLE;
    }

    private void setBackgroundImageForCity(int imageResID)
    {
        mTripCityImageView.setImageResource(imageResID);
    }

    private void setBackgroundImageForCity(Bitmap cityBitmap)
    {
        mTripCityImageView.setImageBitmap(cityBitmap);
    }

    /**
     * Load the Image at the given URI into mTripCityImageView
     * @param cityImageUrl -- URI of the image to load
     */
    private void setBackgroundImageForCity(String cityImageUrl)
    {
        // The scale type changes only after a successful load. A failed or cancelled load leaves
        // the view's current image and scale type unchanged.
        ImageLoader.getInstance().displayImage(cityImageUrl, mTripCityImageView, new ImageLoadingListener() {
            @Override
            public final void onLoadingStarted(final String imageUri, final View view) {

            }

            @Override
            public final void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
            }

            @Override
            public final void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
                mTripCityImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            @Override
            public final void onLoadingCancelled(final String imageUri, final View view) {

            }
        });
    }

    @SuppressWarnings("deprecation")
    private void setBackgroundImageForCity(Drawable cityDrawable)
    {
        mTripCityImageView.setImageDrawable(cityDrawable);
    }

    /**
     * The builder only calls this setter with a non-null listener. The check guards any other
     * caller.
     */
    private void setTripOverViewPanelOnClickListener(TripOverViewPanelOnClickListener listener) {
        if (listener == null) {
            throw new RuntimeException(getResources().getString(R.string.exception_TripOverView_PanelOnClickListener));
        }
        mTripOverViewPanelListener = listener;
    }

    private void setTripOverViewPanelScrollListener(TripOverViewPanelScrollListener listener) {
        if (listener == null) {
            throw new RuntimeException(getResources().getString(R.string.exception_TripOverView_PanelOnClickListener));
        }
        mTripOverViewPanelScrollListener = listener;

    }

    /**
     * Enable Trip Name for Edit Mode on Long Click Listener Events
     *
     * <p>Here Title is Trip Name</p>
     * @param listener A listener to be used to receive callbacks when a view is long clicked. See {@link OnLongClickListener}.
     */
    private void enableTripNameEditOnLongClickListener(TripOverViewPanelTripNameOnLongClickListener listener) {
        // The long-click handler is attached even when the listener is null, and that handler
        // calls the listener unconditionally. Enable edit mode only together with a long-click
        // listener.
        if (listener != null) {
            mTripOverViewPanelTripNameOnLongClickListener = listener;
        }
        mTripNameTextView.setOnLongClickListener(mLongClickLstener);
    }

    /**
     * Enables Trip Panel Exposed Delete Button Exposed
     *
     * @param listener -- Listener triggered when Trip's Delete Button is exposed
     */
    private void enableTripPanelDeleteExposedListener(TripOverViewPanelDeleteButtonExposedListener listener) {
        // A null listener keeps the previous one. Both swipe methods call this listener without a
        // null check.
        if (listener != null) {
            mTripOverViewPanelDeleteButtonExposedListener = listener;
        }
    }

    /**
     * Sets the rename trip style
     *
     * @param listener -- the listener for  trip rename behaviour to be reinitialized
     */
    private void setTripRenameStyleListener(TripRenameStyleListener listener) {
        if (listener == null) {
            throw new RuntimeException(getResources().getString(R.string.exception_TripOverView_PanelOnClickListener));
        }
        mTripRenameStyleListener = listener;
    }

    /**
     * Sets the listener called when deletion of this trip is confirmed and enables swiping the panel
     *
     * @param listener -- the listener used to indicate that delete has been clicked for this trip panel
     */
    private void setTripOverViewPanelDeleteListener(TripOverViewPanelDeleteClickListener listener) {
        if (listener == null) {
            throw new RuntimeException(getResources().getString(R.string.exception_TripOverView_TripOverViewPanelDeleteListener));
        }
        mTripOverViewPanelDeleteClickListener =listener;
        // The resting position is captured at build time, before any drag. The touch listener, and
        // so all dragging, exists only when a delete listener is set.
        mRootContainerDefaultX = mRootContainerRelativeLayout.getX();
        mRootContainerRelativeLayout.setOnTouchListener(onTouchListener);
    }

    /**
     * Click Listener for the delete button, which shows a confirmation dialog,
     * and for the panel itself, which notifies the panel click listener
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public final void onClick(final View v) {
            // The remove button asks for confirmation first. Deletion itself happens in the
            // dialog's positive handler.
            if (v == mRemoveButton) {
                showDeleteConfirmationDialog();
            } else if (v.getId() == R.id.tripGeneric_relativeLayout_swipe) {
                if(mTripOverViewPanelListener!=null) {
                    mTripOverViewPanelListener.onPanelClicked(TripOverviewPanel.this);
                }
            }
        }
    };

    /**
     * Touch listener that slides the panel sideways to expose or hide the delete button
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The gesture detector gets first refusal. Whatever it consumes, such as a fling, a
            // scroll past the slop or a confirmed tap, skips the manual drag tracking below.
            if (mGestureDetector != null && mGestureDetector.onTouchEvent(event)) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mIsFreshMove = true;
                    if (mRemoveButtonLength == -1) {
                        mRemoveButtonLength = mRemoveButton.getWidth();
                    }
                    if (mRootContainerRelativeLayoutLength == -1) {
                        mRootContainerRelativeLayoutLength = mRootContainerRelativeLayout.getWidth();
                    }
                    mInitialOnTouchDownX = event.getRawX();
                    mInitialOnTouchDownY = event.getRawY();
                    // Container position at touch start. A drag continues from an exposed or
                    // resting position.
                    mRootContainerChangedX = mRootContainerRelativeLayout.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    // Marks the gesture so that onTouch returns true and consumes the up event.
                    mIsMoved = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mIsMoved = true;
                    float movedX = Math.abs(mInitialOnTouchDownX - event.getRawX());
                    float movedY = Math.abs(mInitialOnTouchDownY - event.getRawY());
                    // Keep the parent from intercepting touches while the gesture is mainly horizontal
                    if (2.0F * movedX > movedY) {
                        mRootContainerRelativeLayout.requestDisallowInterceptTouchEvent(true);
                    } else if (2.0F * movedX < movedY) {
                        mRootContainerRelativeLayout.requestDisallowInterceptTouchEvent(false);
                    }
                    // Where the finger would put the container. Example: a start at -240 and a
                    // finger move of +50 gives -190.
                    mDeltaX = mRootContainerChangedX + (event.getRawX() - mInitialOnTouchDownX);
                    // Decides once per gesture, when the target is a tenth of the button width
                    // away from the current X. Example: a 240 px button gives 24 px. If the button
                    // width was read as 0, the first move decides.
                    if (mIsFreshMove && Math.abs(mDeltaX - mRootContainerRelativeLayout.getX()) >= mRemoveButtonLength / 10.0F) {
                        mIsFreshMove = false;
                        // Opens only when dragging left from a container that started at 0 or
                        // more. Any drag from the exposed position, or a rightward drag, slides
                        // back. Example: start -240 and move left still calls onSwipeRight.
                        if (!(mDeltaX > 0) && !(mRootContainerChangedX < 0)) {
                            onSwipeLeft();
                            mDeltaX = 0;
                        } else {
                            onSwipeRight();
                        }
                    }
                    // Fires on every move event once the finger is more than 10 px from the start
                    // on either axis, not just once per gesture.
                    if (mTripOverViewPanelScrollListener != null && (movedX > 10.0F || movedY > 10.0F)) {
                        mTripOverViewPanelScrollListener.onScroll();
                    }
                    break;
                default:
                    break;
            }
            return mIsMoved;
        }
    };

    /**
     * the trip panel will call this listener when the text for edit is done with single  edit mode
     */
    public interface TripRenameStyleListener {
        void singleModeEdit();
    }

    /**
     * Used to listen to Trip Delete button on clicked Events
     */
    public interface TripOverViewPanelDeleteClickListener {
        void onDeleteItemClick(String tripId, String tripPNR);
    }

    /**
     * Used to listen to TripOverViewPanel onScroll Events
     */
    public interface TripOverViewPanelScrollListener {
        void onScroll();

    }

    /**
     * Used to listen to TripName long press Events
     */
    public interface TripOverViewPanelTripNameOnLongClickListener {
        void onTripNameLongClickListener(String tripId);
    }

    /**
     * Used to listen to TripOverViewPanel onClick Events
     */
    public interface TripOverViewPanelOnClickListener
    {
        /**
         * Notify of the event that the Panel has been selected
         *
         * @param panel
         */
        void onPanelClicked(TripOverviewPanel panel);

        /**
         * Notify of the event that the Trip name has changed
         *
         * @param newName
         */
        void onTripNameChanged(String oldName, String newName);
        /**
         * Called when editing ends with no accepted rename.
         */
        void resetEditPanelId();
    }

    /**
     * Used to listen to TripPanel exposed DeleteButton events
     */
    public interface TripOverViewPanelDeleteButtonExposedListener {
        /**
         * isExposed is true after a left swipe and false after a right swipe or the undo
         * animation. It is not reported by bringToNormal.
         */
        void onTripOverViewPanelDeleteButtonExposedListener(String tripId, boolean isExposed);
    }


    /**
     *  Text colours for the booking special field
     */
    public enum EmiratesColors
    {
        /**
         * getValue returns a colour resource id, not an ARGB value. Callers resolve it through
         * getResources().getColor.
         */
        RED
        {
            @Override
            public final int getValue()
            {
                return R.color.emirates_red_color;
            }
        },
        NORMAL
        {
            @Override
            public final int getValue()
            {
                return R.color.normal_text_color;
            }
        };

        /**
         * Returns the color value for this color
         *
         * @return the colour resource id
         */
        public abstract int getValue();
    };

    /**
     * Long Click Listener which puts the trip name into edit mode and notifies the long click listener
     */
    private OnLongClickListener mLongClickLstener = new OnLongClickListener()
    {
        @Override
        public boolean onLongClick(View view) {
            // Edit mode is entered before the listener is notified. Returning false reports the
            // click as unhandled, so the view then tries a context menu, and haptic feedback plays
            // only if that is handled.
            TripOverviewPanel.this.enableEditModeForTripName();
            TripOverviewPanel.this.mTripOverViewPanelTripNameOnLongClickListener.onTripNameLongClickListener(mTripId);
            return false;
        }
    };


    /**
     * Shows the confirmation dialog for deletion
     */
    private void showDeleteConfirmationDialog() {

         DialogUtil.getAlertDialog(getContext(), mTridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_TRIP_DIALOG_TITLE),
                 mTridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_TRIP_DIALOG_MSG),
                 mTridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_TRIP_DIALOG_OK_BTN) , new DialogInterface.OnClickListener() {
                     @Override
                     public final void onClick(final DialogInterface dialog, final int which) {

                         if (mTripOverViewPanelDeleteClickListener != null) {
                             // Offline, the card slides back and the listener is told at once,
                             // without the delete animation. Online, the listener is told when the
                             // delete animation ends. Without a delete listener, confirming does
                             // nothing.
                             if(!mNetworkConnection.isNetworkAvailable(getContext())) {
                                 //Do simple delete when there is no connection
                                 bringToNormal();
                                 mTripOverViewPanelDeleteClickListener.onDeleteItemClick(mTripId, mTripPNR);
                             } else {
                                 mDeleteAnimation.start();
                             }

                         }
                         dialog.dismiss();
                     }
                 },
                 mTridionManager.getValueForTridionKey(TRIDION_KEY_DELETE_TRIP_DIALOG_NO_BTN),
                 new DialogInterface.OnClickListener() {

                     @Override
                     public final void onClick(final DialogInterface dialog, final int which) {
                            dialog.dismiss();
                     }
                 }).show();


    }

    private TextView.OnEditorActionListener mEditorActionListener =
        new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView trip_renameNamePopupLayout, int actionId, KeyEvent event)
            {
                // Any editor action, including a null key event from the keyboard's action button,
                // commits the rename.
                disableEditModeForTripName();
                return true;
            }
        };

    /**
     * TextWatcher which hides error message when text is modified.
     */
    private TextWatcher mTripNameEditTextChangedListener = new TextWatcher()
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Any edit clears a shown error.
            mTripNameErrorTextView.setVisibility(GONE);
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    };

    /**
     * Brings the panel to normal with default animation
     */
    public void bringToNormal() {
        // Duration and interpolator are not set here, so whatever was last set on this view's
        // animator applies. Unlike onSwipeRight, this does not notify the delete-exposed listener.
        mRootContainerRelativeLayout.animate()
            .translationX(mRootContainerDefaultX)
            .setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(final Animator animation) {

                }

                @Override
                public final void onAnimationEnd(final Animator animation) {
                    mIsMoved = false;
                }

                @Override
                public final void onAnimationCancel(final Animator animation) {

                }

                @Override
                public final void onAnimationRepeat(final Animator animation) {

                }
            });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the slide-in animation if it has started, so it does not keep running on a
        // detached view.
        stopAnim();
    }

    private void startAnim() {
        if (mSlideInAnimation == null) {
            mSlideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.failing_down);
            // Overrides whatever duration the animation resource defines.
            mSlideInAnimation.setDuration(1000);
        }

        if (!mSlideInAnimation.hasStarted()) {
            startAnimation(mSlideInAnimation);
        }
    }

    private void stopAnim() {
        if (mSlideInAnimation == null) return;
        if (mSlideInAnimation.hasStarted()) {
            clearAnimation();
        }
    }

    /**
     * Collects the options for one panel; the setters only store values. build() applies them in a
     * fixed order. It throws RuntimeException when the trip id, either date or the booking
     * reference is missing or empty.
     */
    public static class TripOverviewPanelBuilder
    {
        private TripOverViewPanelOnClickListener mTripOverViewPanelListener;
        private TripOverViewPanelDeleteClickListener mTripOverViewPanelDeleteClickListener;
        private TripOverViewPanelScrollListener mTripOverViewPanelScrollListener;
        private TripOverViewPanelTripNameOnLongClickListener mTripOverViewPanelTripNameOnLongClickListener;
        private TripOverViewPanelDeleteButtonExposedListener mTripOverViewPanelDeleteButtonExposedListener;
        private TripRenameStyleListener mTripRenameStyleListener;
        private TripOverviewPanel mTripOverviewPanel;
        private String  mTripName;
        private String  mTripId;
        private String  mTripPNR;
        private String  mTripDepartureCityName;
        private String  mTripDestinationCityName;
        private String  mTripViaCityName;
        private String  mBookingRef;
        private String  mDepartureDate;
        private String  mDestinationArrivalDate;
        private String  summary;
        private boolean isCheckInFieldAvailForAllTrips;
        private boolean mEnableEditMode;
        private boolean mEnableClickMode;
        private boolean mEnableDeleteMode;
        private boolean mIsCheckInOpen;
        /**
         * Set by build() when either city is missing, switching dates and typefaces to the
         * details-screen layout.
         */
        private boolean mTripOverviewDetailsScreen = false;
        private boolean mShowOnHoldBookingSpecial;
        /**
         * -1 means no resource id was given.
         */
        private int     mImageResource = -1;
        private boolean isSampleTrip;
        private String  mBookingSpecialInformation;
        private String  mHoldBookingExpiry;
        private Bitmap mTravelCityBitmap = null;
        private Drawable mTravelCityDrawable = null;
        private float mDeptTimezone;
        private EmiratesColors mBookingSpecialOnHoldColor = EmiratesColors.NORMAL;
        private String  mUrl;
        private String  mBookingType;

        public TripOverviewPanelBuilder(TripOverviewPanel tripOverviewPanel)
        {
            mTripOverviewPanel = tripOverviewPanel;
        }

        /**
         * Show the Trip UI with enabled {@link TripOverViewPanelOnClickListener#onTripNameChanged}
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder enableTripNameEditMode()
        {
            mEnableEditMode = true;
            return this;
        }

        /**
         * Show the Trip UI with enabled {@link TripOverViewPanelOnClickListener#onPanelClicked }
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder enableTripClickMode()
        {
            mEnableClickMode = true;
            return this;
        }

        /**
         * Enabling Delete Mode in Swipe Left panel
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder enableDeleteMode()
        {
            mEnableDeleteMode = true;
            return this;
        }

        /**
         * Setting Trip Name
         * @param tripName Name of the trip
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripName(String tripName)
        {
            mTripName = tripName;
            return this;
        }

        /**
         * Setting Trip Id
         * @param tripId Id of the trip
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripId(String tripId) {
            mTripId = tripId;
            return this;
        }

        /**
         * Setting Trip PNR
         * @param tripPNR PNR of the trip
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripPNR(String tripPNR) {
            mTripPNR = tripPNR;
            return this;
        }

        /**
         * Setting Departure and Destination City names
         * @param departureCityName   -- departure city name
         * @param destinationCityName  -- destination city name
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripDepartureAndDestinationCity(String departureCityName, String destinationCityName)
        {
            mTripDepartureCityName = departureCityName;
            mTripDestinationCityName = destinationCityName;


            return this;
        }

        /**
         * Users choice to bypass city Name and Country
         * @param departureCityName   -- departure city name
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripDepartureCity(String departureCityName) {

            mTripDepartureCityName = departureCityName;
            return this;

        }

        /**
         * Users choice to bypass city Name About Via Information
         * @param viaCityName   -- via point name
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripViaCityName(String viaCityName) {

            mTripViaCityName = viaCityName;
            return this;
        }

        /**
         * Users choice to bypass setting Departure and Return Travel Date Information
         * @param departureDate   -- Date of Departure
         * @param destinationArrivalDate   -- Date of arrival at destination/Return date
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setDepartureAndArrivalDates(String departureDate, String destinationArrivalDate)
        {
            mDepartureDate = departureDate;
            mDestinationArrivalDate =  destinationArrivalDate;

            return this;
        }

        /**
         * Users choice to If Check In is Open
         * @param isCheckInOpen  -- whether check in is open for the trip
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setIsCheckInOpen(boolean isCheckInOpen)
        {

            mIsCheckInOpen = isCheckInOpen;

            return this;
        }


        /**
         * Users choice to bypass Booking Reference
         * @param bookingRef   -- booking Reference
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setBookingReference(String bookingRef)
        {

            mBookingRef = bookingRef;
            return this;
        }

        /**
         * Setting Booking Special information for the Trip if only available
         * @param bookingSpecialInformation   -- booking special information
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setBookingSpecial(String bookingSpecialInformation, boolean isCheckInFieldAvailForAllTrips)
        {

            mBookingSpecialInformation = bookingSpecialInformation;
            this.isCheckInFieldAvailForAllTrips = isCheckInFieldAvailForAllTrips;

            return this;
        }

        /**
         * Setting the Click Listener Object to know when the Trip clicked in the UI
         * @param listener   -- listener which will listen onTripNameChanged and OnPanelClicked Events
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setOnClickListener(TripOverViewPanelOnClickListener listener)
        {
            mTripOverViewPanelListener = listener;
            return this;
        }
        /**
         * Setting the Delete Listener Object to know when the Trip Panel Delete Mode buton is clicked
         * @param listener   -- listener which will onDeleteItemClick Event for Trip Delete Mode
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setDeleteListener(TripOverViewPanelDeleteClickListener listener) {
            mTripOverViewPanelDeleteClickListener = listener;
            return this;
        }

        /**
         * Setting the Scroll Listener Object to know when a Trip Panel is scrolled
         * @param listener   -- listener which will onScroll event
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setScrollListener(TripOverViewPanelScrollListener listener)
        {
            mTripOverViewPanelScrollListener = listener;
            return this;
        }

        /**
         *
         * @param listener the listener helping the trip card to be reset
         * @return the updated builder
         */
        public TripOverviewPanelBuilder setTripRenameStyleListener(TripRenameStyleListener listener) {
            mTripRenameStyleListener =listener;
            return this;
        }

        /**
         * Enable Long Press UI Event to change Trip Name For a SavedTrip
         * @param listener   -- listener which will listen onTripNameLongClickListener Event
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripNameOnLongClickListener(TripOverViewPanelTripNameOnLongClickListener listener)
        {
            mTripOverViewPanelTripNameOnLongClickListener = listener;
            return this;
        }

        /**
         * Enable on Trip Panel Exposed Delete Button exposeButton
         * @param listener   -- listener which will onTripOverViewPanelDeleteButtonExposedListener Event
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripOverViewPanelDeleteButtonExposedListener(TripOverViewPanelDeleteButtonExposedListener listener)
        {
            mTripOverViewPanelDeleteButtonExposedListener = listener;
            return this;
        }

        /**
         * Show Booking Special Information on Hold Booking
         * @param isHoldBookingSpecialVisible  -- if the hold booking to be displayed, default is false
         * @param bookingSpecialOnHoldColor    -- font color for hold booking special info, default is normal color
         *
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder showBookingSpecialOnHold(boolean isHoldBookingSpecialVisible, EmiratesColors bookingSpecialOnHoldColor)
        {
            mShowOnHoldBookingSpecial = isHoldBookingSpecialVisible;
            mBookingSpecialOnHoldColor = bookingSpecialOnHoldColor;
            return this;
        }

        /**
         * Show Booking Special Information on Hold Booking
         * @param isHoldBookingSpecialVisible  -- if the hold booking to be displayed, default is normal color
         *
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder showBookingSpecialOnHold(boolean isHoldBookingSpecialVisible)
        {
            mShowOnHoldBookingSpecial = isHoldBookingSpecialVisible;
            return this;
        }

        /**
         * Show Booking Special Information on Hold Booking
         * @param bookingType  -- booking type LTKT/PTKT/HTKT
         *
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder showBookingSpecialOnHold(String bookingType)
        {
            // Null or unknown types leave all on-hold settings unchanged. Known types always get
            // the red colour.
            if(bookingType != null && (bookingType.equalsIgnoreCase(PTKT) || bookingType.equalsIgnoreCase(LTKT) || bookingType.equalsIgnoreCase(HTKT))) {
                mShowOnHoldBookingSpecial = true;
                mBookingSpecialOnHoldColor = EmiratesColors.RED;
                mBookingType = bookingType;
            }
            return this;
        }

        /**
         * Sets the City Background Image
         * @param imageResource   -- Resource of Image to be set as City Background Image
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setBackgroundImageForCity(int imageResource)
        {
            mImageResource = imageResource;
            return this;
        }

        /**
         * Sets the City Background Image
         * @param travelBitmap   -- Image Bitmap to be set as City Background Image
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setBackgroundImageForCity(Bitmap travelBitmap)
        {
            mTravelCityBitmap = travelBitmap;
            return this;
        }
        /**
         * Sets the City Background Image
         * @param travelDrawable   -- Image Drawable to be set as City Background Image
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setBackgroundImageForCity(Drawable travelDrawable)
        {
            mTravelCityDrawable = travelDrawable;
            return this;
        }
        /**
         * Sets the City Background Image
         * @param travelCityUrl   -- URL of the Image to be set as City Background Image
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setBackgroundImageForCity(String travelCityUrl)
        {
            mUrl = travelCityUrl;
            return this;
        }
        /**
         * Users choice to provide the Trip Summary.
         * @param summary   --- Trip Summary
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setTripSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public TripOverviewPanelBuilder setTripIsSample(boolean isSampleTrip) {
            this.isSampleTrip = isSampleTrip;
            return this;
        }
        public TripOverviewPanelBuilder setHoldBookingExpiry(String holdBookingExpiry) {
            mHoldBookingExpiry = holdBookingExpiry;
            return this;
        }

        /**
         * Set the TimeZone of the Departure City
         * @param timeZone timezone of the departure city
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setDeptCityTimeZone(float timeZone) {
            mDeptTimezone = timeZone;
            return this;
        }
        /**
         * Set the TimeZone of the Departure City
         * @param timeZone timezone of the departure city
         * @return the updated builder object
         */
        public TripOverviewPanelBuilder setDeptCityTimezone(float timeZone) {
            // Same effect as setDeptCityTimeZone.
            mDeptTimezone = timeZone;
            return this;
        }
        /**
         * Method to call after setting all the desired options. This will make the mTripOverviewPanel ready for use
         * @return  this mTripOverviewPanel
         */
        public TripOverviewPanel build()
        {
            if(mEnableEditMode)
            {
                // Attaches the long-click handler even when no long-click listener was given.
                mTripOverviewPanel.enableTripNameEditOnLongClickListener(mTripOverViewPanelTripNameOnLongClickListener);
            }

            if (mEnableDeleteMode) {
                mTripOverviewPanel.enableTripPanelDeleteExposedListener(mTripOverViewPanelDeleteButtonExposedListener);
            }

            if (mTripOverViewPanelDeleteClickListener !=null) {
                // Also makes the card draggable. Without a delete listener the card cannot be
                // swiped.
                mTripOverviewPanel.setTripOverViewPanelDeleteListener(mTripOverViewPanelDeleteClickListener);
            }

            if(mTripRenameStyleListener!=null) {
                mTripOverviewPanel.setTripRenameStyleListener(mTripRenameStyleListener);
            }

            if(mTripOverViewPanelScrollListener!=null) {
                mTripOverviewPanel.setTripOverViewPanelScrollListener(mTripOverViewPanelScrollListener);
            }

            // Both the flag and the listener are needed. Without them, a confirmed tap from the
            // gesture detector would find no listener.
            if(mTripOverViewPanelListener != null && mEnableClickMode)
            {
                mTripOverviewPanel.setTripOverViewPanelOnClickListener(mTripOverViewPanelListener);
            }

            // A null name keeps the layout's text. mTripName is not read after this.
            if (mTripName != null) {
                mTripOverviewPanel.setTripName(mTripName);
            } else {
                mTripName = EMPTY_STRING;
            }

            // Setting Trip ID for Each Trip Overview Panel
            if (mTripId == null || mTripId.isEmpty()) {
                throw new RuntimeException(mTripOverviewPanel.getResources()
                    .getString(R.string.exception_TripOverView_tripid));
            } else {
                mTripOverviewPanel.setTripId(mTripId);
            }

            // Setting Trip PNR for Each Trip Overview Panel
            if (mTripPNR != null && !mTripPNR.isEmpty()) {
                mTripOverviewPanel.setTripPNR(mTripPNR);
            }


            // Both cities present and non-empty means an overview card. The summary shown is the
            // builder's summary string, not the city names. A via point is shown only in this
            // case.
            if(mTripDepartureCityName != null && mTripDestinationCityName != null && !(mTripDepartureCityName.isEmpty() || mTripDestinationCityName.isEmpty()))
            {

                mTripOverviewPanel.setTripSummary(summary);

                if(mTripViaCityName != null)
                {
                    mTripOverviewPanel.setTripViaPoint(mTripViaCityName);
                }
            } else {
                // Set This to true for Trip Details Screen Only
                mTripOverviewDetailsScreen =  true;
            }

            //Sample trips hide the Trip Divider


            if(!isSampleTrip){
                mTripOverviewPanel.showTripDivider();
            } else {
                mTripOverviewPanel.hideTripDivider();
            }


            // Both dates are required; otherwise a RuntimeException is thrown. The countdown is
            // set whenever they are present.
            if(mDepartureDate != null && mDestinationArrivalDate != null && !(mDepartureDate.isEmpty() || mDestinationArrivalDate.isEmpty()))
            {
                if(mTripOverviewDetailsScreen) {
                    mTripOverviewPanel.setTripDateForDetailsScreen(mDepartureDate, mDestinationArrivalDate);
                } else {
                    mTripOverviewPanel.setTravelDate(mDepartureDate, mDestinationArrivalDate);
                }
                mTripOverviewPanel.setCountDown(mDeptTimezone, mDepartureDate, mDestinationArrivalDate);
            }
            else
            {
                throw new RuntimeException(mTripOverviewPanel.getResources().getString(R.string.exception_TripOverView_countDown));
            }

            // A non-empty booking reference is required; otherwise a RuntimeException is thrown.
            if(mBookingRef != null && !mBookingRef.isEmpty())
            {
                mTripOverviewPanel.setBookingRef(mBookingRef);
            }
            else
            {
                throw new RuntimeException(mTripOverviewPanel.getResources().getString(R.string.exception_TripOverView_countDown));
            }

            // The dates are already known to be non-null here, so in practice only the departure
            // city decides.
            if(mTripDepartureCityName != null && mDepartureDate != null) // if both this field is not updated we can not display Special Field
            {
                mTripOverviewPanel.setBookingSpecial(mIsCheckInOpen, isCheckInFieldAvailForAllTrips);
            }
            // Runs after setBookingSpecial and writes the same on-hold view. A hold message
            // therefore replaces the check-in text.
            if(mShowOnHoldBookingSpecial && mHoldBookingExpiry != null) {
                mTripOverviewPanel.setBookingOnHold(mBookingType, mShowOnHoldBookingSpecial, mBookingSpecialOnHoldColor, mDeptTimezone, mHoldBookingExpiry);
            }

            if(mTripOverviewDetailsScreen) {
                mTripOverviewPanel.changeTypeFaceOfBookingRef();
                mTripOverviewPanel.changeTypeFaceOfSpecialMessage();
            }
            // Only one background is applied, in the order resource id, drawable, bitmap, then a
            // non-empty URL.
            if(mImageResource != -1)
            {
                mTripOverviewPanel.setBackgroundImageForCity(mImageResource);
            }
            else if (mTravelCityDrawable != null)
            {
                mTripOverviewPanel.setBackgroundImageForCity(mTravelCityDrawable);
            }
            else if (mTravelCityBitmap != null)
            {
                mTripOverviewPanel.setBackgroundImageForCity(mTravelCityBitmap);
            }
            else if (mUrl != null && mUrl.length() > 0)
            {
                mTripOverviewPanel.setBackgroundImageForCity(mUrl);
            }
            return mTripOverviewPanel;
        }
    }

}
