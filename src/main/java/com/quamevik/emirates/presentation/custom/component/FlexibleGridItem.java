/*
 * One cell of a fare grid, used either as a date header through `setHeader` or as a fare cell
 * through `setItemData`. A fare cell shows the currency and a rounded fare, or a miles amount plus
 * tax when paying with miles, and can show a lowest-fare marker. An unavailable fare hides the
 * fare container and shows the raw fare value instead. Tapping the fare container passes the data
 * last given to `setItemData` to the `FlexibleGridItemListener`. Every constructor stores the
 * context before `init` inflates the layout and looks up the views.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlexiFlight;

import java.text.DecimalFormat;

/**
 * Structure & component of Single grid item.
 */
public class FlexibleGridItem extends RelativeLayout {


    /**
     * FlexibleGridItem Listener
     */
    public interface FlexibleGridItemListener {
        /**
         * Callback to notify of the particular flexible grid item selected event
         *
         * @param data data
         */
        void onGridItemSelected(FlexiFlight data);
    }

    private RelativeLayout mFareContainer;
    private View mDateContainer;
    private View mInnerWrapper;
    private ImageView mLowestFare;
    private Context mContext;

    public TextView mNotAvailable;
    public TextView mCurrency;
    public TextView mDate;
    public TextView mDeparting;
    public TextView mReturning;
    public TextView mDate2;
    public TextView mFare;
    public TextView mTax;
    public TextView mFrom;

    private FlexibleGridItemListener mListener;
    private FlexiFlight mCellData;
    private DecimalFormat mDecimalFormat;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private boolean mIsLastItem;

    /**
     * Both localized labels are fetched once in `init` and reused for every `setItemData` call.
     */
    private String mFromStr;
    private String mMileStr;

    private static final String PLUS_SIGN = " + ";
    private static final String NEW_LINE = "<br>";
    private static final String EMPTY_STRING = "";
    private static final String WHITE_SPACE = " ";
    private static final String BOLD_OPEN = "<b>";
    private static final String BOLD_CLOSE = "</b>";

    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;

