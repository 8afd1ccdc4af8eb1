/*
 * A single fare-brand option row: it inflates its own layout, binds the child views and shows
 * price or miles, seats left, earned or bonus miles, a lowest-price tag and sold-out or
 * incompatible labels. The nested FareFamilyViewBuilder collects values and applies them to an
 * existing view in build(). A tap on the details area first checks availability and compatibility,
 * then goes to a miles check, a return-journey tax check or callBackOnClick. callBackOnClick
 * notifies the click listener, updates the owning panel, animates the chevron and asks the parent
 * panel to deselect the others or re-enable them all. The visibility of mFareBrandStrip serves as
 * the open or closed flag: it is set GONE when the open animation ends and VISIBLE when the close
 * animation ends. setParent must be called before the first click, and setFareFamilyName before
 * setClassName.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.searchresult.FareFamilyViewClickListener;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.CabinClass;

/**
 * Configure it through FareFamilyViewBuilder.build() and give it a parent panel with setParent;
 * the click paths below dereference mParent without a null check.
 */
public class FareFamilyView extends LinearLayout {
    /**
     * Duration used for both chevron animations, and the default passed by the public
     * setFareSelected overload.
     */
    private static final int ANIMATION_DURATION_250_MILLI = 250;
    private static final int CHEVRON_ANIM_DURATION_MILLIS = 250;
    public static final String EMPTY = "";

    /**
     * Assigned straight to LayoutParams.bottomMargin, so the value is in pixels, not dp.
     */
    private static final int MARGIN_BOTTOM_VIEW = 20;

    /**
     * Exclusive upper bound for showing the seats row: counts from 2 to 9 use the plural label, 1
     * uses the singular label, and 10 or more hide the row.
     */
    private static final int SEAT_THRESHOLD = 10;
    /**
     * Overwritten by build() with the builder's value, which also defaults to true.
     */
    public boolean mCombInd = true;
    // components
    private RelativeLayout mDetailsRelativeLayout;
    private LinearLayout mHideableLinearLayout;
    private TextView mFareFamilyTextView;
    private TextView mEarnMilesTextView;
    private TextView mBonusMilesTextView;
    private TextView mActionLabelTextView;
    private TextView mMilesTextView;
    private TextView mMilesLabelTextView;
    private TextView mCurrencyTextView;
    private TextView mPriceTextView;
    private TextView mSeatsTextView;
    private TextView mSeatsLeftLabelTextView;
    private TextView mLowestPriceTextView;
    private TextView mNotCompatLabelTextView;
    private LinearLayout mMilesLinearLayout;
    private LinearLayout mSeatsLinearLayout;
    private LinearLayout mCurrencyLinearLayout;
    private LinearLayout mChevronLinearLayout;
    /**
     * Fare brand code taken from the CabinClass in setCabinClassColor; getFareBrand returns it.
     */
    public String mCabinClass;
    /**
     * Set by setSoldOut and also copied from the builder in build(), so it reads true even before
     * setSoldOut has run.
     */
    public boolean mSoldOut;
    /**
     * Set by setFareBrandUnavailable and copied from the builder in build().
     */
    public boolean mUnavailable;
    private ChevronOnClickListener mChevronOnClickListener;
    private String mClassname = "";
    private LeftRightAnimation mAnimation;
    private RelativeLayout mFareBrandStrip;
    /**
     * While true, the details click handler ignores taps; setFareBrandNotCompatible keeps it in
     * step with mFareAvailable.
     */
    public boolean mFareBrandNotCompatible;

    private FareFamilyViewClickListener mFareFamilyViewOnClickListener;
    private boolean mIsApplyAnimation;
    private boolean mFareAvailable;
    private String mFareFamilyName;
    private String mFbCode;
    public FareFamilySelectedState mSelectedState;
    private boolean mLowestPrice;
    /**
     * Parent panel used for the group position passed to listeners and for deselectAllExcept and
     * enableAllView; set with setParent.
     */
    private FareFamiliesPanel mParent;
    /**
     * Separate panel reference that is only told about the selection in callBackOnClick; the
     * builder attaches it only for a row in the normal state.
     */
    private FareFamiliesPanel mFareFamiliesPanel;
    public boolean mFareSelected;
    private int mIndex;
    /**
     * Chevron width in pixels, read in init from a dimension resource and passed to both chevron
     * animations.
     */
    private int mChervonwidth;
    private int mOptionId;
    /**
     * Set by setNotEnoughMiles; it only makes setEnableBackground paint the non-selectable colour
     * and does not block clicks.
     */
    private boolean mIsNotEnoughMiles;
    /**
     * Y of the first detail row: init records the currency row, and setMiles replaces it with the
     * miles row.
     */
    private float DETAILS_HIDEABLE_VIEW_TOP_VIEW_INITIAL_Y;
    private float INITIAL_Y_SEAT_LAYOUT;
    /**
     * Starts as GONE and becomes VISIBLE once setMiles has run.
     */
    private int MILES_INITIAL_VISIBILITY;
    /**
     * Cleared by both animation end listeners; while it is true and the strip is visible,
     * callBackOnClick ignores the click.
     */
    public boolean isAnimationOn;
    public double mTotalFare;
    public double mTax;
    public boolean isHavingCabinAvailable;


