/*
 * Shows a member's tier status: a title, a horizontally paged strip of month views sized so
 * thirteen fit across, a tier-miles summary, a details line and an alternative help-line message.
 * Callers store the month models, then call renderMonthViews or showEmptyPanel, which build a
 * CustomPagerAdapter that reads mModelsForMonths on demand. Month taps, page selections and
 * help-line taps are forwarded to the TierStatusOverviewListener. The text setters substitute {…}
 * placeholders in message templates and lay light and medium typeface spans so the substituted
 * values stand out, while setIOMessage switches the panel into help-line mode by hiding the miles
 * texts.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SliderItnDTO;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.component.CustomFontTypeSpan;
import com.quamevik.emirates.presentation.tierstatus.MonthViewDataModel;
import com.quamevik.emirates.presentation.tierstatus.TierType;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TierStatusViewPanel extends LinearLayout {
    /**
     * This and the following message keys are compared case-insensitively against incoming text; a
     * match means the text is shown as-is, with no placeholder substitution or spans.
     */
    public static final String  TRIDION_MY_ACCOUNT_EK_TIER_SLIDER_VC_IO_TIER_MESSAGE_UNDER_SLIDER_PHONE_NO = "myAccount.ekTierSliderVC.io_tierMessageUnderSliderPhoneNo";

    public static  final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_SUMMARY_MESSAGE = "myAccount.tierSlider.TierSummaryMessage";

    public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW_SILVER = "myAccount.tierSlider.tierDetailsMessageRenewSilver";

    public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_ACHIEVE = "myAccount.tierSlider.tierDetailsMessageAchieve";

    public static final String TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW_PLATINUM = "myAccount.tierSlider.tierDetailsMessageRenewPlatinum";

    private static final int ZERO = 0;

    /**
     * Grouping with up to two fraction digits, separators from the default locale; 12345.678
     * formats as "12,345.68".
     */
    public static final String NUMBER_FORMAT_PATTERN = "###,###,###.##";

    public static final int NUMBER_OF_DAYS_PER_MONTH_PANEL = 32;

    /**
     * Divides the default page width so that thirteen month pages share one viewport width; see
     * getPageWidth.
     */
    public static final int NUMBER_OF_MONTHS_DISPLAYED = 13;

    /**
     * A negative page margin makes neighbouring month pages overlap by one pixel.
     */
    public static final int MARGIN_PIXELS_OF_PAGES = -1;

    public static final String SPACE_STRING = "";

    public static final String EMPTY_STRING = "";

    public static final String IO = "io";

    /**
     * Already regex-escaped because replaceAllOccurancesOf compiles it as a pattern.
     */
    public static final String IO_NUMBER_PLACEHOLDER = "\\{io_number\\}";

    /**
     * Literal form for String.replace in setTotalTierMiles; the escaped forms below are patterns
     * for replaceAllOccurancesOf.
     */
    public static final String TIER_MILES_PLACEHOLDER = "{tier_miles}";
    public static final String TIER_MILES_REGEXP = "\\{tier_miles\\}";
    public static final String DATES_REGEXP = "\\{dates\\}";
    public static final String TIER_STATUS_REGEXP = "\\{tier_status\\}";


    private TextView mTierMilesDetailTextView;
    private TextView mTierMilesMoreDetailsTextView;
    private TextView mIoServiceCallTextView;
    private TextView mPanelTierStatusTitleTextView;
    private TextView mPanelTierStatusSecondChanceTitle;

    private View mTitleSeparator;
    private View mSecondChanceSeparator;

    private ViewPager mViewPager;
    private String mIOHelpLineNumber;

    /**
     * Month models indexed by page position; getCount and instantiateItem read this field, so it
     * must be set before an adapter is created.
     */
    LinkedList<MonthViewDataModel> mModelsForMonths;

    /**
     * onPageSelected calls this without a null check, so it must be set before the pager can
     * change page.
     */
    private TierStatusOverviewListener mTierStatusListener;

    /**
     * Loaded in init only outside edit mode, so it stays null in layout previews.
     */
    private Typeface mRobotoMediumTypeFace;

    ViewPager.OnPageChangeListener  onPageChangeListener  = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(final int position) {

        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {


        }

        @Override
        public void onPageSelected(final int position) {
            // The position is also the index of the month in mModelsForMonths.
            mTierStatusListener.onMonthsScrolled(position);

        }


    };

    private OnClickListener onMonthViewClicked = new OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (mTierStatusListener != null) {
                TierStatusMonthView tempMonthView = (TierStatusMonthView) view;
                // The tag is the page position set in instantiateItem, so it doubles as the index
                // into mModelsForMonths.
                int monthNumber = (Integer) tempMonthView.getTag();
                MonthViewDataModel tempModel = mModelsForMonths.get(monthNumber);
                SliderItnDTO.ItineraryMonth ioNumber = tempModel.getItineraryMonth();
                // Months without itinerary data are ignored, so tapping them does nothing.
                if (ioNumber != null) {
                    mTierStatusListener.onMonthViewClicked(tempMonthView, ioNumber, tempModel.getMiles());
                }
            }
        }
    };

    private OnClickListener onIOTextClickedListener = new OnClickListener() {

        @Override
        public void onClick(final View v) {
            if (mTierStatusListener != null) {
                mTierStatusListener.onIOServiceAssistanceClicked(mIOHelpLineNumber);
            }
        }
    };

    public TierStatusViewPanel(final Context context) {
        super(context);
        init();
    }

    public TierStatusViewPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public TierStatusViewPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces each regex match with newString inserted literally (no group references), editing
     * the builder in place. Searching resumes just after the inserted text, so a replacement that
     * itself matches the pattern is not matched again. Example: pattern \{dates\} on "A {dates} B
     * {dates}" with "1-2" gives "A 1-2 B 1-2".
     */
    public static void replaceAllOccurancesOf(final String stringToReplace, final String newString, StringBuilder builder) {
        Pattern pat = Pattern.compile(stringToReplace);
        Matcher m = pat.matcher(builder);
        int from = 0;
        // find(from) resets the matcher, so after each replace it sees the builder's new length.
        while (m.find(from)) {
            int start = m.start();
            builder.replace(start, m.end(), newString);
            from = start + newString.length();
        }
    }

    /**
     * Drops the span when the range is negative or reversed, so an index of -1 from a failed
     * indexOf is skipped silently.
     */
    private static void setLightSpan(final Spannable spannable, final int start, final int end) {
        if (start >= 0 && start <= end) {
            spannable.setSpan(new TypefaceSpan("Roboto-Light.ttf"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The layout is inflated into this view itself after injection, so findViewById resolves its
     * children directly.
     */
    private void init() {
        EmiratesModule.getInstance().inject(this);
        inflate(getContext(), R.layout.panel_tier_status_view, this);
        mViewPager = (ViewPager) findViewById(R.id.panel_tierStatus_ViewPager);
        mTierMilesDetailTextView = (TextView) findViewById(R.id.panel_tierStatus_textView_totalText);
        mTierMilesMoreDetailsTextView = (TextView) findViewById(R.id.panel_tierStatus_textView_totalLabel);
        mPanelTierStatusTitleTextView = (TextView) findViewById(R.id.panel_tierStatus_textView_title);
        mPanelTierStatusSecondChanceTitle = (TextView) findViewById(R.id.panel_tierStatus_second_chance_title);
        mIoServiceCallTextView = (TextView) findViewById(R.id.panel_tierStatus_textView_ioMessage);
        mIoServiceCallTextView.setOnClickListener(onIOTextClickedListener);

        mTitleSeparator = findViewById(R.id.panel_tierStatus_seperator_title);
        mSecondChanceSeparator = findViewById(R.id.panel_tierStatus_seperator_secondChanse);

        // In layout previews the optional views stay visible; at runtime the help-line text,
        // second-chance title and both separators start hidden until their setters reveal them.
        if (!isInEditMode()) {
            mRobotoMediumTypeFace = TypefaceHelper.getTypeface(this.getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM);
            mIoServiceCallTextView.setVisibility(View.GONE);
            mPanelTierStatusSecondChanceTitle.setVisibility(View.GONE);
            mTitleSeparator.setVisibility(View.GONE);
            mSecondChanceSeparator.setVisibility(View.GONE);
        }
        TypefaceHelper.applyFont(this.getContext(), TypefaceHelper.EmiratesFonts.EMIRATES_MEDIUM, mPanelTierStatusTitleTextView);

    }

    public void setSecondChanceTitle(final String secondChanceTitle) {
        mPanelTierStatusSecondChanceTitle.setText(secondChanceTitle);
        mPanelTierStatusSecondChanceTitle.setVisibility(View.VISIBLE);
        mSecondChanceSeparator.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the list by reference; call before renderMonthViews.
     */
    public void setMonthModelsForMonths(final LinkedList<MonthViewDataModel> monthModelsForMonths) {
        this.mModelsForMonths = monthModelsForMonths;
    }

    public void setTitleString(final String title) {
        mPanelTierStatusTitleTextView.setText(title);
        mTitleSeparator.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh adapter over mModelsForMonths; the page first shown is picked in
     * instantiateItem by the model flagged as current month.
     */
    public void renderMonthViews(int firstIndex) {
        CustomPagerAdapter fragmentAdapter = new CustomPagerAdapter();
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setOnPageChangeListener(onPageChangeListener);
        mViewPager.setPageMargin(MARGIN_PIXELS_OF_PAGES);
    }

    /**
     * Unlike renderMonthViews, no page-change listener is attached, so scrolling here does not
     * notify the listener; the second-chance separator is shown with empty title text.
     */
    public void showEmptyPanel(final String title, final LinkedList modelsForMonths) {
        mModelsForMonths = modelsForMonths;
        CustomPagerAdapter fragmentAdapter = new CustomPagerAdapter();
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setPageMargin(MARGIN_PIXELS_OF_PAGES);
        setTitleString(title);
        setSecondChanceTitle(SPACE_STRING);

    }

    /**
     * tierMiles must parse as a double, or Double.valueOf throws NumberFormatException. If the
     * substituted text equals the summary key it is shown plain; otherwise the formatted number is
     * medium and the text around it light.
     */
    public void setTotalTierMiles(final String tierMiles, final String tierMilesString) {
        DecimalFormat formatter = new DecimalFormat(NUMBER_FORMAT_PATTERN);
        final String tierMilesMessage = tierMilesString.replace(TIER_MILES_PLACEHOLDER, formatter.format(Double.valueOf(tierMiles)));
        if (!tierMilesMessage.equalsIgnoreCase(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_SUMMARY_MESSAGE)) {
            // Example: template "You have {tier_miles} Tier Miles" with "25000" gives "You have
            // 25,000 Tier Miles"; startIndex is 9 and the medium span covers 9 to 15.
            int startIndex = tierMilesMessage.indexOf(formatter.format(Double.valueOf(tierMiles)));
            Spannable spannedString = new SpannableString(tierMilesMessage);
            spannedString.setSpan(new TypefaceSpan("Roboto-Light.ttf"), ZERO, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedString.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace), startIndex,
                    startIndex + formatter.format(Double.valueOf(tierMiles)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedString.setSpan(new TypefaceSpan("Roboto-Light.ttf"),
                    startIndex + formatter.format(Double.valueOf(tierMiles)).length(), tierMilesMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTierMilesDetailTextView.setText(spannedString);
        } else {
            mTierMilesDetailTextView.setText(tierMilesMessage);
        }

    }

    /**
     * Fills the details template with miles, dates and tier name, then styles each substituted
     * value medium, the tier name also in the tier's colour, and the gaps between them light.
     */
    public void setSecondMessageForNonIO(final String tierMiles, final String startingEndingDates, final TierType tierType,
            final String moreDetailsMessageFormat) {

        if (moreDetailsMessageFormat.equalsIgnoreCase(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW_SILVER)
                || moreDetailsMessageFormat.equalsIgnoreCase(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_RENEW_PLATINUM)
                || moreDetailsMessageFormat.equalsIgnoreCase(TRIDION_MY_ACCOUNT_TIER_SLIDER_TIER_DETAILS_MESSAGE_ACHIEVE)) {
            mTierMilesMoreDetailsTextView.setText(moreDetailsMessageFormat);
        } else {
            StringBuilder tierMilesFormatted = new StringBuilder(moreDetailsMessageFormat);
            DecimalFormat formatter = new DecimalFormat(NUMBER_FORMAT_PATTERN);
            String tierMilesValue = tierMiles;
            // Integer.valueOf rejects decimals such as "1.5" with NumberFormatException, a
            // subclass of IllegalArgumentException, so such values are kept unformatted.
            try {
                tierMilesValue = formatter.format(Integer.valueOf(tierMiles));
            } catch (IllegalArgumentException e) {
                // catch if formatting not possible
            }

            SpannableString startingEndingDatesFormatted = new SpannableString(startingEndingDates);
            replaceAllOccurancesOf(TIER_MILES_REGEXP, tierMilesValue.toString(), tierMilesFormatted);
            replaceAllOccurancesOf(DATES_REGEXP, startingEndingDates, tierMilesFormatted);
            replaceAllOccurancesOf(TIER_STATUS_REGEXP, tierType.getName(getContext()), tierMilesFormatted);

            String tierMilesFormattedMessage = tierMilesFormatted.toString();
            // Each index is the first occurrence of that value in the filled message, or -1 when
            // it is absent.
            int startIndexMiles = tierMilesFormattedMessage.indexOf(tierMilesValue);
            int startIndexDates = tierMilesFormattedMessage.indexOf(startingEndingDatesFormatted.toString());
            int startIndexStatus = tierMilesFormattedMessage.indexOf(tierType.getName(getContext()));

            SpannableString moreDetailsString = new SpannableString(tierMilesFormattedMessage);
            // A light span over the whole message is the base; the medium spans added later
            // overlay the values.
            setLightSpan(moreDetailsString, 0, moreDetailsString.length());

            // The gap spans follow the order status, dates, miles in this branch and miles, dates,
            // status in the else branch; setLightSpan drops any gap whose bounds come out
            // reversed.
            if (startIndexMiles > startIndexStatus) {
                moreDetailsString.setSpan(new TypefaceSpan("Roboto-Light.ttf"), startIndexMiles, moreDetailsString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (startIndexDates > 0) {
                    setLightSpan(moreDetailsString, startIndexStatus + tierType.getName(getContext()).length(), startIndexDates);
                }

                setLightSpan(moreDetailsString, startIndexDates + startingEndingDatesFormatted.length(), startIndexMiles);

                moreDetailsString.setSpan(new TypefaceSpan("Roboto-Light.ttf"), 0, startIndexStatus, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                moreDetailsString.setSpan(new TypefaceSpan("Roboto-Light.ttf"), 0, startIndexMiles, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (startIndexDates > 0) {
                    setLightSpan(moreDetailsString, startIndexMiles + tierMilesValue.length(), startIndexDates);
                }

                setLightSpan(moreDetailsString, startIndexDates + startingEndingDatesFormatted.length(), startIndexStatus);

                moreDetailsString.setSpan(new TypefaceSpan("Roboto-Light.ttf"), startIndexStatus + tierType.getName(getContext()).length(),
                        tierMilesFormattedMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            moreDetailsString.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace), startIndexMiles, startIndexMiles + tierMilesValue.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Dates get a medium span only when they were found.
            if (startIndexDates >= 0) {
                moreDetailsString.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace), startIndexDates,
                        startIndexDates + startingEndingDatesFormatted.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The tier name is the only value drawn in the tier's own colour.
            moreDetailsString.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace, tierType.getColor(getContext())), startIndexStatus,
                    startIndexStatus + tierType.getName(getContext()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTierMilesMoreDetailsTextView.setText(moreDetailsString);
        }

    }

    /**
     * Stores the number for help-line taps and substitutes it into {io_number}, or shows the text
     * alone when the number equals the phone key. Either way the panel switches to help-line mode,
     * hiding both miles texts and the details line.
     */
    public void setIOMessage(final String ioHelpLineNumber, final String ioMessageString) {
        mIOHelpLineNumber = ioHelpLineNumber;
        final String ioMessage = ioMessageString;
        StringBuilder ioMessageFormated = new StringBuilder(ioMessage);
        if (!mIOHelpLineNumber.equalsIgnoreCase(TRIDION_MY_ACCOUNT_EK_TIER_SLIDER_VC_IO_TIER_MESSAGE_UNDER_SLIDER_PHONE_NO)) {
            replaceAllOccurancesOf(IO_NUMBER_PLACEHOLDER, mIOHelpLineNumber, ioMessageFormated);
            String ioFormatedMessageString = ioMessageFormated.toString();
            SpannableString ioFormatedMessage = new SpannableString(ioFormatedMessageString);
            // Example: "Call {io_number} for help" with "800 123" gives a light red "Call " and a
            // medium red "800 123 for help", since the medium span runs to the end.
            int startIndexIO = ioFormatedMessageString.indexOf(mIOHelpLineNumber);

            ioFormatedMessage.setSpan(new CustomFontTypeSpan("Roboto-Light.ttf", getResources().getColor(R.color.tier_status_viewer_miles_ioService_red)), 0,
                    startIndexIO, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ioFormatedMessage.setSpan(
                    new CustomFontTypeSpan(mRobotoMediumTypeFace, getResources().getColor(R.color.tier_status_viewer_miles_ioService_red)),
                    startIndexIO, ioFormatedMessageString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mIoServiceCallTextView.setText(ioFormatedMessage);
        } else {
            mIoServiceCallTextView.setText(mIOHelpLineNumber);
        }
        mIoServiceCallTextView.setVisibility(View.VISIBLE);
        mTierMilesMoreDetailsTextView.setVisibility(View.GONE);
        mTierMilesDetailTextView.setVisibility(View.GONE);
        View lineTierDetails = (View) this.findViewById(R.id.panel_tierStatus_view_lineTierDetails);
        lineTierDetails.setVisibility(View.GONE);
    }

    public void setOnTierStatusListener(final TierStatusOverviewListener listener) {
        mTierStatusListener = listener;

    }

    /**
     * Each page is a TierStatusMonthView created for its position; the view itself is the key
     * object handed back to the pager and removed on destroy.
     */
    class CustomPagerAdapter extends PagerAdapter {
        float mPageWidth = 0f;

        @Override
        public int getCount() {
            return mModelsForMonths.size();
        }

        /**
         * PagerAdapter's default width is 1.0, so each page is 1/13, about 0.077 of the pager
         * width, letting thirteen months show side by side; the value is cached after the first
         * call.
         */
        @Override
        public float getPageWidth(final int position) {
            if (mPageWidth == 0f) {
                mPageWidth = super.getPageWidth(position) / NUMBER_OF_MONTHS_DISPLAYED;
            }
            return mPageWidth;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // A null model still yields a month view, but with no tag, data or click listener, so
            // it cannot be tapped.
            MonthViewDataModel currentModel = mModelsForMonths.get(position);
            TierStatusMonthView container1 = new TierStatusMonthView(getContext());

            if (currentModel != null) {
                container1.setTag(position);
                container1.setData(currentModel);
                container1.setOnClickListener(onMonthViewClicked);
                // Moves the pager to the current month as soon as that page is built.
                if (currentModel.isSetAsCurrentMonth()) {
                    mViewPager.setCurrentItem(position);

                }
            }
            container.addView(container1);
            return container1;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object arg1) {
            return view == (TierStatusMonthView) arg1;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {

            container.removeView((TierStatusMonthView) object);

        }

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * miles is the tapped month model's miles string; phoneNumber is the number last passed to
     * setIOMessage.
     */
    public interface TierStatusOverviewListener {
        void onMonthViewClicked(TierStatusMonthView tierStatusMonthView, SliderItnDTO.ItineraryMonth itineraryMonth, String miles);

        void onMonthsScrolled(int scrollPosition);

        void onIOServiceAssistanceClicked(String phoneNumber);
    }

}
