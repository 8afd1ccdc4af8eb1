/*
 * Custom LinearLayout that shows one flight search result row: setSearchResultItemInfo fills the
 * header for a single journey, and setSearchResultItemInfoMulti fills the multi-city variant. The
 * header shows times, the next-day star, stops, duration, price or miles, passengers and the
 * lowest-fare tag. Every child view is looked up by id on each call, so the row's layout must be
 * inflated before any setter runs. setChildView places a FareFamiliesPanel inside the row and
 * registers a global layout listener. That listener and the isRecalculated flag let the row height
 * wrap the panel when it shows. The attach and detach callbacks take the listener off and put it
 * back. Expansion state and the open or close icon are kept separately, through changeExpandStatus
 * and toggleOpenIcon.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlightOption;
import com.quamevik.emirates.presentation.custom.module.FareFamiliesPanel;

import java.util.ArrayList;
import java.util.List;

public class BookFlightSearchResultViewGroup extends LinearLayout {

    /**
     * Kept from whichever constructor ran; used to format currency and to create the text views
     * added in showCabinMessage.
     */
    private Context mContext;

    public BookFlightSearchResultViewGroup(Context context) {
        super(context);
        mContext = context;
    }

    public BookFlightSearchResultViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BookFlightSearchResultViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Used by formatTime to join the hour and minute halves.
     */
    private static final String CONNECTION       = ":";
    private static final String EMPTY_STRING     = "";
                        public static final String EMPTY               = "";
                        public static final String SPACE               = " ";
    public static        String WHITE_SPACE      = SPACE;
    public static        String WHITE_SPACE_PATTERN = "\\s+";
    private static final int    ZERO             = 0;
    private static final int    ONE              = 1;
    private static final int    TWO              = 2;
    private static final int    FOUR             = 4;


    /**
     * Written only by setMultiCityMode and read only through isMultiCityMode.
     */
    private boolean mMultiMode;

    /**
     * Flipped by changeExpandStatus and starts false, so a new row reports itself collapsed.
     */
    private boolean mExpanding;

    public boolean isGroupExpanded() {
        return mExpanding;
    }

    private FareFamiliesPanel mChildView;

    public FareFamiliesPanel getChildView() {
        return mChildView;
    }

    private LinearLayout mGroupPanel;


    /* (non-Javadoc)
     * @see android.view.View#onFinishInflate()
     */
    @Override
    protected void onFinishInflate() {

        // Super must run first so the inflated children exist before the 'from' and miles labels
        // are looked up and given text from the helper's keyed string lookup.
        super.onFinishInflate();

        ((TextView)findViewById(R.id.search_result_text_view__item_from)).setText(TridionHelper.getTridionString("FL_from.Text"));
        ((TextView)findViewById(R.id.search_result_item_text_view_currency_miles)).setText(TridionHelper.getTridionString("FL_Miles.Text"));

    }

    /**
     * Each call adds the given panel to the fare families holder and registers the layout listener
     * on the panel's tree observer; the panel must not already have a parent, or addView throws
     * IllegalStateException.
     */
    public void setChildView(FareFamiliesPanel fareFamiliesPanel) {
        mChildView = fareFamiliesPanel;
        mHolder = (LinearLayout) findViewById(R.id.fare_families_holder);
        mHolder.addView(fareFamiliesPanel);
        mChildView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalChangeListener);
        mHeader = findViewById(R.id.row_item_panel_header);
    }

    /**
     * True between a detach and the next attach, so onAttachedToWindow re-adds the listener only
     * after onDetachedFromWindow has removed it.
     */
    private boolean mLayoutListenerRemoved;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null mChildView means setChildView never ran, so no listener was registered and none
        // is restored.
        if (mLayoutListenerRemoved && mChildView != null) {
            getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalChangeListener);
            mLayoutListenerRemoved = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is taken off while the row is detached, and the flag records that for the
        // next attach.
        if (mChildView != null) {
            getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalChangeListener);
            mLayoutListenerRemoved = true;
        }
        super.onDetachedFromWindow();
    }

    public void changeExpandStatus() {
        mExpanding = !mExpanding;
    }

    public List<Integer> mGroundSegments = new ArrayList<Integer>();
    private int mViewHeight;

    public void closeChildView() {
    }

    /**
     * Inserts a colon after the first two characters of a four-character time, e.g. "0930" gives
     * "09:30"; an empty string or any other length gives an empty string, e.g. "930" gives "".
     */
    public static String formatTime(String string) {
        String result = EMPTY_STRING;
        if(!EMPTY_STRING.equalsIgnoreCase(string) && string.length() == FOUR){
            String preffi = string.substring(ZERO, TWO);
            String suffi = string.substring(TWO, string.length());
            result = preffi +CONNECTION+suffi;
        }
        return result;
    }

    /**
     * Fills the header for a single-journey result: times through formatTime, the star sign, the
     * stop count and label, the split duration, price or miles, the passenger count and label, and
     * the lowest-fare tag.
     */
    public void setSearchResultItemInfo(String duration, String departureTime,
            String destinationTime, int stopNumber, int paxNumber,
            String currency, double price, boolean isLowestFare, String depDate, String arrDate, FlightOption option) {
        getDepartureTimeTextView().setText(formatTime(departureTime));
        getDestinationTimeTextView().setText(formatTime(destinationTime));
        getStopNumberTextView().setText(stopNumber + EMPTY);

        int number = FareBrandingUtils.getNumberOfDate("yyyy/MM/dd", depDate, arrDate);
        // A positive count from getNumberOfDate for the two yyyy/MM/dd dates shows the star sign;
        // zero or less makes it INVISIBLE, which keeps its space in the layout.
        if(number >0)
            getStarSignTextView().setVisibility(View.VISIBLE);
        else
            getStarSignTextView().setVisibility(View.INVISIBLE);

        // Exactly one stop uses the singular label key and more than one uses the plural; both set
        // the header's minimum height from a dimension. Zero or negative counts hide both stop
        // views with INVISIBLE and drop the minimum height to zero.
        if(stopNumber == 1){
            getStopNumberTextTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setText(stopNumber + EMPTY);
            getStopNumberTextTextView().setText(TridionHelper.getTridionString("FL_stop.text"));
            getLayoutHeader().setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.searchresult_viewgroup_minheight));
        }else if(stopNumber > 1){
            getStopNumberTextTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setText(stopNumber + EMPTY);
            getStopNumberTextTextView().setText(TridionHelper.getTridionString("FL_stops.text"));
            getLayoutHeader().setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.searchresult_viewgroup_minheight));
        }else{
            getStopNumberTextTextView().setVisibility(View.INVISIBLE);
            getStopNumberTextView().setVisibility(View.INVISIBLE);
            getLayoutHeader().setMinimumHeight(ZERO);
        }

        // The array must have at least four entries with a numeric third one, since
        // setDurationTextView reads indexes 0 to 3 and parses index 2.
        String[] DURATION = FareBrandingUtils.getDurationTextArr(duration);

        setDurationTextView(DURATION);

        // By miles, the fare and tax come from the option's lowest fare and tax; otherwise the
        // given price is formatted through FareBrandingUtils with the context.
        if (FareBrandingUtils.isSearchByMiles())
            setMilesAndTax(option, currency);
        else
            setCurrencyAndPrice(currency, FareBrandingUtils.formatCurrency(mContext, price));

        getPaxNumberTextView().setText(String.valueOf(paxNumber));

        // Exactly one passenger takes the singular text; zero or more than one take the plural.
        if (paxNumber == 1) {
            getPaxTextTextView().setText(TridionHelper.getTridionString("FL_Common.One.Passenger.Text"));
        } else {
            getPaxTextTextView().setText(TridionHelper.getTridionString("FL_Common.Passengers.Text"));
        }

        // INVISIBLE rather than GONE keeps the tag's space in the layout when this is not the
        // lowest fare.
        if (isLowestFare) {
            getLowestFareTextView().setVisibility(View.VISIBLE);
        } else {
            getLowestFareTextView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the price block with the miles block: the 'from' label and price layout go GONE,
     * and the miles and tax layouts become visible. The fare and tax are formatted through
     * formatCurrency, and the tax currency follows a plus sign, e.g. "USD" is shown as "+ USD".
     */
    private void setMilesAndTax(FlightOption option, String currency) {
        findViewById(R.id.search_result_text_view__item_from).setVisibility(View.GONE);
        findViewById(R.id.search_result_linearLayout_price).setVisibility(View.GONE);
        findViewById(R.id.search_result_linearLayout_price_miles).setVisibility(View.VISIBLE);
        findViewById(R.id.search_result_linearLayout_tax_miles).setVisibility(View.VISIBLE);

        getMilesTextView().setText(String.valueOf(FareBrandingUtils.formatCurrency(mContext, option.getLowestOptionFare())));
        getTaxTextView().setText(FareBrandingUtils.formatCurrency(mContext, option.getLowestOptionTax()));
        getTaxCurrencyTextView().setText("+ " + currency);

        View paxView = findViewById(R.id.search_result_item_text_view_pax_number);
        // The passenger count and label must sit in a RelativeLayout for this cast to work; the
        // BELOW rule moves them under the tax block, and setLayoutParams applies the change.
        RelativeLayout.LayoutParams paxParams = (RelativeLayout.LayoutParams) paxView.getLayoutParams();
        paxParams.addRule(RelativeLayout.BELOW, R.id.search_result_linearLayout_tax_miles);
        paxView.setLayoutParams(paxParams);

        View passengerView = findViewById(R.id.search_result_item_text_view_pax);
        RelativeLayout.LayoutParams passengerParams = (RelativeLayout.LayoutParams) passengerView.getLayoutParams();
        passengerParams.addRule(RelativeLayout.BELOW, R.id.search_result_linearLayout_tax_miles);
        passengerView.setLayoutParams(passengerParams);
    }

    private TextView getTaxTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_tax_price);
    }

    private TextView getTaxCurrencyTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_tax_currency);
    }

    private TextView getMilesTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_price_miles);
    }

    /**
     * Only sets the text; the price block's visibility stays as the layout or earlier calls left
     * it.
     */
    private void setCurrencyAndPrice(String currency, String price) {
        getCurrencyTextView().setText(currency);
        getPriceTextView().setText(price);
    }

    /**
     * True shows the close icon and false the open one; it does not read the expand state, so the
     * caller must pass the right value.
     */
    public void toggleOpenIcon(boolean toggle) {
        if (toggle) {
            getOpenIcon().setImageResource(R.drawable.icn_close_red);
        } else {
            getOpenIcon().setImageResource(R.drawable.icn_open_red);
        }
    }

    private ImageView getOpenIcon() {
        return (ImageView) findViewById(R.id.search_result_item_icn_open_red);
    }

    private TextView getDepartureTimeTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_departure_time);
    }

    private TextView getDestinationTimeTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_destination_time);
    }

    private TextView getStopNumberTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_stop_number);
    }

    private ViewGroup getLayoutHeader() {
        return (ViewGroup) findViewById(R.id.search_result_linearLayout_header);
    }

    private TextView getStopNumberTextTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_stop_text);
    }

    private TextView getCurrencyTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_currency);
    }

    private TextView getPriceTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_price);
    }

    private TextView getLowestFareTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_lowest_fare);
    }

    private RelativeLayout getBrandColorRelativeLayout() {
        return (RelativeLayout) findViewById(R.id.search_result_relativeLayout_brand_color);
    }

    private TextView getPaxNumberTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_pax_number);
    }

    private TextView getPaxTextTextView() {
        return (TextView) findViewById(R.id.search_result_item_text_view_pax);
    }

    /**
     * Returns the row panel's last laid-out height, which is 0 before the first layout pass.
     */
    public int getHeightGroup() {

        mGroupPanel = (LinearLayout) findViewById(R.id.search_result_row_item_panel);
        return mGroupPanel.getHeight();

    }

    private TextView getStarSignTextView() {
        return (TextView) findViewById(R.id.search_result_text_view_star_sign);
    }

    private LinearLayout getDurationTextView(){
        return (LinearLayout)findViewById(R.id.search_result_item_duration);
    }

    /**
     * Entries are hour value, hour label, minute value and minute label, in that order. A minute
     * value of 0 or less hides both minute views with GONE, e.g. ["5","h","0","min"] shows only
     * "5" and "h". A non-numeric third entry makes parseInt throw NumberFormatException.
     */
    private void setDurationTextView(String[] durTextArr) {
         TextView hourTextView = (TextView) findViewById(R.id.search_result_item_text_view_hour);
         TextView hourTextViewlabel = (TextView) findViewById(R.id.search_result_item_text_view_hour_label);
         TextView minTextView = (TextView) findViewById(R.id.search_result_item_text_view_minute);
         TextView minTextViewlabel= (TextView) findViewById(R.id.search_result_item_text_view_minute_label);

         hourTextView.setText(durTextArr[0]);
         hourTextViewlabel.setText(durTextArr[1]);

         int min = Integer.parseInt(durTextArr[2]);
         if (min > 0) {
            minTextView.setText(durTextArr[2]);
            minTextViewlabel.setText(durTextArr[3]);
            minTextView.setVisibility(View.VISIBLE);
            minTextViewlabel.setVisibility(View.VISIBLE);
         } else {
             minTextView.setVisibility(View.GONE);
             minTextViewlabel.setVisibility(View.GONE);
         }
    }

    /**
     * brandColor is a packed ARGB colour int, as setBackgroundColor expects, not a resource id.
     */
    public void setSelectedBrandColor(int brandColor) {

        getBrandColorRelativeLayout().setBackgroundColor(brandColor);
    }

    public boolean isMultiCityMode() {
        return mMultiMode;
    }

    /**
     * Sets the lowest-fare tag text from the helper's keyed lookup whatever the mode, then stores
     * the flag.
     */
    public void setMultiCityMode(boolean multiMode) {
        TextView lowfareTextView = (TextView) findViewById(R.id.search_result_item_text_view_lowest_fare);
        lowfareTextView.setText(TridionHelper.getTridionString("FL_SearchResults.LowestPrice.Text"));
        mMultiMode = multiMode;
    }

    public TextView getMultiItemDuration() {

        return (TextView) findViewById(R.id.search_result_multi_text_view_duration);
    }

    /**
     * Times, the star sign and stops are set as in setSearchResultItemInfo, except that a stop
     * count of zero or less uses GONE so the stop views take no space. The price, currency,
     * lowest-fare tag, 'from' label and split duration block are then all set to GONE in favour of
     * the single multi duration text.
     */
    public void setSearchResultItemInfoMulti(String duration, String departureTime,
            String destinationTime, int stopNumber, String depDate, String arrDate) {
        getDepartureTimeTextView().setText(formatTime(departureTime));
        getDestinationTimeTextView().setText(formatTime(destinationTime));
        getStopNumberTextView().setText(stopNumber + EMPTY);
        int number = FareBrandingUtils.getNumberOfDate("yyyy/MM/dd", depDate, arrDate);

        if(number > 0)
            getStarSignTextView().setVisibility(View.VISIBLE);
        else
            getStarSignTextView().setVisibility(View.INVISIBLE);

        if(stopNumber == 1){

            getStopNumberTextTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setText(stopNumber + EMPTY);

            getStopNumberTextTextView().setText(TridionHelper.getTridionString("FL_stop.text"));
            getLayoutHeader().setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.searchresult_viewgroup_minheight));

        }else if(stopNumber > 1){

            getStopNumberTextTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setVisibility(View.VISIBLE);
            getStopNumberTextView().setText(stopNumber + EMPTY);
            getStopNumberTextTextView().setText(TridionHelper.getTridionString("FL_stops.text"));
            getLayoutHeader().setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.searchresult_viewgroup_minheight));

        }else{

            getStopNumberTextTextView().setVisibility(View.GONE);
            getStopNumberTextView().setVisibility(View.GONE);

            getLayoutHeader().setMinimumHeight(ZERO);

        }


        ((TextView) findViewById(R.id.search_result_text_view__item_from)).setVisibility(View.GONE);
        getLowestFareTextView().setVisibility(View.GONE);
        getPriceTextView().setVisibility(View.GONE);
        getCurrencyTextView().setVisibility(View.GONE);
        getDurationTextView().setVisibility(View.GONE);
        // Splits on a single space; with no second part, or one starting with "0min", only the
        // first part is shown. For example "7h 0min" shows "7h", while "7h 25min" and "7h 05min"
        // show the whole string.
        String[] str = duration.split(SPACE);
        if (str.length == 1 || str[1].startsWith(PREFIX_ZERO_MINUTES))
        	{
            	getMultiItemDuration().setText(str[0]);
        	}
        else
        {
        	getMultiItemDuration().setText(duration);
        }
        getMultiItemDuration().setVisibility(View.VISIBLE);
    }

        /**
         * The prefix setSearchResultItemInfoMulti checks to drop a zero-minute part from the
         * duration.
         */
        public static final String PREFIX_ZERO_MINUTES = "0min";
        public static final String PLUS_SIGN_AND_SPACE = "+ ";
        public static final String AMPERSANDS = "&";

        private Drawable[] mFintailArray;

        public Drawable[] getFintailArray() {
            return mFintailArray;
        }

        public void setFintailArray(Drawable[] fintailArray) {
            mFintailArray = fintailArray;
        }

        private View mHeader;

        /**
         * When the panel becomes visible, the row height is set once to WRAP_CONTENT, so the row
         * fits header and panel and shrinks again when the panel is hidden. The flag stops the
         * next layout pass, triggered by setLayoutParams and requestLayout, from resizing again.
         * Hiding the panel with GONE clears the flag so the next showing recalculates. The row
         * must be attached, since getLayoutParams is used.
         */
        ViewTreeObserver.OnGlobalLayoutListener mOnGlobalChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass and reads mChildView without a null check, so
                // it must be registered only once setChildView has set the panel, as setChildView
                // and onAttachedToWindow both ensure. An INVISIBLE panel matches neither branch
                // and leaves the flag unchanged.
                if(mChildView.getVisibility() == View.GONE){
                    setRecalculated(false);
                }else if((mChildView.getVisibility() == View.VISIBLE) && (!isRecalculated())){
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                    setRecalculated(true);
                    requestLayout();
                }
            }
        };


    private LinearLayout mHolder;

    /**
     * When isEquals is true, adds one not-available text and ignores cabinNames. Otherwise a
     * non-empty list shows each distinct name once, in first-seen order, joined by "&" views. For
     * example ["Economy","Business","Economy"] adds "Economy", "&", "Business", and an empty list
     * adds nothing. Each call adds new child views to the holder.
     */
    public void showCabinMessage(boolean isEquals, List<String> cabinNames){

        LinearLayout cabinHolderLayout = (LinearLayout) findViewById(R.id.search_result_cabin_class_layout_holder);

        if(isEquals){

            cabinHolderLayout.setVisibility(View.VISIBLE);
            TextView tv = FareBrandingUtils.createTextView(mContext, TridionHelper.getTridionString("FL_SearchResults.NotAvailable.Text"));
            cabinHolderLayout.addView(tv);

        }else {

            if(cabinNames.size()>0){

                cabinHolderLayout.setVisibility(View.VISIBLE);

                List<String> newCabinList = removeDuplicateInList(cabinNames);

                String cabinName = newCabinList.get(0);

                TextView cabinTV = FareBrandingUtils.createTextView(mContext, cabinName);
                cabinHolderLayout.addView(cabinTV);

                // For non-null names the list has no duplicates by this point, so this is true
                // exactly when more than one name remains.
                boolean isDifferentCabin = isDifferValueInList(newCabinList);

                if (isDifferentCabin) {
                    for (int i = 1; i < newCabinList.size(); i++) {
                        String connections = AMPERSANDS;
                        TextView connectionTV = FareBrandingUtils.createTextView(mContext, connections);
                        cabinHolderLayout.addView(connectionTV);
                        String nextCabinName = newCabinList.get(i);
                        TextView nextCabinTV = FareBrandingUtils.createTextView(mContext, nextCabinName);
                        cabinHolderLayout.addView(nextCabinTV);
                    }
                }
            }
        }

    }

    /**
     * Keeps the first occurrence of each name in input order through a linear isExists scan, so
     * the cost grows with the square of the list length; a null entry never matches, so each one
     * is kept.
     */
    private List<String> removeDuplicateInList(List<String> cabinNames) {
        List<String> newList = new ArrayList<String>();
        for (String elem : cabinNames) {
            if (isExists(elem, newList) == false) {
                newList.add(elem);
            }
        }
        return newList;
    }

    public interface FlightViewClickListener {
        boolean onClick();
    }

        /**
         * Set by callers through setmHasFlightAvailable and starts false.
         */
        private boolean mHasFlightAvailable;

        public boolean hasFlightAvailable() {
            return mHasFlightAvailable;
        }

        public void setmHasFlightAvailable(boolean hasFlightAvailable) {
            mHasFlightAvailable = hasFlightAvailable;
        }

        /**
         * Calls equals on each non-null list element, so null elements are skipped and a null item
         * is never found.
         */
        private <T> boolean isExists(T item, List<T> list) {
             boolean isExists = false;
             for (T compareItem : list) {
                   if (compareItem != null && compareItem.equals(item)) {
                           isExists = true;
                           break;
                   }
             }
             return isExists;
         }

            /**
             * Shared with the global layout listener: true once the row height has been reset to
             * WRAP_CONTENT for the current showing of the panel.
             */
            private boolean isRecalculated = false;

            public boolean isRecalculated() {
                return this.isRecalculated;
            }

            public void setRecalculated(boolean isRecalculated) {
                this.isRecalculated = isRecalculated;
            }


            /**
             * The list must have at least one element, because index 0 is read unconditionally.
             * Returns true at the first entry that differs from the first, e.g. ["A","A","B"]
             * stops at index 2. Returns false when all entries match or there is only one.
             */
            private boolean isDifferValueInList(List<String> cabinNames) {
                boolean flag = true;
                String compare = cabinNames.get(0);

                for (int i = 1; i < cabinNames.size(); i++) {
                    if (!compare.equals(cabinNames.get(i))) {
                        return flag;
                    }
                }
                flag = false;
                return flag;
            }


            /**
             * Measures the row with UNSPECIFIED specs on both axes, so the result is the height
             * the content asks for with no parent limit; the current width is passed only as the
             * spec's size. The call replaces the row's measured size until the next layout pass,
             * and the height is also kept in mViewHeight.
             */
            public int getActualHeight() {
                int widthMeasure = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.UNSPECIFIED);
                int heightMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                measure(widthMeasure, heightMeasure);
                mViewHeight = getMeasuredHeight();

                return mViewHeight;
            }

}