    /**
     * Forwards a chevron tap to the external ChevronOnClickListener, passing this whole row rather
     * than the tapped child view; it does nothing if no listener was set.
     */
    private View.OnClickListener mInternalOnChevronClickListener = new OnClickListener() {
        @Override
        public void onClick(View arg0) {
            if (mChevronOnClickListener != null) {
                mChevronOnClickListener.onClick(FareFamilyView.this);
            }
        }
    };

    /**
     * All three constructors call init, so the row is built the same way whether it is created in
     * code or inflated from XML.
     */
    public FareFamilyView(Context context) {
        super(context);
        init();
    }

    public FareFamilyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FareFamilyView(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public String getClassName() {
        return mClassname;
    }

    public void setFareFamiliesPanel(FareFamiliesPanel fareFamiliesPanel) {
        mFareFamiliesPanel = fareFamiliesPanel;
    }

    public boolean isLowestPrice() {
        return mLowestPrice;
    }

    public void setLowestPrice(boolean isLowestPrice) {
        mLowestPrice = isLowestPrice;
    }

    public void setFareAvailable(boolean isAvailable) {
        mFareAvailable = isAvailable;
    }

    /**
     * Inflates panel_farefamily with this view as the root and caches the child views. Every
     * optional detail row starts GONE, so only the rows the builder fills become visible. In the
     * layout editor (isInEditMode) fonts, hiding and click listeners are skipped, so the preview
     * shows the raw layout.
     */
    private void init() {
        inflate(getContext(), R.layout.panel_farefamily, this);
        mDetailsRelativeLayout = (RelativeLayout) findViewById(R.id.fareFamily_relativeLayout_detailsView);
        mFareFamilyTextView = (TextView) findViewById(R.id.fareFamily_textView_fareFamily);
        mEarnMilesTextView = (TextView) findViewById(R.id.fareFamily_textView_earnMiles);
        mBonusMilesTextView = (TextView) findViewById(R.id.fareFamily_textView_bonusMiles);
        mActionLabelTextView = (TextView) findViewById(R.id.fareFamily_textView_actionLabel);
        mMilesTextView = (TextView) findViewById(R.id.fareFamily_textView_milesValue);
        mMilesLabelTextView = (TextView) findViewById(R.id.fareFamily_textView_milesLabel);
        mCurrencyTextView = (TextView) findViewById(R.id.fareFamily_textView_currency);
        mPriceTextView = (TextView) findViewById(R.id.fareFamily_textView_price);
        mSeatsTextView = (TextView) findViewById(R.id.fareFamily_textView_seats);
        mSeatsLeftLabelTextView = (TextView) findViewById(R.id.fareFamily_textView_seatLabel);
        mLowestPriceTextView = (TextView) findViewById(R.id.fareFamily_TextView_LowestFare);
        // These labels do not depend on fare data, so they are looked up once here and not in the
        // builder.
        mLowestPriceTextView.setText(TridionHelper.getTridionString("FL_SearchResults.LowestPrice.Text"));
        mMilesLabelTextView.setText(TridionHelper.getTridionString("FL_Miles.Text"));
        mNotCompatLabelTextView = (TextView) findViewById(R.id.fareFamily_textView_notCompatLabel);
        mNotCompatLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.NotCompatible.Message"));
        mNotCompatLabelTextView.setTextAppearance(getContext(), R.style.textView_fareFamily_10sp_light_red);
        mCurrencyLinearLayout = (LinearLayout) findViewById(R.id.fareFamily_linearLayout_price);
        mMilesLinearLayout = (LinearLayout) findViewById(R.id.fareFamily_linearLayout_miles);
        mSeatsLinearLayout = (LinearLayout) findViewById(R.id.fareFamily_linearLayout_seating);
        mChevronLinearLayout = (LinearLayout) findViewById(R.id.fareFamily_LinearLayout_chevron);
        mFareBrandStrip = (RelativeLayout) findViewById(R.id.fareFamily_RelativeLayout_brand_color);
        mHideableLinearLayout = (LinearLayout) findViewById(R.id.fareFamily_linearLayout_hideable);
        if (!isInEditMode()) {
            TypefaceHelper.applyFont(getContext(),
                                     TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                                     mFareFamilyTextView,mActionLabelTextView,mSeatsTextView,
                                     mPriceTextView,mLowestPriceTextView,mMilesTextView);

            mEarnMilesTextView.setVisibility(GONE);
            mBonusMilesTextView.setVisibility(GONE);
            mActionLabelTextView.setVisibility(GONE);
            mCurrencyLinearLayout.setVisibility(GONE);
            mMilesLinearLayout.setVisibility(GONE);
            mSeatsLinearLayout.setVisibility(GONE);
            mLowestPriceTextView.setVisibility(GONE);

            // These positions are read right after inflation; setMiles later replaces the first
            // one with the miles row's position.
            DETAILS_HIDEABLE_VIEW_TOP_VIEW_INITIAL_Y = mCurrencyLinearLayout.getY();
            INITIAL_Y_SEAT_LAYOUT = mSeatsLinearLayout.getY();
            MILES_INITIAL_VISIBILITY = GONE;

            // Handles taps only for an available, compatible fare. The order matters: when
            // searching by miles, the insufficient-miles check runs before anything else. A return
            // search with a hidden strip may divert to a price call. Otherwise the normal
            // selection runs. Both checks dereference mFareFamilyViewOnClickListener, so it must
            // be set whenever the search is by miles or is a return search.
            mDetailsRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (mFareAvailable && !mFareBrandNotCompatible) {
                        FareFamilyView fareFamilyView = FareFamilyView.this;
                        // True whenever the brand strip is GONE, which is the state the open
                        // animation leaves behind.
                        boolean isReturnJourney = mFareBrandStrip.getVisibility() == View.GONE;
                        if (FareBrandingUtils.isSearchByMiles() && mFareFamilyViewOnClickListener.checkInsufficientMiles(fareFamilyView)) {
                            mFareFamilyViewOnClickListener.onInsufficientMiles();
                        } else if(FareBrandingUtils.isReturnSearch() && isReturnJourney && mFareFamilyViewOnClickListener.checkMarketTaxesOnReturnJourney(fareFamilyView)){
                            // Uses mParent, so setParent must have been called before this branch
                            // is reached.
                            mFareFamilyViewOnClickListener.callGetAirPriceAndContinue(fareFamilyView,mParent.getGroupPosition());
                        }else {
                            fareFamilyView.callBackOnClick();
                        }
                    }
                }
            });

