package com.quamevik.emirates.presentation.tierstatus;

import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO;
import com.quamevik.emirates.presentation.custom.module.TierStatusMonthView;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Display state for one month of the tier status view. Booleans default to false,
 * mCurrentDayIndicatorOnDay to 0, and object fields to null until set.
 */
public class MonthViewDataModel {

    private String mMonthString;
    private String mYearString;
    private String mMiles;
    private TierType mTierType;
    private String mTierTypeString;
    private TierEvent mEvent;
    private PlaneType mPlaneType;
    private int mCurrentDayIndicatorOnDay;
    private String mReviewDateIndicatorString;
    private TierStatusMonthView.TierReviewIndicatorType mReviewDateIndicatorType;
    private boolean mShouldDisplayCurrentDayIndicatorOnDay;
    private boolean mIsUserHavingSecondChance;
    private boolean mDrawTierTypeBackground;
    private boolean mSetAsCurrentMonth;
    private boolean mShouldShowReviewDateIndicator;
    private boolean mShouldDisplayYearString;
    private boolean mShowWillAchieveBar;
    private boolean mShouldShowDowngradeEvent;
    private boolean mHasDowngraded;
    public boolean mHasUpgraded;

    private TierType willAchieveTierType;
    private SliderItnDTO.ItineraryMonth itineraryMonth;
    /**
     * Both lists come from getShortMonths and share an index per calendar month, starting at 0 for
     * January. The same index therefore maps an English name to the local one.
     */
    List<String> monthsEnglish =
            Arrays.asList(new DateFormatSymbols(Locale.US).getShortMonths());
    /**
     * Captures the default locale when this object is created. Changing the locale afterwards does
     * not affect existing instances.
     */
    List<String> monthCurrentLocal =
            Arrays.asList(new DateFormatSymbols(Locale.getDefault()).getShortMonths());

    public boolean isSetAsCurrentMonth() {
        return mSetAsCurrentMonth;
    }

    public void setAsCurrentMonth(boolean currentMonth) {
        mSetAsCurrentMonth = currentMonth;
    }

    public SliderItnDTO.ItineraryMonth getItineraryMonth() {
        return itineraryMonth;
    }

    /**
     * Stores the reference as given, so later changes to that month object show through this
     * model.
     */
    public void setItineraryMonth(SliderItnDTO.ItineraryMonth itineraryMonth) {
        this.itineraryMonth = itineraryMonth;
    }

    /**
     * Whether the user has a second chance.
     *
     * @return true / false
     */
    public boolean getIsUserHavingSecondChance() {
        return mIsUserHavingSecondChance;
    }

    public void setIsUserHavingSecondChance(boolean isUserHavingSecondChance) {
        mIsUserHavingSecondChance = isUserHavingSecondChance;
    }

    /**
     * Get the text string to display near the review date indicator line
     *
     * @return String
     */
    public String getReviewDateIndicatorString() {
        return mReviewDateIndicatorString;
    }

    /**
     * Set the text string to display near the review date indicator line
     *
     * @param reviewDateIndicatorString
     */
    public void setReviewDateIndicatorString(String reviewDateIndicatorString) {
        mReviewDateIndicatorString = reviewDateIndicatorString;
    }

    /**
     * Get the reviewDate indicator type ie review is on either on left or Right side of the
     * TierStatusMonthView
     *
     * @return TierStatusMonthView.TierReviewIndicatorType
     */
    public TierStatusMonthView.TierReviewIndicatorType getReviewDateIndicatorType() {
        return mReviewDateIndicatorType;
    }

    /**
     * Set the reviewDate indicator type ie review is on either on left or Right side of the
     * TierStatusMonthView
     *
     * @param reviewDateIndicatorType
     */
    public void setReviewDateIndicatorType(
            TierStatusMonthView.TierReviewIndicatorType reviewDateIndicatorType) {
        mReviewDateIndicatorType = reviewDateIndicatorType;
    }

    /**
     * Should Show review Date Indicator else NO ?
     *
     * @return true / false
     */
    public boolean getShouldShowReviewDateIndicator() {
        return mShouldShowReviewDateIndicator;
    }

    /**
     * Should Show review Date Indicator else NO ?
     */
    public void setShouldShowReviewDateIndicator(boolean bShouldShowReviewDateIndicator) {
        mShouldShowReviewDateIndicator = bShouldShowReviewDateIndicator;
    }


    /**
     * Flight miles for the month.
     *
     * @return String miles value
     */
    public String getMiles() {
        return mMiles;
    }

    /**
     * Flight miles for the month.
     *
     * @param miles String value
     */
    public void setMiles(String miles) {
        mMiles = miles;

    }

    /**
     * Get TierEvent data.
     * @return TierEvent data
     */
    public TierEvent getEvent() {
        return mEvent;
    }

    /**
     * Set TierEvent data.
     * @param event TierEvent data
     */
    public void setEvent(TierEvent event) {
        mEvent = event;
    }

    /**
     * Get the String tierType data
     * @return String tier type
     */
    public String getTierTypeString() {
        return mTierTypeString;
    }