    private void init() {
        inflate(mContext, R.layout.flexible_grid_item, this);

        // With the decimal separator hidden for whole numbers, a value such as 1250.0 prints
        // without a trailing separator. Grouping follows the default locale's pattern, for example
        // "1,250".
        mDecimalFormat = new DecimalFormat();
        mDecimalFormat.setDecimalSeparatorAlwaysShown(false);

        mInnerWrapper = findViewById(R.id.grid_item_inner_wraper);
        mDateContainer = findViewById(R.id.grid_item_date_container);
        mFareContainer = (RelativeLayout) findViewById(R.id.grid_item_fare_container);
        mFareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `setItemListener` must be called before the container is tapped. The callback
                // receives whatever `setItemData` last stored.
                mListener.onGridItemSelected(mCellData);
            }
        });

        mDeparting = (TextView) findViewById(R.id.tv_departing);
        mReturning = (TextView) findViewById(R.id.tv_returning);
        mDate = (TextView) findViewById(R.id.grid_item_date);
        mDate2 = (TextView) findViewById(R.id.grid_item_date_2);
        mFrom = (TextView) findViewById(R.id.grid_item_from);
        mCurrency = (TextView) findViewById(R.id.grid_item_currency);
        mFare = (TextView) findViewById(R.id.grid_item_fare);
        mTax = (TextView) findViewById(R.id.grid_item_tax);
        mLowestFare = (ImageView) findViewById(R.id.grid_item_lowest_fare);
        mNotAvailable = (TextView) findViewById(R.id.grid_item_na);
        mFromStr = TridionHelper.getTridionString("myTrips.bookedtrip.flightsummary.from");
        mMileStr = TridionHelper.getTridionString("FL_Miles.Text");
    }

    public FlexibleGridItem(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FlexibleGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FlexibleGridItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public boolean isLastItem() {
        return mIsLastItem;
    }

    public void setLastItem(boolean value) {
        mIsLastItem = value;
    }

    /**
     * Set selected source
     *
     * @param isSelected whether the item is shown as selected
     */
    public void setItemSelected(boolean isSelected) {
        if (isSelected) {
            mInnerWrapper.setBackground(getResources().getDrawable(R.drawable.flexible_grid_item_selected));
        } else {
            mInnerWrapper.setBackground(null);
        }
    }

    /**
     * Set grid item header
     *
     * @param header header
     */
    public void setHeader(String header) {
        mFareContainer.setVisibility(GONE);
        mDateContainer.setVisibility(VISIBLE);
        // A non-empty header is split on "-", and parts 1 and 2 become the two date lines while
        // part 0 is dropped. For example, "a-b-c" shows "b" and "c". A header with fewer than
        // three parts throws `ArrayIndexOutOfBoundsException`.
        if (!EMPTY_STRING.equals(header)) {
            String[] dateArray = header.split("-");
            findViewById(R.id.grid_item_first).setVisibility(GONE);
            mDate.setText(dateArray[1]);
            mDate2.setText(dateArray[2]);
        } else {
            // An empty header marks the first cell. It shows the departing and returning labels
            // and hides the date container.
            mDeparting.setText(TridionHelper.getTridionString("FL_Departing.Text"));
            mReturning.setText(TridionHelper.getTridionString("FL_Returning.Text"));
            findViewById(R.id.grid_item_first).setVisibility(VISIBLE);
            mDateContainer.setVisibility(GONE);
        }
    }

    /**
     * Sets data
     *
     * @param data flight fare data shown in this cell
     */
    public void setItemData(FlexiFlight data) {
        mCellData = data;
        // The fare text is parsed to a double and rounded with `FareBrandingUtils.roundUp` before
        // both the availability check and formatting.
        double fareNoDecimal = FareBrandingUtils.roundUp(FareBrandingUtils.parseDouble(data.getFare()));
        // The fare counts as shown only if the flag is set and the rounded value is above zero.
        // Zero or a negative value falls through to the not-available branch.
        if (data.isFareAvailable() && (fareNoDecimal > 0)) {
            if (data.isLowestFareInd()) {
                mLowestFare.setVisibility(VISIBLE);
            } else {
                mLowestFare.setVisibility(GONE);
            }

            String fareString = mDecimalFormat.format(fareNoDecimal);
            // When paying with miles, the views swap roles. The miles amount and its label go into
            // `mTax` on two HTML lines, and the tax goes into `mFare` in bold.
            if (data.isPayWidthMiles()) {
                mFrom.setText(mFromStr);
                mCurrency.setTypeface(null, Typeface.BOLD);
                mCurrency.setText(data.getCurrencyCode());
                // " + " is appended to the miles label only when a tax amount follows it.
                String mileStr = data.getTax() == ZERO ? mMileStr : mMileStr + PLUS_SIGN;
                mTax.setVisibility(VISIBLE);
                mTax.setText(Html.fromHtml(fareString + NEW_LINE + mileStr));
                if (data.getTax() > 0) {
                    String taxStr = mDecimalFormat.format(data.getTax());
                    // Long tax strings get a smaller text size. For example, "12,345,678.9" has 12
                    // characters and gets 12 sp, while "1,250" gets 13 sp. A zero tax leaves
                    // `mFare`'s text unchanged.
                    if (taxStr.length() >= 11) {
                        mFare.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    } else {
                        mFare.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    }
                    mFare.setText(Html.fromHtml(BOLD_OPEN + taxStr + BOLD_CLOSE));
                }
            } else {
                mFrom.setText(mFromStr);
                mCurrency.setText(data.getCurrencyCode());
                mFare.setText(fareString);
            }
        } else {
            // The raw fare value from the data is shown as text in place of the hidden fare
            // container.
            mFareContainer.setVisibility(GONE);
            mNotAvailable.setVisibility(VISIBLE);
            mNotAvailable.setText(String.valueOf(data.getFare()));
        }
    }

    /**
     * Update container height
     *
     * @param height height
     */
    public void updateItemHeight(int height) {
        // `LayoutParams` here resolves to `RelativeLayout.LayoutParams` because this class extends
        // `RelativeLayout`. The cast therefore requires the wrapper's parent in the layout to be a
        // `RelativeLayout`.
        LayoutParams params = (LayoutParams) mInnerWrapper.getLayoutParams();
        params.height = height;
        mInnerWrapper.setLayoutParams(params);

        RelativeLayout firstWrapper = (RelativeLayout) findViewById(R.id.grid_item_first);
        LayoutParams firstParams = (LayoutParams) firstWrapper.getLayoutParams();
        // The first-cell wrapper copies both dimensions, so header and fare cells in a row share
        // the same size.
        firstParams.width = params.width;
        firstParams.height = params.height;
        firstWrapper.setLayoutParams(firstParams);
    }

    /**
     * Set FlexibleGridItem Listener
     *
     * @param listener listener
     */
    public void setItemListener(FlexibleGridItemListener listener) {
        mListener = listener;
    }


}
