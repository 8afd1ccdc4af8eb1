package com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;
import com.quamevik.emirates.tridion.ITridionManager;

/**
 * View to display Baggage Allowance information details
 */
public class BaggageAllowanceView extends LinearLayout implements	View.OnClickListener {
	
	// ====================== STATIC ELEMENTS =============================== //
	/** Delay before the view accepts clicks again */
	public static final int DELAY_MILLIS = 1000;

	// ====================== VIEW ELEMENTS ================================= //
	private LabelAndValueRightIconView 	mItineraryBaggageAllowanceBaggageRulesLayout;
	/**
	 * Shown only for itineraries touching the US or Canada; see initAfterDataSet.
	 */
	private LabelAndValueRightIconView 	mItineraryBaggageAllowancePassengerTypesLayout;

	// ============================ DATA MEMBERS ============================ //
	private ITridionManager					mTridionManager;	
	/**
	 * May be null; clicks are then swallowed but still start the hold period.
	 */
	private BaggageAllowanceViewListener 	mViewListener;
	
	// Flag which restricts multiple user interaction - handles multi click events
	private boolean mIsHoldView = false;
	private Context	mContext;
	
	// ======================= CONSTRUCTORS ================================ //
	/**
	 * @param context - The Context the view is running in, through which it
	 *            can access the current theme, resources, etc.
	 */
	public BaggageAllowanceView(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * @param context - The Context the view is running in, through which it
	 *            can access the current theme, resources, etc.
	 * @param attrs - The attributes of the XML tag that is inflating the view.
	 */
	public BaggageAllowanceView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	/**
	 * @param context - The Context the view is running in, through which it
	 *            can access the current theme, resources, etc.
	 * @param attrs - The attributes of the XML tag that is inflating the view.
	 * @param defStyle - An attribute in the current theme that contains a
	 *            reference to a style resource that supplies default values for
	 *            the view. Can be 0 to not look for defaults.
	 */
	public BaggageAllowanceView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View#onFinishInflate()
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Initialise views and set click listener
		mItineraryBaggageAllowanceBaggageRulesLayout = (LabelAndValueRightIconView) findViewById(R.id.itinerary_baggage_allowance_baggage_rules_layout);
		mItineraryBaggageAllowancePassengerTypesLayout = (LabelAndValueRightIconView) findViewById(R.id.itinerary_baggage_allowance_passenger_types_layout);
		// Both rows share this view as listener; onClick tells them apart by id.
		mItineraryBaggageAllowanceBaggageRulesLayout.setOnClickListener(this);
		mItineraryBaggageAllowancePassengerTypesLayout.setOnClickListener(this);
	}

	/**
	 * Method to initialise view after setting set domain data info required to
	 * initialise view
	 */
	public void initAfterDataSet() {
		mItineraryBaggageAllowanceBaggageRulesLayout.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Baggageandfees.Baggagerules.Title"));
		mItineraryBaggageAllowancePassengerTypesLayout.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Baggagesandfees.Viewbypassengertype.Title"));
		
		// The cached details are dereferenced without a null check, so they must be cached before
		// this runs.
		ReviewItineraryDetails reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		
		// Visible `ViewByPassengerType` section only if USA or Canada involved in itinerary flight list
		boolean isVisible = (reviewItineraryDetails.flightList != null && 
			(ReviewItineraryUtils.isDepartingArrivalAirportInCountry("US", reviewItineraryDetails.flightList) ||
			ReviewItineraryUtils.isDepartingArrivalAirportInCountry("CA", reviewItineraryDetails.flightList))) ? true : false;
		// A null flightList hides the row. Otherwise it is shown when any flight departs from or
		// arrives in a country coded "US" or "CA".
		if(isVisible) {
			mItineraryBaggageAllowancePassengerTypesLayout.setVisibility(View.VISIBLE);
			// The separator follows the row's visibility so that a hidden row leaves no stray
			// divider.
			findViewById(R.id.itinerary_baggage_allowance_passenger_types_seperator).setVisibility(View.VISIBLE);
		} else {
			mItineraryBaggageAllowancePassengerTypesLayout.setVisibility(View.GONE);
			findViewById(R.id.itinerary_baggage_allowance_passenger_types_seperator).setVisibility(View.GONE);
		}
	}

	/** @param tridionManager the TridionManager */
	public void setTridionManager(ITridionManager tridionManager) {
		this.mTridionManager = tridionManager;
	}

	/**
	 * Set {@link BaggageAllowanceViewListener} view listener  
	 * 
	 * @param viewListener - view listener object
	 */
	public void setViewListener(BaggageAllowanceViewListener viewListener) {
		this.mViewListener = viewListener;
	}
	
	@Override
	public void onClick(View v) {
		// Check for view hold and restrict the multiple click on view
		if (holdView()) {
			// The listener call runs synchronously before releaseView, so the hold lasts the
			// handler's time plus DELAY_MILLIS. Example: a tap at 0 ms whose handler returns at
			// once clears the hold at about 1000 ms, so a second tap at 400 ms is ignored. A click
			// on any other id also starts the hold.
			switch (v.getId()) {
				case R.id.itinerary_baggage_allowance_baggage_rules_layout: {
					if (mViewListener != null) {
						mViewListener.onBaggageRulesClicked();
					}
					break;
				}
				case R.id.itinerary_baggage_allowance_passenger_types_layout: {
					if (mViewListener != null) {
						mViewListener.onPassengerTypeClicked();
					}
					break;
				}
			}
			releaseView();
		}
	}

	/**
	 * Synchronized hold view, use to restrict user interaction multiple view
	 * click
	 *
	 * @return true, if it used for first call after than it's hold for DELAY_MILLIS
	 * and then released, further call meant for holdView return false. 
	 */
	public synchronized boolean holdView() {
		// The check and the set are one synchronized step, so only the first caller gets true
		// until the flag is cleared.
		if (mIsHoldView) {
			return false;
		} else {
			mIsHoldView = true;
			return mIsHoldView;
		}
	}

	/** Method to release the view holding */
	public void releaseView() {
		// Delay for DELAY_MILLIS
		int delayInMillis = DELAY_MILLIS;
		// The reset is posted to this view's message queue, so it runs on the UI thread no sooner
		// than DELAY_MILLIS later.
		postDelayed(new Runnable() {
				@Override
				public void run() {
					// Until this runs, holdView returns false and every click is dropped.
					mIsHoldView = false;
				}
			}, delayInMillis);
	}


	/**
	 * An interface to communicate back to the host activity, when user action
	 * triggered in a view
	 */
	public interface BaggageAllowanceViewListener {
		
		/** Handle click on the baggage rules view */
		void onBaggageRulesClicked();
		
		/** Handle click on the passenger type view */
		void onPassengerTypeClicked();
	}

}
