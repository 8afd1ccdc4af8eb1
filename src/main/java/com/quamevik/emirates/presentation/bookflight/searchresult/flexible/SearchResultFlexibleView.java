/*
 * Custom RelativeLayout showing the flexible fare grid, a drawer with the search summary, a
 * disclaimer and alert texts. onFinishInflate binds child views and localized strings from
 * TridionHelper; the caller then fills one of two grids with initReturnGrid or initOneWayGrid,
 * each hiding the other grid, splitting cells into header and fare cells, binding flights by
 * position and preselecting the middle fare cell. Touching a fare cell moves the single selection
 * held in mSelectedItem and forwards the flight and the shared progress dialog to the
 * ViewListener. updateAllItemHeight equalizes cell heights once the last cell is reached, with
 * mMaxItemHeight as the running maximum.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.flexible;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlexiFlight;
import com.quamevik.emirates.presentation.custom.component.ActionBarAcceptModify;
import com.quamevik.emirates.presentation.custom.component.FlexibleGridItem;
import com.quamevik.emirates.presentation.custom.module.FlexibleSearchResultFlightDrawer;

import java.util.ArrayList;
import java.util.List;

/**
 * The View for the Flexible Search Result Activity. It has the following
 * Responsibilities:
 * <ol>
 * <li>Displays Flexible Grids</li>
 * <li>Displays configuration of the user's last search</li>
 * <li>Displays a Terms and Conditions Statement</li>
 * </ol>
 */
public class SearchResultFlexibleView extends RelativeLayout {
	/**
	 * Implemented by the screen's owner and set via setViewListener; it must be set before the
	 * user touches close or a fare cell, since both call it without a null check.
	 */
	public interface ViewListener {
		void onCloseButtonTouched();

		void onCellTouched(FlexiFlight flexiFlight, ProgressDialog progressDialog);
	}

	// ____________________________________________________________________________________
	// OBJECTS
	// ____________________________________________________________________________________

	private ActionBarAcceptModify mActionBar;

	private FlexibleSearchResultFlightDrawer mFlightPanel;

	private LinearLayout mAlertMessageContainer;

	private LinearLayout mGridReturn;

	private LinearLayout mGridOneWay;

	/**
	 * Header cells only get label text from setHeader, while fare cells get flight data and touch
	 * listeners; both lists are rebuilt by each init method.
	 */
	private List<FlexibleGridItem> mHeaderItemList;
	private List<FlexibleGridItem> mItemList;
	private FlexibleGridItem mReturnItem1, mReturnItem2, mReturnItem3, mReturnItem4, mReturnItem5, mReturnItem6, mReturnItem7,
			mReturnItem8, mReturnItem9, mReturnItem10, mReturnItem11, mReturnItem12, mReturnItem13, mReturnItem14, mReturnItem15,
			mReturnItem16;
	private FlexibleGridItem mOneWayItem1, mOneWayItem2, mOneWayItem3, mOneWayItem4, mOneWayItem5, mOneWayItem6;
	/**
	 * The one fare cell shown as selected; it starts as the middle fare cell of whichever grid was
	 * initialized.
	 */
	private FlexibleGridItem mSelectedItem;
	private TextView mLowestFare;
	private TextView mAlertNoFlight;
	private TextView mFaresQuoted;

	private TextView mTermCondition;


	private ViewListener mViewListener;

	private ProgressDialog mProgressDialog;

	private Context mContext;

	/**
	 * Running maximum of measured fare-cell heights, in pixels, that updateAllItemHeight applies
	 * to cells.
	 */
	private int mMaxItemHeight = 0;

	/**
	 * Placeholders that setTermAndCondition replaces in the disclaimer text.
	 */
	private static final String TRIP_TYPE = "{trip_type}"; //$NON-NLS-1$
	private static final String CURRENCY_CODE = "{currency_code}"; //$NON-NLS-1$
	private static final String PAX_COUNT = "{pax_count}"; //$NON-NLS-1$
	
