/*
 * Shows baggage allowance per passenger type as two collapsible sections, checked and carry-on,
 * plus an embargo section that appears only when there is embargo data. onFinishInflate looks up
 * the child views, registers this view as the click listener on both section titles and sets the
 * starting arrows. initAfterDataSet must run after it, because it writes localized text into those
 * views and fills the three tables from one cached ReviewItineraryDetails through
 * ReviewItineraryUtils. A click on either title hides the other section and toggles the tapped
 * one, so after any click at most one section is open.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupInterface;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentExpandCollapseAnimation;

/**
 * 
 * View to display Baggage Allowance Passenger Type
 *
 */
public class BaggageAllowancePassengerTypeView extends LinearLayout implements View.OnClickListener,
	ReviewItineraryPopupInterface {
	
	// ========================== VIEW ELEMENTS ============================== //
	private LinearLayout 	mItineraryBaggageAllowancePassengerTypeCarryOnContainer;
	/**
	 * These containers hold each section's content; onClick reads their visibility, not a flag, to
	 * decide whether a section is open or closed.
	 */
	private LinearLayout 	mItineraryBaggageAllowancePassengerTypeCheckedBaggageContainer;
	private LinearLayout 	mItineraryBaggageAllowancePassengerTypeEmbargoContainer;
	private RelativeLayout	mItineraryBaggageAllowancePassengerTypeCheckedBaggageTitleLayout;
	private RelativeLayout	mItineraryBaggageAllowancePassengerTypeCarryOnTitleLayout;
	/**
	 * These tables are filled by the ReviewItineraryUtils builders in initAfterDataSet.
	 */
	private TableLayout		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTableLayout;
	private TableLayout		mItineraryBaggageAllowancePassengerTypeCarryOnTableLayout;
	private TableLayout		mItineraryBaggageAllowancePassengerTypeEmbargoTableLayout;
	private TextView		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTextViewTitle;
	private TextView		mItineraryBaggageAllowancePassengerTypeCarryOnTextViewTitle;
	private TextView		mItineraryBaggageAllowancePassengerTypeCarryOnContentHeader;
	private TextView		mItineraryBaggageAllowancePassengerTypeCheckedBaggageContentHeader;
	private TextView		mItineraryBaggageAllowancePassengerTypeEmbargoTextViewTitle;
	private TextView		mItineraryBaggageAllowancePassengerTypeEmbargoTextViewContent;
	/**
	 * Each arrow icon switches between the two drawables below whenever its section opens or
	 * closes.
	 */
	private ImageView		mItineraryBaggageAllowancePassengerTypeCheckedBaggageImageArrow;
	private ImageView		mItineraryBaggageAllowancePassengerTypeCarryOnImageArrow;

	// =========================== DATA MEMBERS ============================== //
	private PaymentExpandCollapseAnimation mAnimation;
	/**
	 * Loaded in onFinishInflate. The closed-state field holds icn_open_red and the opened-state
	 * field holds icn_close_red, and onClick always pairs the closed-state field with a hidden
	 * container.
	 */
	private Drawable 	mArrowCloseImage;
	private Drawable 	mArrowOpenImage;
	private boolean 	mIsCheckedBaggageOpened;
	private boolean 	mIsCarryOnBaggageOpened;
	private int 		mCheckedBaggageHeight = 0;
	private int 		mCarryOnBaggageHeight = 0;
	/**
	 * Kept from the constructor for resource access and passed to the ReviewItineraryUtils table
	 * builders.
	 */
	private Context		mContext;
	
	// ========================== CONSTRUCTORS ============================== //
	/**
	 * @param context - The Context the view is running in, through which it can
	 *            access the current theme, resources, etc.
	 */
	public BaggageAllowancePassengerTypeView(Context context) {
		// Every constructor sets mContext, because onFinishInflate and initAfterDataSet both read
		// resources through it.
		super(context);
		this.mContext = context;
	}

	/**
	 * @param context - The Context the view is running in, through which it can
	 *            access the current theme, resources, etc.
	 * @param attrs - The attributes of the XML tag that is inflating the
	 *            view.
	 */
	public BaggageAllowancePassengerTypeView(Context context,
			AttributeSet attrs) {
		// LayoutInflater uses this constructor when it creates the view from XML, and
		// onFinishInflate runs afterwards.
		super(context, attrs);
		this.mContext = context;
	}

	/**
	 * @param context - The Context the view is running in, through which it can
	 *            access the current theme, resources, etc.
	 * @param attrs - The attributes of the XML tag that is inflating the
	 *            view.
	 * @param defStyle - An attribute in the current theme that contains a
	 *            reference to a style resource that supplies default values for
	 *            the view. Can be 0 to not look for defaults.
	 */
	public BaggageAllowancePassengerTypeView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View#onFinishInflate()
	 */
	@Override
	protected void onFinishInflate() {
		// Child views exist only once inflation has finished, so all the lookups happen here
		// rather than in the constructors.
		super.onFinishInflate();
		// Set closed and open arrow images
		mArrowCloseImage = mContext.getResources().getDrawable(R.drawable.icn_open_red);
		mArrowOpenImage = mContext.getResources().getDrawable(R.drawable.icn_close_red);
		
		// Initialise common views
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTitleLayout = (RelativeLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_title_layout);
		// Each lookup assumes the inflated layout contains the id; the listener and arrow calls
		// below use the results directly.
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTextViewTitle = (TextView) findViewById(R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_text_view_title);
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageImageArrow = (ImageView)findViewById(R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_image_arrow);
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageContainer = (LinearLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_container);
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTableLayout =(TableLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_table_layout);
		
		mItineraryBaggageAllowancePassengerTypeEmbargoContainer = (LinearLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_embargo_container);
		mItineraryBaggageAllowancePassengerTypeEmbargoTextViewTitle = (TextView) findViewById(R.id.itinerary_baggage_allowance_passenger_type_embargo_text_view_title);
		mItineraryBaggageAllowancePassengerTypeEmbargoTextViewContent = (TextView) findViewById(R.id.itinerary_baggage_allowance_passenger_type_embargo_text_view_content);
		mItineraryBaggageAllowancePassengerTypeEmbargoTableLayout =(TableLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_embargo_table_layout);
		
		mItineraryBaggageAllowancePassengerTypeCarryOnTitleLayout = (RelativeLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_carry_on_title_layout);
		mItineraryBaggageAllowancePassengerTypeCarryOnTextViewTitle = (TextView) findViewById(R.id.itinerary_baggage_allowance_passenger_type_carry_on_text_view_title);
		mItineraryBaggageAllowancePassengerTypeCarryOnImageArrow = (ImageView)findViewById(R.id.itinerary_baggage_allowance_passenger_type_carry_on_image_arrow);
		mItineraryBaggageAllowancePassengerTypeCarryOnContainer = (LinearLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_carry_on_container);
		mItineraryBaggageAllowancePassengerTypeCarryOnContentHeader = (TextView)findViewById(R.id.itinerary_baggage_allowance_passenger_type_carry_on_content_header);
		mItineraryBaggageAllowancePassengerTypeCarryOnTableLayout = (TableLayout)findViewById(R.id.itinerary_baggage_allowance_passenger_type_carry_on_table_layout);
		
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageContentHeader = (TextView)findViewById(R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_content_header);
		
		// Add click listener
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTitleLayout.setOnClickListener(this);
		// Both titles share this view as their listener, and onClick tells them apart by view id.
		mItineraryBaggageAllowancePassengerTypeCarryOnTitleLayout.setOnClickListener(this);
		
		// Set open arrow for Checked Baggage section
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageImageArrow.setImageDrawable(mArrowOpenImage);
		// Set close arrow for Carry-on Baggage section
		mItineraryBaggageAllowancePassengerTypeCarryOnImageArrow.setImageDrawable(mArrowCloseImage);
		mAnimation = new PaymentExpandCollapseAnimation();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupInterface#initAfterDataSet(java.lang.Object[])
	 */
	@Override
	public void initAfterDataSet(Object... params) {
		// Set localized strings
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageTextViewTitle.setText(
			TridionHelper.getTridionString("FL_DOT.Baggage.Segment.Cheked.Baggage"));
		mItineraryBaggageAllowancePassengerTypeEmbargoTextViewTitle.setText(
			TridionHelper.getTridionString("FL_DOT.Baggage.Embrago.Text"));
		mItineraryBaggageAllowancePassengerTypeEmbargoTextViewContent.setText(
			TridionHelper.getTridionString("mytrips.baggagebreakdownpo.embargo_dtl"));
		mItineraryBaggageAllowancePassengerTypeCarryOnTextViewTitle.setText(
			TridionHelper.getTridionString("FL_DOT.Baggage.Segment.Carry_on_Baggage"));
		mItineraryBaggageAllowancePassengerTypeCarryOnContentHeader.setText(
			TridionHelper.getTridionString("FL_DOT.Baggage.Carry_on_Baggage_Details.Text"));
		mItineraryBaggageAllowancePassengerTypeCheckedBaggageContentHeader.setText(
			TridionHelper.getTridionString("FL_DOT.Baggage.Checked_Baggage_Details.Text"));
		
		// All three tables are built from this one cached snapshot; the title and header texts
		// above are set whatever the data holds.
		ReviewItineraryDetails 	reviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		// Build checked baggage popup view
		ReviewItineraryUtils.buildCheckedBaggagePopupView(mContext, reviewItineraryDetails, TridionManagerHolder.getTridionManager(), mItineraryBaggageAllowancePassengerTypeCheckedBaggageTableLayout);
		
		// Build and show embargo section only if data available
		if(reviewItineraryDetails.passengerType != null && reviewItineraryDetails.passengerType.embargoList.size() > 0) {
			// Reached only when passengerType is set and its embargo list has at least one entry;
			// a list of size 0 takes the else branch.
			ReviewItineraryUtils.buildEmbargoPopupView(mContext, reviewItineraryDetails, TridionManagerHolder.getTridionManager(), mItineraryBaggageAllowancePassengerTypeEmbargoTableLayout);
		} else {
			// Hides the whole container, so the embargo title and content text set above are not
			// shown either.
			mItineraryBaggageAllowancePassengerTypeEmbargoContainer.setVisibility(View.GONE);
		}
		
		// Build carry-on baggage popup view
		ReviewItineraryUtils.buildCarryOnBaggagePopupView(mContext, reviewItineraryDetails, TridionManagerHolder.getTridionManager(), mItineraryBaggageAllowancePassengerTypeCarryOnTableLayout);
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// A click from any id other than the two title layouts matches no case and changes
		// nothing.
		switch (v.getId()) {
			// If carry-on is open, tapping the checked title closes carry-on and opens checked;
			// tapping it again closes checked, which leaves both sections closed.
			case R.id.itinerary_baggage_allowance_passenger_type_checked_baggage_title_layout: {
				// Close carry-on baggage section
				mItineraryBaggageAllowancePassengerTypeCarryOnContainer.setVisibility(View.GONE);
				mItineraryBaggageAllowancePassengerTypeCarryOnImageArrow.setImageDrawable(mArrowCloseImage);
				
				// Toggle checked baggage section
				if(mItineraryBaggageAllowancePassengerTypeCheckedBaggageContainer.getVisibility() == View.GONE) {
					// Only GONE counts as closed here, so an INVISIBLE container would be treated
					// as open and set to GONE.
					mItineraryBaggageAllowancePassengerTypeCheckedBaggageContainer.setVisibility(View.VISIBLE);
					mItineraryBaggageAllowancePassengerTypeCheckedBaggageImageArrow.setImageDrawable(mArrowOpenImage);
				} else {
					mItineraryBaggageAllowancePassengerTypeCheckedBaggageContainer.setVisibility(View.GONE);
					mItineraryBaggageAllowancePassengerTypeCheckedBaggageImageArrow.setImageDrawable(mArrowCloseImage);
				}
				// Without this break the carry-on case would also run, and it would close the
				// checked section that was just opened.
				break;
			}
			// Mirrors the checked-baggage case with the roles swapped: the checked section is
			// always closed first, then carry-on toggles.
			case R.id.itinerary_baggage_allowance_passenger_type_carry_on_title_layout: {
				// Close checked baggage section
				mItineraryBaggageAllowancePassengerTypeCheckedBaggageContainer.setVisibility(View.GONE);
				mItineraryBaggageAllowancePassengerTypeCheckedBaggageImageArrow.setImageDrawable(mArrowCloseImage);
				
				// Toggle carry-on baggage section
				if(mItineraryBaggageAllowancePassengerTypeCarryOnContainer.getVisibility() == View.GONE) {
					// Opening carry-on is paired with the opened-state arrow, matching the
					// checked-baggage branch.
					mItineraryBaggageAllowancePassengerTypeCarryOnContainer.setVisibility(View.VISIBLE);
					mItineraryBaggageAllowancePassengerTypeCarryOnImageArrow.setImageDrawable(mArrowOpenImage);
				} else {
					mItineraryBaggageAllowancePassengerTypeCarryOnContainer.setVisibility(View.GONE);
					mItineraryBaggageAllowancePassengerTypeCarryOnImageArrow.setImageDrawable(mArrowCloseImage);
				}
				break;
			}
		}
	}
}