            // Chevron taps take the separate internal listener and never pass through the details
            // handler's availability checks.
            mChevronLinearLayout.setOnClickListener(mInternalOnChevronClickListener);
            mChervonwidth = (int) getResources().getDimension(R.dimen.fare_family_brand_chevron_width);

        }

    }

    /**
     * opened is true while the brand strip is visible, which is the state in which
     * doAnimationOnStatus runs the open animation. The listener is called before the animation, so
     * it sees the state from before the click. Afterwards an opening row makes the parent deselect
     * all other rows, and a closing row makes it re-enable them all.
     */
    public void callBackOnClick() {

        boolean opened = mFareBrandStrip.getVisibility() == View.VISIBLE;
        // While an animation is flagged as running and the strip is visible, the click does
        // nothing.
        if (isAnimationOn && opened) {

        } else {
            if (mFareFamilyViewOnClickListener != null) {
                mFareFamilyViewOnClickListener.onFareFamilyClickedView(this,mParent.getGroupPosition(),opened);
            }
            // mFareSelected still holds its value from before this click, because
            // doAnimationOnStatus updates it only afterwards. So the panel is told only when the
            // row was already selected before the tap.
            if (mFareFamiliesPanel != null && isFareSelected()) {
                mFareFamiliesPanel.setSelected(true);
                mFareFamiliesPanel.setSelectedFareBrand(getFareBrand());
            }
            // Starts the open or close animation according to the strip's current visibility and
            // updates mFareSelected.
            doAnimationOnStatus();
            if (opened) {
                mParent.deselectAllExcept(this);
            } else {
                mParent.enableAllView();
            }
        }

    }

    public void setSelectedFareFamily(boolean selected) {
        mFareSelected = selected;
    }

    /**
     * Same open or close decision as doAnimationOnStatus, but it goes through the private
     * setFareSelected with a duration of 0 and is not wrapped in try/catch.
     */
    public void doOpenCloseOnStatus() {
        if (mFareBrandStrip.getVisibility() == View.VISIBLE) {
            doOpenAnimationOnDetailAndChevron(mFareBrandStrip.getWidth());
            setFareSelected(true, 0);
        } else {
            doCloseAnimationOnDetailAndChevron(mFareBrandStrip.getWidth());
            setFareSelected(false, 0);
        }
    }

    public void reloadUISelectedState(FareFamilySelectedState state) {

    }

    /**
     * Any exception from the animation or selection steps is caught and ignored, so mFareSelected
     * may stay unchanged if an animation call throws.
     */
    public void doAnimationOnStatus() {
        try {
            if (mFareBrandStrip.getVisibility() == View.VISIBLE) {
                doOpenAnimationOnDetailAndChevron(mFareBrandStrip.getWidth());
                setFareSelected(true);
            } else {
                doCloseAnimationOnDetailAndChevron(mFareBrandStrip.getWidth());
                setFareSelected(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reuses one LeftRightAnimation instance and replaces its listener on each call, so only the
     * most recent listener fires. The open and close methods differ only in setStartPosition
     * versus setToWidth, the integer passed to applyForNewView (0 here, 1 when closing) and the
     * visibility set at the end.
     */
    private void doOpenAnimationOnDetailAndChevron(int mFareBrandStrip_width) {
        if (mAnimation == null) {
            mAnimation = new LeftRightAnimation(true);
        }

        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the strip flips the state flag, so the next click runs the close
                // animation.
                mFareBrandStrip.setVisibility(GONE);
                isAnimationOn = false;
            }
        });

        mAnimation.setStartPosition(mFareBrandStrip_width);
        mAnimation.applyForNewView(mChevronLinearLayout, ANIMATION_DURATION_250_MILLI, 0, mChervonwidth);
        mChevronLinearLayout.startAnimation(mAnimation); // set anim
        ((View) mChevronLinearLayout.getParent()).requestLayout();
    }

    private void doCloseAnimationOnDetailAndChevron(int mFareBrandStrip_width) {
        if (mAnimation == null) {
            mAnimation = new LeftRightAnimation(true);
        }
        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Showing the strip again marks the row closed, so the next click runs the open
                // animation.
                mFareBrandStrip.setVisibility(VISIBLE);
                isAnimationOn = false;
            }
        });
        mAnimation.setToWidth(mFareBrandStrip_width);
        mAnimation.applyForNewView(mChevronLinearLayout, ANIMATION_DURATION_250_MILLI, 1, mChervonwidth);
        mChevronLinearLayout.startAnimation(mAnimation); // set anim
        ((View) mChevronLinearLayout.getParent()).requestLayout();
    }


    public void showTopLine() {
        View lineView = findViewById(R.id.fareFamily_View_detailsView_top_separator);
        lineView.setVisibility(VISIBLE);
    }

    /**
     * Private, so within this file only build() installs it.
     */
    private void setOnChevronClickListener(ChevronOnClickListener watcher) {
        mChevronOnClickListener = watcher;
    }

    private void setOnFareFamilyViewListener(FareFamilyViewClickListener fareFamilyViewListener) {
        mFareFamilyViewOnClickListener = fareFamilyViewListener;
    }

    /**
     * A null or empty value hides the line. Otherwise the text is parsed to a double and formatted
     * with formatDecimal's false flag, and the result replaces the placeholder in the earn-miles
     * format string. For example, "1234" is parsed to 1234.0 before it is formatted.
     */
    public void setMilesEarned(String miles) {
        if (StringUtils.isEmpty(miles)) {
            mEarnMilesTextView.setVisibility(GONE);
        } else {
            mEarnMilesTextView.setVisibility(VISIBLE);
            final String format = FareBrandingUtils.getFormatEarnMileString();
            final String earnMilesStr = ReviewItineraryUtils.formatDecimal(FareBrandingUtils.parseDouble(miles), false);
            mEarnMilesTextView.setText(String.format(format, earnMilesStr));
        }
    }

    /**
     * needPlusSign is true when the builder also has miles text, so the currency label is wrapped
     * in the plus-price format to show that the cash amount is paid on top of the miles. The price
     * is set as SPANNABLE so the styled spans from getSubscriptPrice are kept.
     */
    private void setCurrencyAndPrice(String currency, String price, boolean needPlusSign) {
        mCurrencyLinearLayout.setVisibility(VISIBLE);
        String currencyText = currency;
        if (needPlusSign) {
            currencyText = String.format(getResources().getString(R.string.fareFamily_format_plus_price), currency);
        }
        mCurrencyTextView.setText(currencyText);
        mPriceTextView.setText(FareBrandingUtils.getSubscriptPrice(price), TextView.BufferType.SPANNABLE);
    }

    /**
     * An empty string hides the seats row. Any other value goes through Integer.parseInt, so
     * non-numeric text throws NumberFormatException. For example, "1" shows the singular label,
     * "5" shows the plural label, and "10", "0" or "-2" hide the row. mIsApplyAnimation is true
     * only for counts 1 to 9.
     */
    private void setSeatsCount(String seatsLeft) {
        mIsApplyAnimation = false;
        if (!EMPTY.equals(seatsLeft)) {
            int seatsCount = Integer.parseInt(seatsLeft);
            if (seatsCount == 1) {
                mIsApplyAnimation = true;
                mSeatsLinearLayout.setVisibility(VISIBLE);
                mSeatsTextView.setText(seatsLeft);
                mSeatsLeftLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.FareBranding.SeatLeft"));
            } else if (seatsCount < SEAT_THRESHOLD && seatsCount > 1) {
                mIsApplyAnimation = true;
                mSeatsLinearLayout.setVisibility(VISIBLE);
                mSeatsTextView.setText(seatsLeft);
                mSeatsLeftLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.FareBranding.SeatsLeft"));

            } else {
                mSeatsLinearLayout.setVisibility(GONE);
            }
        } else {
            mSeatsLinearLayout.setVisibility(GONE);
        }
    }

    public void setSelectedState(FareFamilySelectedState selectedState) {
        mSelectedState = selectedState;
    }

    /**
     * Besides showing the value, it records the miles row as the first detail row and its
     * visibility as VISIBLE.
     */
    private void setMiles(String miles) {
        mMilesTextView.setText(miles);
        mMilesLinearLayout.setVisibility(VISIBLE);
        DETAILS_HIDEABLE_VIEW_TOP_VIEW_INITIAL_Y = mMilesLinearLayout.getY();
        MILES_INITIAL_VISIBILITY = VISIBLE;
    }

    /**
     * Builds text of the form "+ 500 " followed by the localized miles label.
     */
    private void setBonusMiles(String bonusMiles) {
        StringBuilder bonusBuilder = new StringBuilder();
        bonusBuilder.append("+ ")
                    .append(bonusMiles)
                    .append(" ")
                    .append(TridionHelper.getTridionString("fly.searchResults.skywardsMiles"));
        mBonusMilesTextView.setText(bonusBuilder.toString());
        mBonusMilesTextView.setVisibility(VISIBLE);
    }

    /**
     * Uses grey colours and a vertically centred label with a bottom margin. disablePanel removes
     * the details click listener, so later taps never reach the availability checks. The flag is
     * set last.
     */
    public void setSoldOut() {
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.SoldOut.Text"));
        mActionLabelTextView.setTextColor(getResources().getColor(R.color.fareFamily_nonSelectable_color));
        ((RelativeLayout.LayoutParams) mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams) mActionLabelTextView.getLayoutParams()).bottomMargin = MARGIN_BOTTOM_VIEW;
        mDetailsRelativeLayout.findViewById(R.id.fareFamily_relativeLayout_detailsView_text)
                              .setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));

        disablePanel();
        mSoldOut = true;
    }

    /**
     * Shows the same label text as sold out and also aligns it right to the fare family name.
     * Unlike setSoldOut, it leaves the details click listener attached.
     */
    public void setFareBrandUnavailable() {
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.SoldOut.Text"));
        mActionLabelTextView.setTextColor(getResources().getColor(R.color.fareFamily_nonSelectable_color));
        ((RelativeLayout.LayoutParams) mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams) mActionLabelTextView.getLayoutParams()).bottomMargin = MARGIN_BOTTOM_VIEW;
        ((RelativeLayout.LayoutParams) mActionLabelTextView.getLayoutParams()).addRule(
                RelativeLayout.ALIGN_RIGHT, mFareFamilyTextView.getId());
        mDetailsRelativeLayout.findViewById(R.id.fareFamily_relativeLayout_detailsView_text)
                              .setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
        mUnavailable = true;
    }

    public void setLowestPriceTag() {
        mLowestPriceTextView.setVisibility(VISIBLE);
    }

    /**
     * A true argument marks the brand incompatible: the notice is shown, the backgrounds turn
     * grey, mFareAvailable is cleared so taps are ignored, and the detail rows are hidden. false
     * reverses all of these and paints the text area white.
     */
    public void setFareBrandNotCompatible(boolean isFareBrandCompatible) {
        mFareBrandNotCompatible = isFareBrandCompatible;
        if (mFareBrandNotCompatible) {
            mNotCompatLabelTextView.setVisibility(VISIBLE);
            mDetailsRelativeLayout.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
            mDetailsRelativeLayout.findViewById(R.id.fareFamily_relativeLayout_detailsView_text)
                                  .setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
            mFareAvailable = false;
            hideFareBrand();
        } else {
            mNotCompatLabelTextView.setVisibility(GONE);
            mFareAvailable = true;
            showFareBrand();
            mDetailsRelativeLayout.findViewById(R.id.fareFamily_relativeLayout_detailsView_text)
                                  .setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Each row is hidden only if its text differs from the layout's placeholder resource; a row
     * still holding its placeholder text keeps its current visibility. The lowest-price tag is
     * hidden only when this row is the lowest price.
     */
    public void hideFareBrand() {
        if (!mSeatsTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_seat_format))) {
            mSeatsLinearLayout.setVisibility(GONE);
        }

        if (!mMilesTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_dummy_miles))) {
            mMilesLinearLayout.setVisibility(GONE);
        }

        if (!mPriceTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_dummy_price))) {
            mCurrencyLinearLayout.setVisibility(GONE);
        }

        if (!mEarnMilesTextView.getText().toString().equals(FareBrandingUtils.getFormatEarnMileString())) {
            mEarnMilesTextView.setVisibility(GONE);
        }

        if (!mBonusMilesTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_format_bonus_miles))) {
            mBonusMilesTextView.setVisibility(GONE);
        }

        if (mLowestPrice) {
            mLowestPriceTextView.setVisibility(GONE);
        }
    }

    /**
     * Mirror of hideFareBrand: rows whose text differs from the placeholder become visible, and
     * the lowest-price tag is shown only when mLowestPrice is set.
     */
    public void showFareBrand() {
        if (!mSeatsTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_seat_format))) {
            mSeatsLinearLayout.setVisibility(VISIBLE);
        }

        if (!mMilesTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_dummy_miles))) {
            mMilesLinearLayout.setVisibility(VISIBLE);
        }

        if (!mPriceTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_dummy_price))) {
            mCurrencyLinearLayout.setVisibility(VISIBLE);
        }

        if (!mEarnMilesTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_format_earn_miles))) {
            mEarnMilesTextView.setVisibility(VISIBLE);
        }

        if (!mBonusMilesTextView.getText().toString().equals(getResources().getString(R.string.fareFamily_format_bonus_miles))) {
            mBonusMilesTextView.setVisibility(VISIBLE);
        }

        if (mLowestPrice) {
            mLowestPriceTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * The chevron and the brand strip share the cabin colour drawable, and the cabin's fare brand
     * code becomes the value getFareBrand returns.
     */
    private void setCabinClassColor(CabinClass cabinClass) {
        mChevronLinearLayout.setBackground(getResources().getDrawable(cabinClass.getColourResourceCode()));
        mFareBrandStrip.setBackground(getResources().getDrawable(cabinClass.getColourResourceCode()));
        mCabinClass = cabinClass.getFareBrandCode();
    }

    /**
     * Removing the listener drops every path that starts from a tap on the details area; the
     * chevron listener stays attached.
     */
    private void disablePanel() {
        mDetailsRelativeLayout.setOnClickListener(null);
    }

    public void setParent(FareFamiliesPanel parent) {
        mParent = parent;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public boolean isFareSelected() {
        return mFareSelected;
    }

    /**
     * Delegates with the default 250 ms duration.
     */
    public void setFareSelected(boolean mIsSelected) {
        setFareSelected(mIsSelected, ANIMATION_DURATION_250_MILLI);
    }

    /**
     * Only the flag is stored; durationMillis is not read.
     */
    private void setFareSelected(boolean mIsSelected, int durationMillis) {
        mFareSelected = mIsSelected;
    }

    public String getFareBrand() {
        return mCabinClass;
    }

    public int getOptionId() {
        return mOptionId;
    }

    public void setOptionId(int optionId) {
        mOptionId = optionId;
    }

    public String getFareBrandCode() {
        return mFbCode;
    }

    public void setFareBrandCode(String fbCode) {
        mFbCode = fbCode;
    }

    public boolean isSoldOut() {
        return mSoldOut;
    }
    public boolean isNotAvailable() {
        return mUnavailable;
    }

    /**
     * Greys the text area and sets a flag, but leaves click handling as it is.
     */
    public void setNotEnoughMiles() {
        TextView textView = (TextView) findViewById(R.id.fareFamily_textView_notEnoughMiles);
        textView.setText(TridionHelper.getTridionString("FL_SearchResults.InsufficientMiles.Text"));
        textView.setVisibility(VISIBLE);
        mDetailsRelativeLayout.findViewById(R.id.fareFamily_relativeLayout_detailsView_text)
                              .setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
        mIsNotEnoughMiles = true;
    }

    public interface Listener {
        void onClick(String fareBrand);
        void onFlightSelected();
    }

    public boolean isIncompabtible() {
        return mFareBrandNotCompatible;
    }

    /**
     * Paints the non-selectable colour if any one condition holds. For example, enable=true on a
     * sold-out row still gives grey, and white appears only when all five checks pass.
     */
    public void setEnableBackground(boolean enable) {
        View view = mDetailsRelativeLayout.findViewById(R.id.fareFamily_relativeLayout_detailsView_text);
        if (!enable || isSoldOut() || isNotAvailable() || !mFareAvailable || mIsNotEnoughMiles) {
            view.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The class name is stored before the check, so a missing fare family name (null or empty)
     * throws RuntimeException after mClassname has changed. setFareFamilyName must therefore come
     * first. The displayed text is the class name, a space, and the formatted fare family name.
     */
    public void setClassName(String className) {
        mClassname = className;
        if ((mFareFamilyName == null) || mFareFamilyName.isEmpty()) {
            throw new RuntimeException(getResources().getString(R.string.fareFamily_name_exception));
        }
        mFareFamilyTextView.setText(getClassName() + " " + FareBrandingUtils.formatFareBrand(mFareFamilyName));
    }

    public void setFareFamilyName(String fareFamilyName) {
        mFareFamilyName = fareFamilyName;
    }

    /**
     * Wraps an already created FareFamilyView instead of creating one. Most setters only store
     * values, and build() applies them in a fixed order. Exceptions: the fare family name is
     * pushed to the view at once, and a null chevron listener is rejected at once.
     */
    public static class FareFamilyViewBuilder {
        private FareFamilyView mFareFamilyView;
        private String mCurrency;
        private String mPrice;
        private String mSeatsLeft;
        private String mEarnedMiles;
        private String mMilesText;
        private CabinClass mCabinClass = null;
        private FareFamilySelectedState mFareFamilySelectedState = null;
        private boolean mFareBrandNotCompatible;
        private ChevronOnClickListener mChevronOnClickListener = null;
        private boolean mLowestPrice;
        private String mBonusMiles;
        private String mPriceMiles;
        private boolean mPriceDeselected;
        private FareFamiliesPanel mFareFaremiliesPanel;
        private FareFamilyViewClickListener mFareFamilyViewOnClickListener;
        /**
         * Public defaults that build() copies onto the view's public fields of the same names.
         */
        public boolean mCombInd = true;
        public boolean mSoldOut;
        public boolean mUnavailable;

        public FareFamilyViewBuilder(FareFamilyView fareFamilyView) {
            this.mFareFamilyView = fareFamilyView;
        }

        public FareFamilyViewBuilder setCombInd(boolean combInd) {
            this.mCombInd = combInd;
            return this;
        }

        /**
         * A null listener throws immediately, so build() only ever receives a non-null chevron
         * listener from this setter.
         */
        public FareFamilyViewBuilder setOnClickListener(ChevronOnClickListener chevronOnClickListener) {
            if (chevronOnClickListener == null) {
                throw new RuntimeException(mFareFamilyView.getResources().getString(R.string.fareFamily_on_click_listener_exception));
            } else {
                mChevronOnClickListener = chevronOnClickListener;
            }
            return this;
        }

        /**
         * Unlike the other setters, this writes to the view immediately instead of waiting for
         * build().
         */
        public FareFamilyViewBuilder setFairFamilyName(String fareFamilyName) {
            if (mFareFamilyView != null) {
                mFareFamilyView.setFareFamilyName(fareFamilyName);
            }
            return this;
        }

        public FareFamilyViewBuilder setEarnMiles(String miles) {
            mEarnedMiles = miles;
            return this;
        }

        /**
         * Storing miles text makes build() show the miles row and prefix the cash price with a
         * plus sign.
         */
        public FareFamilyViewBuilder setMilesPriceAndSeat(String milesText,
                                                          String currencyCode,
                                                          String priceText,
                                                          String seats) {
            mMilesText = milesText;
            return setCurrencyPriceAndSeat(currencyCode, priceText, seats);
        }

        public FareFamilyViewBuilder setCurrencyPriceAndSeat(String currencyCode,
                                                             String priceText,
                                                             String seats) {
            mCurrency = currencyCode;
            mPrice = priceText;
            mSeatsLeft = seats;
            return this;
        }

        public FareFamilyViewBuilder setSelectedState(FareFamilySelectedState fareFamilySelectedState) {
            mFareFamilySelectedState = fareFamilySelectedState;
            return this;
        }

        public FareFamilyViewBuilder setSoldOut() {
            mSoldOut = true;
            return this;
        }

        public FareFamilyViewBuilder setFareBrandUnavailable() {
            mUnavailable = true;
            return this;
        }

        public FareFamilyViewBuilder setLowestPrice() {
            mLowestPrice = true;
            return this;
        }


        public FareFamilyViewBuilder setFareBrandNotCompatible() {
            mFareBrandNotCompatible = true;
            return this;
        }

        public FareFamilyViewBuilder setCabinClass(CabinClass cabinClass) {
            mCabinClass = cabinClass;
            return this;
        }

        public FareFamilyViewBuilder setBonusMiles(String bonusMiles) {
            mBonusMiles = bonusMiles;
            return this;
        }

        public FareFamilyViewBuilder setFareFamiliesPanel(FareFamiliesPanel fareFamiliesPanel) {
            mFareFaremiliesPanel = fareFamiliesPanel;
            return this;
        }

        public FareFamilyViewBuilder setOnFareFamilyViewClickListener(FareFamilyViewClickListener fareFamilyViewOnClickListener) {
            mFareFamilyViewOnClickListener = fareFamilyViewOnClickListener;
            return this;
        }

        public FareFamilyViewBuilder setLowestPrice(boolean lowestPrice) {
            mLowestPrice = lowestPrice;
            return this;
        }

        /**
         * For a cash search, totalFare is the formatted currency price. For a miles search,
         * totalFare becomes the miles text and totalTax the cash price. In both cases the seat
         * count is converted with String.valueOf, so setSeatsCount always receives digits.
         */
        public FareFamilyViewBuilder setPriceOnSearchType(Context context, String currency, BrandDetailsDTO brandDetailsDTO) {
            FareFamilyViewBuilder fareFamilyViewBuilder;
            if (!FareBrandingUtils.isSearchByMiles()) {
                fareFamilyViewBuilder = setCurrencyPriceAndSeat(currency, FareBrandingUtils.formatCurrency(context, brandDetailsDTO.totalFare), String.valueOf(brandDetailsDTO.seatCnt));
            }else {
                fareFamilyViewBuilder = setMilesPriceAndSeat(ReviewItineraryUtils.formatDecimal(brandDetailsDTO.totalFare,false), currency, FareBrandingUtils.formatCurrency(context, brandDetailsDTO.totalTax), String.valueOf(brandDetailsDTO.seatCnt));
            }
            return fareFamilyViewBuilder;
        }

        /**
         * Flags and listeners are copied first, so a missing cabin class or selected state throws
         * after they are already applied. The display states are exclusive, in the order sold out,
         * unavailable, incompatible, normal. Only the normal branch sets miles, price, seats, the
         * lowest-price flag and the panel. For example, setSoldOut plus setLowestPrice shows only
         * the sold-out label and leaves mLowestPrice false on the view.
         */
        public FareFamilyView build() {
            if (mFareFamilyView != null) {
                mFareFamilyView.mCombInd = mCombInd;
                mFareFamilyView.mSoldOut = mSoldOut;
                mFareFamilyView.mUnavailable = mUnavailable;
                mFareFamilyView.mFareBrandNotCompatible = mFareBrandNotCompatible;
                if (mChevronOnClickListener != null) {
                    mFareFamilyView.setOnChevronClickListener(mChevronOnClickListener);
                }
                if(mFareFamilyViewOnClickListener!=null){
                    mFareFamilyView.setOnFareFamilyViewListener(mFareFamilyViewOnClickListener);
                }

                if (mCabinClass != null) {
                    mFareFamilyView.setCabinClassColor(mCabinClass);
                } else {
                    throw new RuntimeException(mFareFamilyView.getResources().getString(R.string.fareFamily_cabin_exception));
                }

                if (mFareFamilySelectedState != null) {
                    mFareFamilyView.setSelectedState(mFareFamilySelectedState);
                } else {
                    throw new RuntimeException(mFareFamilyView.getResources().getString(R.string.fareFamily_selected_state_exception));
                }

                if (mSoldOut) {
                    mFareFamilyView.setSoldOut();
                } else if (mUnavailable) {
                    mFareFamilyView.setFareBrandUnavailable();
                } else if (mFareBrandNotCompatible) {
                    // Called only with true here, since this branch runs only when the flag is
                    // set.
                    mFareFamilyView.setFareBrandNotCompatible(mFareBrandNotCompatible);
                } else {
                    // Earned miles are shown only for cash searches; in a miles search the miles
                    // already appear as the price.
                    if (mEarnedMiles != null && !FareBrandingUtils.isSearchByMiles()) {
                        mFareFamilyView.setMilesEarned(mEarnedMiles);
                    }
                    mFareFamilyView.setLowestPrice(mLowestPrice);
                    if (mLowestPrice) {
                        mFareFamilyView.setLowestPriceTag();
                    }
                    if (mMilesText != null) {
                        mFareFamilyView.setMiles(mMilesText);
                    }
                    if (mCurrency != null && mPrice != null) {
                        // The plus sign appears exactly when miles text was supplied, i.e. the
                        // cash amount is paid in addition to the miles.
                        mFareFamilyView.setCurrencyAndPrice(mCurrency, mPrice, (mMilesText != null) ? true : false);
                    }
                    if (mSeatsLeft != null) {
                        mFareFamilyView.setSeatsCount(mSeatsLeft);
                    }
                    if (mBonusMiles != null) {
                        mFareFamilyView.setBonusMiles(mBonusMiles);
                    }
                    // Attached only for a normal row, so sold-out, unavailable or incompatible
                    // rows never update the panel in callBackOnClick.
                    if (mFareFaremiliesPanel != null) {
                        mFareFamilyView.setFareFamiliesPanel(mFareFaremiliesPanel);
                    }
                }
            } else {
                throw new RuntimeException("FareFamilyViewBuilder requires a non-null FareFamilyView");
            }
            return mFareFamilyView;
        }
    }

    /**
     * Receives the whole row when its chevron is tapped.
     */
    public interface ChevronOnClickListener {
        void onClick(FareFamilyView fareFamilyView);
    }

    /**
     * Each constant's label is looked up once, when the enum is first initialized, and kept in
     * mStringRes.
     */
    public enum FareFamilySelectedState {
        NEXT_FLIGHT(TridionHelper.getTridionString("FL_ReturnSearchResults.InboundFlightView.title")),
        REVIEW_SELECTION(TridionHelper.getTridionString("FL_SearchResults.ReviewSelection.Text"));

        String mStringRes;

        FareFamilySelectedState(String stringRes) {
            mStringRes = stringRes;
        }

        /**
         * Returns the text that was looked up, not a resource id.
         */
        public final String getStringResourceID() {
            return mStringRes;
        }
    }

}