	private static final String  EMPTY_STRING = "";
	
	private int ITEM_PADDING = 6;

	// ____________________________________________________________________________________
	// INITIALIZE
	// ____________________________________________________________________________________

	public SearchResultFlexibleView(Context context) {
		super(context);
		this.mContext = context;
	}

	public SearchResultFlexibleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	public SearchResultFlexibleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Progress dialog
		mProgressDialog = new ProgressDialog(getContext());
		mProgressDialog.setMessage(TridionHelper.getTridionString("notification.PleaseWait.text")); //$NON-NLS-1$
		// Indeterminate and not cancelable by the user; this view never shows it itself but hands
		// it to the listener with each cell touch.
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);

		// Header
		mActionBar = (ActionBarAcceptModify) findViewById(R.id.flexible_search_result_action_header);
		mActionBar.setAcceptButtonVisibility(false);
		mActionBar.setListener(new ActionBarAcceptModify.Listener() {

			@Override
			public void onCloseButtonTouched(ActionBarAcceptModify ignored) {
				mViewListener.onCloseButtonTouched();
			}

			@Override
			public void onAcceptButtonTouched(ActionBarAcceptModify ignored) {
				// not used
			}

		});
		// Raises the action bar in the child order so it draws above the other children of this
		// layout.
		mActionBar.bringToFront();

		// Drawer
		mFlightPanel = (FlexibleSearchResultFlightDrawer) findViewById(R.id.flexible_search_result_flight_drawer);

		// Grid
		mGridReturn = (LinearLayout) findViewById(R.id.grid_return);
		mGridOneWay = (LinearLayout) findViewById(R.id.grid_one_way);

		// Warning Container
		mAlertMessageContainer = (LinearLayout) findViewById(R.id.flexi_search_alert_message_container);
		mAlertNoFlight = (TextView) findViewById(R.id.tv_alert_no_flight);
		mFaresQuoted = (TextView) findViewById(R.id.tv_fare_quoted);
		mLowestFare = (TextView) findViewById(R.id.tv_lowest_fare);
		mLowestFare.setText(TridionHelper.getTridionString("FL_SearchResults.LowestPrice.Text")); //$NON-NLS-1$
		// Term & Cond
		mTermCondition = (TextView) findViewById(R.id.tv_term_condition);
		getTridionKeyValue();
	}

	private void getTridionKeyValue() {
		mActionBar.setTitle(TridionHelper.getTridionString("FL_SearchResult.title")); //$NON-NLS-1$

		String noflights = TridionHelper.getTridionString("FL_FlexiGrrid.TicketNotAvailableMessage.Text"); //$NON-NLS-1$
		if(noflights.equals("FL_FlexiGrrid.TicketNotAvailableMessage.Text")){ //$NON-NLS-1$
			mAlertNoFlight.setText(TridionHelper.getTridionString("FL_FlexiGrrid.TicketNotAvailableMessage.Text")); //$NON-NLS-1$
		}else{
			mAlertNoFlight.setText(noflights);			
		}
		mFaresQuoted.setText(TridionHelper.getTridionString("FL_SearchResults.Header.FIL.Legal")); //$NON-NLS-1$
		// Lowest Price
		mLowestFare.setText(TridionHelper.getTridionString("FL_SearchResults.LowestPrice.Text"));//$NON-NLS-1$
	}

	// ____________________________________________________________________________________
	// CONFIGURE UI
	// ____________________________________________________________________________________

	public void showAlertMessage(boolean showAlert) {
		if (showAlert)
			mAlertMessageContainer.setVisibility(VISIBLE);
		else
			mAlertMessageContainer.setVisibility(GONE);
	}

	public void setTermAndCondition(String airportOfDeparture, String currencyCode, int pax, String tripType) {

		// The disclaimer is picked by the country of the departure airport: Canada has its own
		// text, then non-YQ countries, and every other country gets the YQ text.
		final String countryCode = FareBrandingUtils.getCountryCode(airportOfDeparture);
		final String baseTermCond;
		if ("CA".equals(countryCode)) {
			// Canada
			baseTermCond = TridionHelper.getTridionString("FL_Flexi.Disclaimer.CanadaSector.Message");
		} else if (FareBrandingUtils.isNonYQCountry(countryCode)) {
			// non-YQ country
			baseTermCond = TridionHelper.getTridionString("FL_Flexi.Disclaimer.NONYQSector.Message");
		} else {
			// YQ Country
			baseTermCond = TridionHelper.getTridionString("FL_Flexi.Disclaimer.YQSector.Message");
		}
		// Each placeholder is replaced wherever it occurs; for example with currency AED and pax
		// 2, a template "{pax_count} x {currency_code}" becomes "2 x AED".
		final String message = baseTermCond.replace(CURRENCY_CODE, currencyCode).replace(PAX_COUNT, String.valueOf(pax))
				.replace(TRIP_TYPE, tripType);
		mTermCondition.setText(message);
	}

	public void setNumberOfPassenger(String text) {
		mFlightPanel.setNumberOfPassenger(text);
	}

	public void setCabinClass(String[] compressedPnrCode, int[] classIndex) {
		mFlightPanel.setCabinClass(compressedPnrCode, classIndex);
	}

	public void setAirportCode(String searchOrigin, String searchDestination, String outboundDate) {
		mFlightPanel.setAirportCode(searchOrigin, searchDestination, outboundDate);
	}

	/**
	 * theHeaders needs at least seven entries and outboundsAndInbounds at least nine, matched to
	 * cells by list position; cells 1 to 5, 9 and 13 are headers and the remaining nine are fare
	 * cells.
	 */
	public void initReturnGrid(List<String> theHeaders, final ArrayList<FlexiFlight> outboundsAndInbounds) {
		// return: no oneway:
		mGridOneWay.setVisibility(GONE);

		// Views
		mReturnItem1 = (FlexibleGridItem) findViewById(R.id.grid_return_item_1);
		mReturnItem2 = (FlexibleGridItem) findViewById(R.id.grid_return_item_2);
		mReturnItem3 = (FlexibleGridItem) findViewById(R.id.grid_return_item_3);
		mReturnItem4 = (FlexibleGridItem) findViewById(R.id.grid_return_item_4);
		mReturnItem5 = (FlexibleGridItem) findViewById(R.id.grid_return_item_5);
		mReturnItem9 = (FlexibleGridItem) findViewById(R.id.grid_return_item_9);
		mReturnItem13 = (FlexibleGridItem) findViewById(R.id.grid_return_item_13);

		// header items:
		mHeaderItemList = new ArrayList<FlexibleGridItem>();
		mHeaderItemList.add(mReturnItem1);
		mHeaderItemList.add(mReturnItem2);
		mHeaderItemList.add(mReturnItem3);
		mHeaderItemList.add(mReturnItem4);
		mHeaderItemList.add(mReturnItem5);
		mHeaderItemList.add(mReturnItem9);
		mHeaderItemList.add(mReturnItem13);

		// Views
		mReturnItem6 = (FlexibleGridItem) findViewById(R.id.grid_return_item_6);
		mReturnItem7 = (FlexibleGridItem) findViewById(R.id.grid_return_item_7);
		mReturnItem8 = (FlexibleGridItem) findViewById(R.id.grid_return_item_8);
		mReturnItem10 = (FlexibleGridItem) findViewById(R.id.grid_return_item_10);
		mReturnItem11 = (FlexibleGridItem) findViewById(R.id.grid_return_item_11);
		// Cell 11 is index 4 of the nine fare cells, so the middle fare starts selected.
		mReturnItem11.setItemSelected(true);
		mSelectedItem = mReturnItem11;
		mReturnItem12 = (FlexibleGridItem) findViewById(R.id.grid_return_item_12);
		mReturnItem14 = (FlexibleGridItem) findViewById(R.id.grid_return_item_14);
		mReturnItem15 = (FlexibleGridItem) findViewById(R.id.grid_return_item_15);
		mReturnItem16 = (FlexibleGridItem) findViewById(R.id.grid_return_item_16);
		// Marking cell 16 as last is what makes its height pass resize the whole grid.
		mReturnItem16.setLastItem(true);

		// fare items:
		mItemList = new ArrayList<FlexibleGridItem>();
		mItemList.add(mReturnItem6);
		mItemList.add(mReturnItem7);
		mItemList.add(mReturnItem8);
		mItemList.add(mReturnItem10);
		mItemList.add(mReturnItem11);
		mItemList.add(mReturnItem12);
		mItemList.add(mReturnItem14);
		mItemList.add(mReturnItem15);
		mItemList.add(mReturnItem16);

		// Set Header:
		for (int i = 0; i < mHeaderItemList.size(); i++) {
			// Header list indexes 0 to 3 hold cells 1 to 4 and indexes 4 to 6 hold cells 5, 9 and
			// 13; updateAllItemHeight relies on that split.
			mHeaderItemList.get(i).setHeader(theHeaders.get(i));
		}
		// Items:
		for (int i = 0; i < mItemList.size(); i++) {
			final FlexibleGridItem thisItem = mItemList.get(i);
			thisItem.setItemData(outboundsAndInbounds.get(i));
			thisItem.setItemListener(new FlexibleGridItem.FlexibleGridItemListener() {
				@Override
				public void onGridItemSelected(FlexiFlight item) {
					// Listener
					if (thisItem != mSelectedItem) {
						// Current selection
						if (mSelectedItem != null) {
							mSelectedItem.setItemSelected(false);
						}
						thisItem.setItemSelected(true);
						mSelectedItem = thisItem;
					}

					// Fires even when the touched cell was already selected.
					mViewListener.onCellTouched(item, mProgressDialog);
				}
			});
			// Measured with an unspecified size so the cell reports its natural height.
			thisItem.measure(0, 0);
			// Each runnable folds its cell's measured height into mMaxItemHeight; only cell 16's
			// runnable triggers the resize, using whatever maximum has been gathered by the time
			// it runs.
			thisItem.mTax.post(new Runnable()
			{
				public void run()
				{
					int itemHeight = thisItem.getMeasuredHeight();
					if (itemHeight > mMaxItemHeight)
					{
						mMaxItemHeight = itemHeight;
					}
					updateAllItemHeight(thisItem, true);
				}

			});
		}
	}
	/**
	 * Does nothing unless item is the grid's last cell. For the return grid the first four header
	 * cells take cell 2's measured height, and the three other header cells plus all nine fare
	 * cells take mMaxItemHeight; fare heights of 120, 150 and 130 make those twelve cells 150
	 * tall. For one way, all header cells take cell 1's height and the fare cells take the tallest
	 * fare cell's height, recomputed from zero here.
	 */
	private void updateAllItemHeight(FlexibleGridItem item, boolean isReturn) {
		if (item.isLastItem()) {
			if (isReturn) {
				// Cell 2's natural height sets the height of header cells 1 to 4.
				mReturnItem2.measure(0, 0);
				int height = mReturnItem2.getMeasuredHeight();
				for (int i = 0; i < 4; i++) {
					mHeaderItemList.get(i).updateItemHeight(height);
				}

				for (int i = 4; i < mHeaderItemList.size(); i++) {
					mHeaderItemList.get(i).measure(0, 0);
					mHeaderItemList.get(i).getMeasuredHeight();
				}
				for (FlexibleGridItem item1 : mItemList) {
					item1.measure(0, 0);
					item1.getMeasuredHeight();
				}
				for (int i = 4; i < mHeaderItemList.size(); i++) {
					mHeaderItemList.get(i).updateItemHeight(mMaxItemHeight);
				}
			} else {
				mOneWayItem1.measure(0, 0);
				mMaxItemHeight = mOneWayItem1.getMeasuredHeight();
				for (FlexibleGridItem item1 : mHeaderItemList) {
					item1.updateItemHeight(mMaxItemHeight);
				}

				// Reset so the fare-cell maximum is not raised by the header height just stored in
				// the same field.
				mMaxItemHeight = 0;
				for (FlexibleGridItem item1 : mItemList) {
					item1.measure(0, 0);
					int itemHeight = item1.getMeasuredHeight();
					if (itemHeight > mMaxItemHeight) {
						mMaxItemHeight = itemHeight;
					}
				}

			}
			// To align all last row
			for (FlexibleGridItem item1 : mItemList) {
				item1.updateItemHeight(mMaxItemHeight);
			}

		}
	}

	/**
	 * theHeaders needs at least three entries and outboundsAndInbounds at least three; cells 1 to
	 * 3 are headers and cells 4 to 6 are fare cells, with cell 5, the middle fare, preselected.
	 */
	public void initOneWayGrid(String[] theHeaders, ArrayList<FlexiFlight> outboundsAndInbounds) {
		// no return: one way
		mGridReturn.setVisibility(GONE);

		mOneWayItem1 = (FlexibleGridItem) findViewById(R.id.grid_one_way_item_1);
		mOneWayItem2 = (FlexibleGridItem) findViewById(R.id.grid_one_way_item_2);
		mOneWayItem3 = (FlexibleGridItem) findViewById(R.id.grid_one_way_item_3);
		mOneWayItem4 = (FlexibleGridItem) findViewById(R.id.grid_one_way_item_4);
		mOneWayItem5 = (FlexibleGridItem) findViewById(R.id.grid_one_way_item_5);
		mOneWayItem5.setItemSelected(true);
		mSelectedItem = mOneWayItem5;
		mOneWayItem6 = (FlexibleGridItem) findViewById(R.id.grid_one_way_item_6);
		// Cell 6 is the last cell, so the call for it in the loop below does the resizing.
		mOneWayItem6.setLastItem(true);

		mHeaderItemList = new ArrayList<FlexibleGridItem>();
		mHeaderItemList.add(mOneWayItem1);
		mHeaderItemList.add(mOneWayItem2);
		mHeaderItemList.add(mOneWayItem3);

		mItemList = new ArrayList<FlexibleGridItem>();
		mItemList.add(mOneWayItem4);
		mItemList.add(mOneWayItem5);
		mItemList.add(mOneWayItem6);

		// Set Header:
		for (int i = 0; i < mHeaderItemList.size(); i++) {
			mHeaderItemList.get(i).setHeader(theHeaders[i]);
		}
		// Items:
		for (int i = 0; i < mItemList.size(); i++) {
			final FlexibleGridItem thisItem = mItemList.get(i);
			thisItem.setItemData(outboundsAndInbounds.get(i));
			thisItem.setItemListener(new FlexibleGridItem.FlexibleGridItemListener() {
				@Override
				public void onGridItemSelected(FlexiFlight item) {
					// Listener
					if (thisItem != mSelectedItem) {
						// Current selection
						if (mSelectedItem != null) {
							mSelectedItem.setItemSelected(false);
						}
						thisItem.setItemSelected(true);
						mSelectedItem = thisItem;
					}

					mViewListener.onCellTouched(item, mProgressDialog);
				}
			});
			thisItem.measure(0, 0);
			// This running maximum is replaced when updateAllItemHeight handles cell 6.
			if (thisItem.getMeasuredHeight() > mMaxItemHeight) {
				mMaxItemHeight = thisItem.getMeasuredHeight();
			}
			// Unlike the return grid, heights are read right away; only the third iteration, for
			// cell 6, changes any height.
			updateAllItemHeight(thisItem, false);
		}

	}

	// ____________________________________________________________________________________
	// COMMANDS
	// ____________________________________________________________________________________
	public void unSelectOldItem() {
		// Needs an init method to have run first, since mSelectedItem is set only there or by a
		// cell touch.
		mSelectedItem.setItemSelected(false);
	}

	public void setViewListener(ViewListener theListener) {
		mViewListener = theListener;
	}

}
