/*
 * Draws one month cell of a tier status timeline as a LinearLayout whose width is fixed to a
 * thirteenth of the display width. init inflates the cell layout, looks up every child view, hides
 * them outside edit mode and sets the cell width; setData then reads a MonthViewDataModel and
 * reveals only the parts it asks for: month label, tier colour bar, current-day marker, year,
 * tinted background, event text, plane icon with miles, and a review date label. The left-half
 * review label is right-aligned and shows the first half of its text, while the right-half label
 * is left-aligned and shows the second half, so the two pieces meet when set on neighbouring
 * cells.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.tierstatus.MonthViewDataModel;
import com.quamevik.emirates.presentation.tierstatus.PlaneType;
import com.quamevik.emirates.presentation.tierstatus.TierEvent;
import com.quamevik.emirates.presentation.tierstatus.TierType;

public class TierStatusMonthView extends LinearLayout {

    public static final String EMPTY_STRING = "";

    public static final String SPACE_STRING = " ";

    public static final String ENDL_STRING = "\n";

    public static final String ZERO_STRING = "0";

    public static final int MILES_1000 = 1000;

    public static final String STRING_K = "k";

    public static final String STRING_PLUS = "+";

    public static final int ALPHA_TRANSPARENCY_128 = 128;

    public static final int ALPHA_TRANSPARENCY_80 = 80;

    /**
     * Fraction of the display height used for the height of the normal review label.
     */
    public static final double PERCENT_20 = 0.20;

    public static final int DIVIDER_THOUSAND = 1000;

    /**
     * Fraction (0.16) of the display height used for the height of the extended review label.
     */
    public static final double PERCENT_10 = 0.16;

    /**
     * Pixels subtracted from the computed x position of the current-day indicator.
     */
    public static final int DATE_INDICATOR_ADJUSTMENT = 8;

    private TextView mReviewTextView;

    private TextView mReviewExtendedTextView;

    private TextView mMilesTextView;

    private TextView mMonthTextView;

    private TextView mYearTextView;

    private LinearLayout mCurrentDateIndicatorLinearLayout;

    private RelativeLayout mRootRelativeLayout;

    private View mTierIndicator;

    private TextView mEventText;

    private ImageView mAirPlaneImageView;

    /**
     * Width of one cell in pixels; also the base for the review label widths and the current-day
     * indicator position.
     */
    int mWidthOfEachMonth;

    /**
     * Full display size in pixels; only its y value is used, for the review label heights.
     */
    Point mSize;

    public TierStatusMonthView(Context context) {
        super(context);
        init();
    }

    public TierStatusMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TierStatusMonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from every constructor, so each inflation path leaves the same hidden children and
     * fixed width.
     */
    private void init() {
        // Inflate XML layout
        inflate(getContext(), R.layout.panel_tier_status_month_view, this);

        // Initialize variables
        mMilesTextView = (TextView) findViewById(R.id.tier_status_month_textview_miles);
        mMonthTextView = (TextView) findViewById(R.id.tier_status_month_textview_month_2);
        mYearTextView = (TextView) findViewById(R.id.tier_status_month_textview_year);
        mCurrentDateIndicatorLinearLayout = (LinearLayout) findViewById(R.id.tier_status_month_view_linearlayout_date_indicator);
        mRootRelativeLayout = (RelativeLayout) findViewById(R.id.tier_status_month_relativelayout_root);
        mTierIndicator = findViewById(R.id.tier_status_month_view_tier_indicator);
        mAirPlaneImageView = (ImageView) findViewById(R.id.tier_status_month_imageview_plane);
        mEventText = (TextView) findViewById(R.id.tier_status_month_textview_event);
        mReviewTextView = (TextView) findViewById(R.id.tier_status_month_textview_review);
        mReviewExtendedTextView = (TextView) findViewById(R.id.tier_status_month_textview_review_extended);

        // In the layout editor fonts are not applied and children keep their XML visibility, so
        // the preview shows every part.
        if (!isInEditMode()) {
            // Apply custom fonts

            TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, mMilesTextView, mMonthTextView, mReviewTextView);
            TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, mYearTextView);
            mMilesTextView.setVisibility(View.INVISIBLE);
            mYearTextView.setVisibility(View.INVISIBLE);
            mAirPlaneImageView.setVisibility(View.INVISIBLE);
            mCurrentDateIndicatorLinearLayout.setVisibility(View.INVISIBLE);
            mEventText.setVisibility(View.INVISIBLE);
            mReviewTextView.setVisibility(View.INVISIBLE);
            mReviewExtendedTextView.setVisibility(View.INVISIBLE);
            mMonthTextView.setVisibility(View.INVISIBLE);
            mTierIndicator.setVisibility(View.INVISIBLE);
        }

        // The width comes from the whole display, not from the parent, so a cell has the same
        // width whatever container holds it.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        mSize = new Point();
        display.getSize(mSize);

        // Integer division drops the remainder, e.g. a 1080-pixel-wide display gives 83-pixel
        // cells with 1 pixel left over across 13 cells.
        mWidthOfEachMonth = mSize.x / 13;
        mRootRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(mWidthOfEachMonth, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured normally first, then the width is forced to the cell width while
        // the measured height is kept.
        setMeasuredDimension(mWidthOfEachMonth, getMeasuredHeight());
    }

    /**
     * A null type matches neither branch and changes nothing; otherwise the label is half a cell
     * wide and 20% of the display tall, e.g. 41 by 384 pixels for an 83-pixel cell on a
     * 1920-pixel-tall display.
     */
    public void setReviewIndicator(TierReviewIndicatorType type, String indicatior) {

        if (type == TierReviewIndicatorType.REVIEW_INDICATOR_LEFT_HALF) {
            mReviewTextView.setWidth(mWidthOfEachMonth / 2);
            mReviewTextView.setBackgroundResource(R.drawable.bg_status_review_left);
            RelativeLayout.LayoutParams reviewParams = new RelativeLayout.LayoutParams((int) (mWidthOfEachMonth / 2.00), (int) (mSize.y * PERCENT_20));
            mReviewTextView.setPadding((int) getResources().getDimension(R.dimen.layout_padding_4dp), (int) getResources()
                    .getDimension(R.dimen.layout_padding_4dp), 2, 0);
            reviewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mReviewTextView.setLayoutParams(reviewParams);
            mReviewTextView.setGravity(Gravity.RIGHT);
            // The first half of the split text goes to the left-half piece.
            mReviewTextView.setText(getSplittedString(indicatior)[0]);
            mReviewTextView.setVisibility(VISIBLE);

        } else if (type == TierReviewIndicatorType.REVIEW_INDICATOR_RIGHT_HALF) {
            mReviewTextView.setWidth(mWidthOfEachMonth / 2);
            mReviewTextView.setBackgroundResource(R.drawable.bg_status_review_right);
            RelativeLayout.LayoutParams reviewParams = new RelativeLayout.LayoutParams(mWidthOfEachMonth / 2, (int) (mSize.y * PERCENT_20));
            mReviewTextView.setPadding(0, (int) getResources().getDimension(R.dimen.layout_padding_4dp), (int) getResources()
                    .getDimension(R.dimen.layout_padding_4dp), 0);
            reviewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mReviewTextView.setLayoutParams(reviewParams);
            mReviewTextView.setGravity(Gravity.LEFT);
            // The second half of the split text goes to the right-half piece.
            mReviewTextView.setText(getSplittedString(indicatior)[1]);
            mReviewTextView.setVisibility(VISIBLE);
        }

    }

    /**
     * Same layout as setReviewIndicator but shorter and wider: 1.5 cell widths fewer, e.g. 83 /
     * 1.5 = 55 pixels wide and 0.16 * 1920 = 307 pixels tall.
     */
    public void setReviewExtendedIndicator(TierReviewIndicatorType type, String indicatior) {

        if (type == TierReviewIndicatorType.REVIEW_INDICATOR_LEFT_HALF) {
            mReviewExtendedTextView.setWidth(mWidthOfEachMonth / 2);
            mReviewExtendedTextView.setBackgroundResource(R.drawable.bg_status_review_left);
            RelativeLayout.LayoutParams reviewParams =
                    new RelativeLayout.LayoutParams((int) (mWidthOfEachMonth / 1.50), (int) (mSize.y * PERCENT_10));
            mReviewExtendedTextView.setPadding((int) getResources().getDimension(R.dimen.layout_padding_4dp), 0, 2,
                    (int) getResources().getDimension(R.dimen.layout_padding_4dp));
            reviewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mReviewExtendedTextView.setLayoutParams(reviewParams);
            mReviewExtendedTextView.setGravity(Gravity.RIGHT);
            mReviewExtendedTextView.setText(getSplittedString(indicatior)[0]);
            mReviewExtendedTextView.setVisibility(VISIBLE);

        } else if (type == TierReviewIndicatorType.REVIEW_INDICATOR_RIGHT_HALF) {
            mReviewExtendedTextView.setWidth(mWidthOfEachMonth / 2);
            mReviewExtendedTextView.setBackgroundResource(R.drawable.bg_status_review_right);
            RelativeLayout.LayoutParams reviewParams =
                    new RelativeLayout.LayoutParams((int) (mWidthOfEachMonth / 1.50), (int) (mSize.y * PERCENT_10));
            mReviewExtendedTextView.setPadding(0, 0, (int) getResources().getDimension(R.dimen.layout_padding_4dp), 0);
            reviewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mReviewExtendedTextView.setLayoutParams(reviewParams);
            mReviewExtendedTextView.setGravity(Gravity.LEFT);
            mReviewExtendedTextView.setText(getSplittedString(indicatior)[1]);
            mReviewExtendedTextView.setVisibility(VISIBLE);
        }

    }

    /**
     * Index 0 holds the left halves and index 1 the right halves; the middle is found by integer
     * division, so an odd length puts the extra character on the right, e.g. "ABCDE" gives "AB"
     * and "CDE". A null indicator throws NullPointerException at contains.
     */
    private String[] getSplittedString(String indicator) {

        String[] stringArray = new String[2];

        if (indicator.contains(SPACE_STRING)) {
            // With spaces, each word is halved on its own line and every line ends with a newline,
            // e.g. "REVIEW DATE" gives "REV\nDA\n" and "IEW\nTE\n"; repeated spaces yield empty
            // words and so empty lines.
            String[] temp = indicator.split(SPACE_STRING);
            stringArray = new String[2];
            String leftIndicator = EMPTY_STRING;
            String rightIndicator = EMPTY_STRING;
            for (int i = 0; i < temp.length; i++) {
                leftIndicator += temp[i].substring(0, temp[i].length() / 2) + ENDL_STRING;
                rightIndicator += temp[i].substring(temp[i].length() / 2, temp[i].length()) + ENDL_STRING;
            }
            stringArray[0] = leftIndicator;
            stringArray[1] = rightIndicator;

        } else {
            stringArray[0] = indicator.substring(0, indicator.length() / 2);
            stringArray[1] = indicator.substring(indicator.length() / 2, indicator.length());
        }

        return stringArray;
    }

    /**
     * colorId is a colour value, not a resource id; the alpha is applied to the drawable that
     * setBackgroundColor just installed, and each call replaces the colour of any earlier call.
     */
    private void fillBackgroundColor(int colorId, int alpha) {
        mRootRelativeLayout.setBackgroundColor(colorId);
        mRootRelativeLayout.getBackground().setAlpha(alpha);
    }

    private void setAcheivementText(String achText) {
        if (achText != null) {
            mEventText.setText(achText);
            mEventText.setVisibility(VISIBLE);
        }
    }

    private void setMonthString(String mnthString) {
        if (mnthString != null) {
            mMonthTextView.setText(mnthString);
            mMonthTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * milString must parse as an int or Integer.valueOf throws NumberFormatException; values of
     * 1000 or more are shown as whole thousands, e.g. "2750" becomes "+2k", while smaller values
     * are shown as given without a plus sign.
     */
    private void setMilesString(String milString, TierType milesColor) {

        if (Integer.valueOf(milString) >= MILES_1000) {
            mMilesTextView.setText(STRING_PLUS + Integer.valueOf(milString) / DIVIDER_THOUSAND + STRING_K);
            mMilesTextView.setVisibility(VISIBLE);
        } else {
            mMilesTextView.setText(milString);
            mMilesTextView.setVisibility(VISIBLE);
        }

        mMilesTextView.setTextColor(milesColor.getColor(getContext()));
    }

    /**
     * The drawable is picked by the tier and the plane type together.
     */
    private void setAeroplaneImage(TierType tierType, PlaneType planeType) {
        mAirPlaneImageView.setImageDrawable(tierType.getPlaneDrawable(getContext(), planeType));
        mAirPlaneImageView.setVisibility(VISIBLE);
    }

    /**
     * A null tier leaves the colour bar hidden.
     */
    private void setTierIndicatorResource(TierType indicatorId) {
        if (indicatorId != null) {
            mTierIndicator.setBackgroundColor(indicatorId.getColor(getContext()));
            mTierIndicator.setVisibility(VISIBLE);
        }
    }

    private void setYear(String year) {
        mYearTextView.setVisibility(VISIBLE);
        mYearTextView.setText(year);
    }

    /**
     * The position is day / 32 of the cell width minus the adjustment, e.g. day 15 in an 83-pixel
     * cell gives 15 / 32 * 83 - 8 = 30.9; dividing by 32 keeps day 31 at 80.4 - 8, short of the
     * right edge.
     */
    public void setDateIndicator(int dateOfTheMonth) {
        mCurrentDateIndicatorLinearLayout.setVisibility(VISIBLE);
        mCurrentDateIndicatorLinearLayout
                .setX(((float) dateOfTheMonth / (float) 32) * (float) mWidthOfEachMonth - (float) DATE_INDICATOR_ADJUSTMENT);
    }

    /**
     * Chooses which side of a split review label a cell shows.
     */
    public enum TierReviewIndicatorType {
        REVIEW_INDICATOR_RIGHT_HALF,
        REVIEW_INDICATOR_LEFT_HALF,
    }

    /**
     * The background fills run in order, so a later one replaces an earlier one: the will-achieve
     * fill wins over the downgrade fill, which wins over the event fill.
     */
    public void setData(MonthViewDataModel monthViewData) {
        setMonthString(monthViewData.getMonthString());
        setTierIndicatorResource(monthViewData.getTierType());

        if (monthViewData.getShouldDisplayCurrentDayIndicatorOnDay()) {
            setDateIndicator(monthViewData.getCurrentDayIndicatorOnDay());
        }
        if (monthViewData.getShouldDisplayYearString()) {
            setYear(monthViewData.getYearString());
        }

        TierEvent event = monthViewData.getEvent();

        if (event != null) {
            TierEvent e = monthViewData.getEvent();
            // Only REVIEWED, ACHEIVED and REVIEW_EXTENSION tint the cell, using the month's own
            // tier colour at alpha 128; other event types leave the background alone.
            switch (e.getTierEventType()) {
                case REVIEWED:
                case ACHEIVED:
                    fillBackgroundColor(monthViewData.getTierType().getColor(getContext()), ALPHA_TRANSPARENCY_128);
                    break;
                case REVIEW_EXTENSION:
                    fillBackgroundColor(monthViewData.getTierType().getColor(getContext()), ALPHA_TRANSPARENCY_128);
                    break;
            }
            String eventName = event.getEventName();
            // REVIEW and REVIEW_EXTENSION events never show event text; REVIEWED shows the event
            // name alone, and other types show the name with the event's tier name on a second
            // line.
            if (eventName != null && event.getTierEventType() != TierEvent.TierEventType.REVIEW && event.getTierEventType() != TierEvent.TierEventType.REVIEW_EXTENSION) {
                if (event.getTierEventType() != TierEvent.TierEventType.REVIEWED) {
                    TierType tierType = event.getTierType();
                    // With no tier the text is not changed, though it is still made visible below.
                    if (tierType != null) {
                        String tierName = tierType.getName(getContext());
                        // A tier name such as "GOLD" becomes "Gold".
                        tierName = tierName.substring(0, 1).toUpperCase() + tierName.substring(1).toLowerCase(); // Capitalize only the first letter.
                        mEventText.setText(eventName + ENDL_STRING + tierName);
                    }
                } else {
                    mEventText.setText(eventName);
                }
                mEventText.setVisibility(VISIBLE);
            }
        }

        if (monthViewData.getShouldShowDowngradeEvent()) {
            fillBackgroundColor(monthViewData.getTierType().getColor(getContext()), ALPHA_TRANSPARENCY_128);
        }

        if (monthViewData.isShowWillAchieveBar()) {
            fillBackgroundColor(monthViewData.getWillAchieveTierType().getColor(getContext()), ALPHA_TRANSPARENCY_80);
        }

        String milesString = monthViewData.getMiles();
        // Miles that are null, "0" or a single space show neither plane nor miles.
        if (milesString != null && !milesString.equals(ZERO_STRING) && !milesString.equals(SPACE_STRING)) {

            // When a will-achieve tier is set, both the plane and the miles colour follow it
            // instead of the month's tier.
            if (monthViewData.getWillAchieveTierType() != null) {
                setAeroplaneImage(monthViewData.getWillAchieveTierType(), monthViewData.getPlaneType());
                setMilesString(monthViewData.getMiles(), monthViewData.getWillAchieveTierType());
            } else {
                setAeroplaneImage(monthViewData.getTierType(), monthViewData.getPlaneType());
                setMilesString(monthViewData.getMiles(), monthViewData.getTierType());
            }
        }

        if (monthViewData.getShouldShowReviewDateIndicator()) {
            ShowReviewIndicator(monthViewData);
        }

    }

    /**
     * A user with a second chance gets the extended label, which is wider and shorter than the
     * normal one; both take the side and text from the model.
     */
    private void ShowReviewIndicator(MonthViewDataModel monthViewData) {
        if (monthViewData.getIsUserHavingSecondChance()) {
            setReviewExtendedIndicator(monthViewData.getReviewDateIndicatorType(), monthViewData.getReviewDateIndicatorString());
        } else {
            setReviewIndicator(monthViewData.getReviewDateIndicatorType(), monthViewData.getReviewDateIndicatorString());
        }
    }
}
