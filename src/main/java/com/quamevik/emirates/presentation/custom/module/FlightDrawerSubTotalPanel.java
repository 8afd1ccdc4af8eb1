/*
 * Drives the summary strip at the top of a flight drawer. It inflates a fixed layout once, keeps
 * references to its text and image views, and exposes setters that the caller uses to fill in the
 * leg label, airports, date and a price or miles subtotal. setFlightType picks the leg label, the
 * pull-bar gradient and the strip colour from a single colour resource id. The subtotal block
 * stays hidden until setSubTotalCurrencyPrice or setSubTotalMile runs. Those two methods share the
 * same pair of text views but swap their roles.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

public class FlightDrawerSubTotalPanel extends ViewWithSeparator {
	private TextView mFlightType;
	private TextView mDate;
	private TextView mSubTotalText;
	private TextView mApproxPrice;
	private TextView mApproxCurrency;
	private TextView mApproxTextOrPlusSign; // TextView for approx. or + sign
	private TextView mPriceOrMileText;
	private TextView mMileOrCurrency;
	private LinearLayout mSubTotalLayout;
	private LinearLayout mSubTotalInternalLayout;
	private ImageView mPullBar;
	private TextView mDeptAirport;
	private TextView mArrAirport;
	private TextView mMultiDepartureText;
	private LinearLayout mSubTotalLinearLayout;
	private ImageView mImgInfo;
	private static final String EXPLAIN_STRING = ":";
	/**
	 * Held so that init can pass it to inflate and the price setters can pass it to the currency
	 * formatter. Each constructor assigns it before calling init, since init would otherwise
	 * inflate with a null context.
	 */
	Context mContext;


    public FlightDrawerSubTotalPanel(Context context) {
		super(context);
        mContext = context;
		init();
	}

	public FlightDrawerSubTotalPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
        mContext = context;
		init();
	}

	public FlightDrawerSubTotalPanel(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        mContext = context;
		init();
	}

	/**
	 * Binds every view once after inflation. The subtotal container and the multi-departure text
	 * start hidden, so a fresh panel shows only the header until a subtotal or multi-departure
	 * text is set.
	 */
	private void init() {
		inflate(mContext, R.layout.flight_drawer_sub_total_layout, this);
		mFlightType = (TextView) findViewById(R.id.flight_drawer_text_view_departing_and_returning);
		mDate = (TextView) findViewById(R.id.flight_drawer_text_view_date);
		mSubTotalText = (TextView) findViewById(R.id.flight_drawer_text_view_subTotal);
		mPriceOrMileText = (TextView) findViewById(R.id.flight_drawer_text_view_subTotal_price_or_mile_text);
		mMileOrCurrency = (TextView) findViewById(R.id.flight_drawer_text_view_subTotal_mile_or_currency);
		mApproxPrice = (TextView) findViewById(R.id.flight_drawer_text_view_approx_price);
		mApproxCurrency = (TextView) findViewById(R.id.flight_drawer_text_view_approx_currency);
		mApproxTextOrPlusSign = (TextView) findViewById(R.id.flight_drawer_text_view_approx_or_plus_sign);
		mSubTotalLayout = (LinearLayout) findViewById(R.id.flight_drawer_panel_sub_total);
		mSubTotalInternalLayout = (LinearLayout) findViewById(R.id.flight_drawer_subTotal_relativeLayout_subTotal_container);
		mPullBar = (ImageView) findViewById(R.id.flight_drawer_sub_total_pullbar);
		mDeptAirport = (TextView) findViewById(R.id.flight_drawer_dept_airport);
		mArrAirport = (TextView) findViewById(R.id.flight_drawer_arr_airport);
		mSubTotalInternalLayout.setVisibility(View.GONE);
		mMultiDepartureText = (TextView) findViewById(R.id.flight_drawer_text_multi_departure);
		mMultiDepartureText.setVisibility(GONE);
		mImgInfo = (ImageView) findViewById(R.id.img_info);
	}

	/**
	 * id is a colour resource id that doubles as the leg selector. Matching ids set the localized
	 * leg label and the pull-bar gradient; for example, the outbound colour reuses the departing
	 * gradient and the inbound colour reuses the returning one. Any other id leaves the label and
	 * gradient unchanged but still becomes the strip background below.
	 */
	public void setFlightType(int id) {
		switch (id) {
		case R.color.flight_drawer_onward_background:

			mFlightType.setText(TridionHelper.getTridionString("FL_Onward"));
			mPullBar.setBackground(getResources().getDrawable(
					R.drawable.fd_pullbar_onward_gradient));
			break;
		case R.color.flight_drawer_departing_background:

			mFlightType.setText(TridionHelper
					.getTridionString("FL_Departing.Text"));
			mPullBar.setBackground(getResources().getDrawable(
					R.drawable.fd_pullbar_depart_gradient));
			break;
		case R.color.flight_drawer_returning_background:

			mFlightType.setText(TridionHelper
					.getTridionString("FL_Returning.Text"));
			mPullBar.setBackground(getResources().getDrawable(
					R.drawable.fd_pullbar_return_gradient));
			break;
		case R.color.flight_drawer_outbound_background:
			mFlightType
					.setText(TridionHelper
							.getTridionString("FL_SearchResults.LegVC.TopView.OutboundTrip"));
			mPullBar.setBackground(getResources().getDrawable(
					R.drawable.fd_pullbar_depart_gradient));
			break;
		case R.color.flight_drawer_inbound_background:
			mFlightType
					.setText(TridionHelper
							.getTridionString("FL_SearchResults.LegVC.TopView.InboundTrip"));
			mPullBar.setBackground(getResources().getDrawable(
					R.drawable.fd_pullbar_return_gradient));
			break;

		}
		mSubTotalLayout.setBackgroundColor(getResources().getColor(id));
		invalidate();
	}

	public void setDeptAirport(String text) {
		mDeptAirport.setText(text);
	}

	public void setArrAirport(String text) {
		mArrAirport.setText(text);
	}

	public void setDate(String text) {
		mDate.setText(text);
	}

	public void setCurrency(String currency) {
		mMileOrCurrency.setText(currency);
        
	}

	/**
	 * Formats the amount with the shared currency helper using mContext. In this mode
	 * mPriceOrMileText holds the amount, while setSubTotalMile reuses the same view for the miles
	 * label.
	 */
	public void setPrice(double price) {
		mPriceOrMileText.setText(FareBrandingUtils.formatCurrency(mContext, price));
	}

	public void setApproxCurrency(String currency) {
		mApproxCurrency.setText(currency);
	}

	public void setApproxPrice(double price) {
		mApproxPrice.setText(FareBrandingUtils.formatCurrency(mContext, price));
	}

	public void setApproxText(String text) {
		mApproxTextOrPlusSign.setText(text);
	}

	public void setSubTotalText(String text) {
		mSubTotalText.setText(text);
	}

	/**
	 * Currency mode reveals the subtotal block and picks the total or subtotal label from isTotal.
	 * It puts the currency in mMileOrCurrency and the bold formatted amount in mPriceOrMileText.
	 */
	public void setSubTotalCurrencyPrice(String curr, double price,
			boolean isTotal) {
		mSubTotalInternalLayout.setVisibility(View.VISIBLE);
		if (isTotal) {
			setSubTotalText(TridionHelper
					.getTridionString("FL_ReviewItinerary.Total.Text"));
		} else {
			setSubTotalText(TridionHelper
					.getTridionString("FL_SearchResults.SubTotal.Text"));
		}
		mPriceOrMileText.setTypeface(null, Typeface.BOLD);
		setCurrency(curr);
		setPrice(price);
	}

	public void setMultiDepartureText(String text) {
		mMultiDepartureText.setVisibility(VISIBLE);
		mMultiDepartureText.setText(text);
	}
	
	/**
	 * Hides and empties the text so that a later setMultiDepartureText starts from a blank view.
	 */
	public void clearMultiDepartureText(){
	    mMultiDepartureText.setVisibility(GONE);
	    mMultiDepartureText.setText("");	    
	}

	/**
	 * Miles mode swaps the roles used by setSubTotalCurrencyPrice. The bold mile count goes into
	 * mMileOrCurrency and the localized miles label goes into mPriceOrMileText.
	 */
	public void setSubTotalMile(String mile, boolean isTotal) {
		mSubTotalInternalLayout.setVisibility(View.VISIBLE);
		if (isTotal) {
			setSubTotalText(TridionHelper
					.getTridionString("FL_ReviewItinerary.Total.Text"));
		} else {
			setSubTotalText(TridionHelper
					.getTridionString("FL_SearchResults.SubTotal.Text"));
		}
		mMileOrCurrency.setText(mile);
		mMileOrCurrency.setTypeface(null, Typeface.BOLD);
		mPriceOrMileText.setText(TridionHelper
				.getTridionString("FL_Miles.Text"));
	}

	/**
	 * Fills the approx currency and amount without touching the approx-or-plus view, which keeps
	 * whatever setApproxText last wrote there.
	 */
	public void setSubTotalMileTax(String curr, double price) {
		setApproxCurrency(curr);
		setApproxPrice(price);
	}

	public void setApproxCurrencyPrice(String curr, double price) {
		setApproxText(TridionHelper.getTridionString("FL_SearchResult.Approx.Text"));
		setApproxCurrency(curr);
		setApproxPrice(price);
	}

	/**
	 * Clears the three approx views by emptying their text rather than by changing their
	 * visibility.
	 */
	public void hideApproxCurrencyPrice() {
		setApproxText("");
		setApproxCurrency("");
		mApproxPrice.setText("");
	}

	/**
	 * Both leg-specific date setters write the same date view, so the panel shows one date at a
	 * time.
	 */
	public void setDepartingFlightDate(String date) {
		setDate(date);
	}

	public void setReturningFlightDate(String date) {
		setDate(date);
	}

	public LinearLayout getSubTotalInternalLayout() {
		return mSubTotalInternalLayout;
	}

	/**
	 * Looks up the same view held in mPriceOrMileText: the amount in currency mode, or the miles
	 * label in miles mode.
	 */
	public View getTotalTextView()
	{
		return findViewById(R.id.flight_drawer_text_view_subTotal_price_or_mile_text);
	}

	/**
	 * Changes only the chevron icon, which points down here and up in openPanel. The layout and
	 * visibility stay as they are.
	 */
	public void closePanel()
	{
		mPullBar.setImageResource(R.drawable.icn_chevron_pull_down);
	}

	public void openPanel()
	{
		mPullBar.setImageResource(R.drawable.icn_chevron_pull_up);
	}

	/**
	 * Hides the info icon next to the currency with GONE, so it also gives up its space;
	 * showCurrencyInfoImage brings it back.
	 */
	public void hideCurrencyInfoImage() {
		mImgInfo.setVisibility(View.GONE);
		
	}

	public void showCurrencyInfoImage() {
		mImgInfo.setVisibility(View.VISIBLE);
		
	}
}