    /**
     * Set  the String tierType data
     * @param mTierTypeString String tier type
     */
    public void setTierTypeString(String mTierTypeString) {
        this.mTierTypeString = mTierTypeString;
    }

    /**
     * Get the TierType.
     * @return TierType
     */
    public TierType getTierType() {
        return mTierType;
    }

    /**
     * Set the TierType.
     * @param tierType TierType
     */
    public void setTierType(TierType tierType) {
        mTierType = tierType;
    }

    /**
     * Get the string to display as month in the current view. May be SHORT months.
     * @return String mMonthString
     */
    public String getMonthString() {
        return mMonthString;
    }

    /**
     * Set the string to display as month in the current view. May be SHORT months.
     * @param monthString String mMonthString
     */
    public void setMonthString(String monthString) {

        // The raw input is kept first as a fallback. An unknown name makes indexOf return -1,
        // get() throws, the exception is swallowed, and the input stays unchanged.
        mMonthString = monthString;
        // Translate an English short month name to the default locale, if possible
        try {
            // The match is exact and case-sensitive. "Mar" becomes the default locale's short name
            // for March, while "MAR" or "March" stays as given.
            int monthIndex = monthsEnglish.indexOf(monthString);
            mMonthString = monthCurrentLocal.get(monthIndex);
        } catch ( Exception e ) {
        }
    }

    /**
     * Get the string containing year
     * @return String containing year
     */
    public String getYearString() {
        return mYearString;
    }

    /**
     * Set the string containing year
     * @param yearString string containing year
     */
    public void setYearString(String yearString) {
        mYearString = yearString;
    }

    /**
     * Check if the month Year should be displayed or not.
     * @return true / false whether to show or not
     */
    public boolean getShouldDisplayYearString() {
        return mShouldDisplayYearString;
    }

    /**
     * Set if the month Year should be displayed or not.
     * @param bShouldDisplayYearString true / false whether to show or not
     */
    public void setShouldDisplayYearString(boolean bShouldDisplayYearString) {
        mShouldDisplayYearString = bShouldDisplayYearString;
    }

    /**
     * Get the plane type.
     * @return NORMAL or FUTURE
     */
    public PlaneType getPlaneType() {
        return mPlaneType;
    }

    /**
     * Set the plane type.
     * @param planeType NORMAL or FUTURE
     */
    public void setPlaneType(PlaneType planeType) {
        mPlaneType = planeType;
    }

    /**
     * @return Day on which the current day indicator has to be drawn.
     */
    public int getCurrentDayIndicatorOnDay() {
        return mCurrentDayIndicatorOnDay;
    }

    /**
     * @param currentDayIndicatorOnDay Day on which the current day indicator has to be drawn.
     */
    public void setCurrentDayIndicatorOnDay(int currentDayIndicatorOnDay) {
        // There is no range check, so 0 or a day past the month's length is stored as is.
        mCurrentDayIndicatorOnDay = currentDayIndicatorOnDay;
    }

    /**
     * @return Return if currrent day selector should draw for a month or not.
     */
    public boolean getShouldDisplayCurrentDayIndicatorOnDay() {
        return mShouldDisplayCurrentDayIndicatorOnDay;
    }

    /**
     * @param shouldDisplayCurrentDayIndicatorOnDay If currrent day selector should draw for a month or not.
     */
    public void setShouldDisplayCurrentDayIndicatorOnDay(boolean shouldDisplayCurrentDayIndicatorOnDay) {
        // Controls whether mCurrentDayIndicatorOnDay is drawn at all. The day value alone has no
        // effect.
        mShouldDisplayCurrentDayIndicatorOnDay = shouldDisplayCurrentDayIndicatorOnDay;
    }

    /**
     * true, the tier type background is drawn for the month view false, the tier type background is not drawn for the month view
     */
    public boolean isDrawTierTypeBackground() {
        return mDrawTierTypeBackground;
    }

    public void setDrawTierTypeBackground(boolean drawTierTypeBackground) {
        mDrawTierTypeBackground = drawTierTypeBackground;
    }

    /**
     * Mark that the downgrade event should be shown
     */
    public void showDowngradeEvent() {
        mShouldShowDowngradeEvent=true;
    }
/**
 * Whether the downgrade event should be shown
 */
    public boolean getShouldShowDowngradeEvent() {
        return mShouldShowDowngradeEvent;
    }

    /**
     * Show Will be achieved on the bar below each month
     */
    public boolean isShowWillAchieveBar() {
        return mShowWillAchieveBar;
    }

    /**
     * Set independently of willAchieveTierType. Neither setter checks the other.
     */
    public void setShowWillAchieveBar(boolean showWillAchieveBar) {
        mShowWillAchieveBar = showWillAchieveBar;
    }


    /**
     * What Tier the user is going to achieve this month.
     */
    public TierType getWillAchieveTierType() {
        return willAchieveTierType;
    }

    public void setWillAchieveTierType(TierType willAchieveTierType) {
        this.willAchieveTierType = willAchieveTierType;
    }

    public enum reviewDateIndicator {
        LEFT, RIGHT
    }
}
