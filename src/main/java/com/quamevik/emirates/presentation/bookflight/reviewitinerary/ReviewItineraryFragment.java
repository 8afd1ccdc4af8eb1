/*
 * Builds the itinerary review screen: it inflates a sticky scroll layout, adds trip overview,
 * baggage allowance and fare conditions child fragments to their labelled blocks, and fills the
 * price block from cached review details. One ReviewItineraryController is shared as the listener
 * of the price view and the trip overview, and this fragment takes scroll, notification and
 * navigation callbacks. Confirming the itinerary goes one of two ways. For a cash search with an
 * upgrade, the controller fetches delivery details. Otherwise the cached original card surcharge
 * is restored and the tab activity opens, and its result may trigger a reprice.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.farelockmodal.FareLockModalActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.fareconditions.FareConditionsFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewRIFragment;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.ScrollViewWithSticky;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

import java.util.List;

/**
 * Takes on three listener roles, so the controller, the price view and the trip overview all call
 * back into this one screen.
 */
public class ReviewItineraryFragment extends BaseFragment implements ReviewItineraryController.ReviewItineraryControllerListener,
		ReviewItineraryPriceView.IPriceViewListener, TripOverviewFragment.ITripOverview
{

	/**
	 * Block indices accepted by scrollToSection; any other value leaves the scroll position
	 * unchanged.
	 */
	public static final int PRICE_SECTION = 0;

	public static final int BAGGAGE_ALLOWANCE = 1;

	public static final int FARE_CONDITIONS = 2;

	/**
	 * Set on the dynamic message view when it is hidden, so no earlier message text stays in it.
	 */
	public static final String CONSTANT_EMPTY_STRING = "";

	public static final String COLON = ",";

	public static final String COMMA = ",";

	public static final String DASH = "-";

	/**
	 * Kept across recreation because the instance is retained, so onCreateView builds a new child
	 * only when its field is still null.
	 */
	private BaggageAllowanceFragment mFragmentBaggageAllowance;

	private FareConditionsFragment mFragmentFareConditions;

	private TripOverviewFragment mFragmentTripOverview;

	private View mTripOverviewSection;

	private View mBaggageAllowanceSection;

	private View mFareConditionsSection;

	private View mRootView;

	/**
	 * The same object as mRootView, cast so that sections can be scrolled to by their top offset.
	 */
	private ScrollViewWithSticky mScrollViewWithSticky;

	private View mPriceSection;

    private View mReviewItineraryPriceDynamicMessageContainer;

    private TextView mReviewItineraryPriceDynamicMessage;

	/**
	 * Rebuilt on every onCreateView with the current activity, then handed to the price view and
	 * trip overview as their listener.
	 */
	private ReviewItineraryController mReviewItineraryController;

	/**
	 * May be null when the activity's fragment manager holds no fragment with that id; hideGSR and
	 * showGSR check for this.
	 */
	private GSRUpdateFragment mGSRNotification;

    private ReviewItineraryPriceView mReviewItineraryPriceView;

	private Button mItineraryBtnConfirmItinerary;

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps the child fragment fields set across recreation, which is
		// why onCreateView tests them for null first.
		setRetainInstance(true);
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Injection runs on every view creation, before the controller and the blocks are set up.
		EmiratesModule.getInstance().inject(this);

		mRootView = inflater.inflate(R.layout.fragment_review_itinerary_layout, container, false);
		// The root of the inflated layout is itself the sticky scroll view.
		mScrollViewWithSticky = (ScrollViewWithSticky) mRootView;

		if (mFragmentFareConditions == null)
		{
			mFragmentFareConditions = new FareConditionsFragment();
		}

		if (mFragmentBaggageAllowance == null)
		{
			mFragmentBaggageAllowance = new BaggageAllowanceFragment();
		}

		if (mFragmentTripOverview == null)
		{
			mFragmentTripOverview = new TripOverviewRIFragment();
		}

		// Must exist before it is passed to the price view and the trip overview below.
		mReviewItineraryController = new ReviewItineraryController(getActivity(), this);

		// Adds each child fragment to its block container only if it is not already added, so a
		// retained child is not added twice.
		initBlocks();

        mReviewItineraryPriceDynamicMessageContainer = mRootView.findViewById(R.id.review_itineraryPrice_dynamic_message_container);
        mReviewItineraryPriceDynamicMessage = (TextView)mRootView.findViewById(R.id.review_itineraryPrice_dynamic_message);
        // Must come after the two lookups above, since it sets their visibility and text.
        showDynamicMessage();

		mPriceSection = mRootView.findViewById(R.id.review_itinerary_block_total_price);

        // The total price block is a ReviewItineraryPriceView; it reports price actions to the
        // controller and fare lock clicks to this fragment.
        mReviewItineraryPriceView = (ReviewItineraryPriceView) mPriceSection;
		mReviewItineraryPriceView.setReviewItineraryListener(mReviewItineraryController);

		mReviewItineraryPriceView.setPriceViewListenner(this);
		mFragmentTripOverview.setReviewItineraryListener(mReviewItineraryController);
		mFragmentTripOverview.setTripOverviewListener(this);

        // All three sections are ReviewItineraryBlockView instances, labelled with strings fetched
        // by key from TridionHelper.
        mFareConditionsSection = (ReviewItineraryBlockView) mRootView.findViewById(R.id.review_itinerary_block_fare_conditions);
		mTripOverviewSection = (ReviewItineraryBlockView) mRootView.findViewById(R.id.review_itinerary_block_trip_overview);
        mBaggageAllowanceSection = (ReviewItineraryBlockView) mRootView.findViewById(R.id.review_itinerary_block_baggage_allowance);

		((ReviewItineraryBlockView) mTripOverviewSection).setBlockLabel(TridionHelper.getTridionString("FL_ReviewItinerary_title"));
		((ReviewItineraryBlockView) mBaggageAllowanceSection).setBlockLabel(TridionHelper.getTridionString("FL_DOT.Baggage_Allowance.Title"));
		((ReviewItineraryBlockView) mFareConditionsSection).setBlockLabel(TridionHelper.getTridionString("FL_TNC.Segment.Fare_Condition"));

		mItineraryBtnConfirmItinerary = (Button) mRootView.findViewById(R.id.itinerary_btn_purchase_now);
		mItineraryBtnConfirmItinerary.setText(TridionHelper.getTridionString("FL_ReviewItinerary_confirmItinerary"));
		mItineraryBtnConfirmItinerary.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The delivery details path is taken only for a non-miles search with an upgrade;
				// a miles search, or a trip without an upgrade, goes straight to the tab activity.
				if (!FareBrandingUtils.isSearchByMiles() && mFragmentTripOverview.hasUpgrade())
				{
					mReviewItineraryController.retrieveDeliveryDetails();
				} else
				{
					// restore the original credit card surcharge before moving on
					if(EmiratesCache.instance().getOriginalCCSurcharge() != null)
					{
						// Done only when an original value was saved; otherwise the cached
						// delivery options are left unchanged.
						ReviewItineraryUtils.getDataFromCache().retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes = EmiratesCache.instance().getOriginalCCSurcharge();
					}
					gotoReviewItineraryTabActivity();
				}
			}
		});

		// Resolved through the activity's fragment manager rather than this fragment's child
		// manager.
		mGSRNotification = (GSRUpdateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_review_itinerary);

		return mRootView;
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onStart()
	 */
	@Override
	public void onStart()
    {
		super.onStart();
		// The controller's GTM tags are sent on every start, not only the first.
		mReviewItineraryController.callGTMTags();
	}


	@Override
	public void onResume()
	{
		super.onResume();
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs here because onCreateView has by now bound the price view and the baggage section
        // that these calls use.
        updatePrice();

        applyDOTBaggageRule();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Clears the saved original surcharge, so a later review session cannot restore a value
        // left over from this one.
        EmiratesCache.instance().putOriginalCCSurchargeToCache(null);
    }

	public void initBlocks()
	{
		// Each child is added in its own transaction; commit is asynchronous, so the children
		// attach after this method returns.
		if (mFragmentFareConditions != null && !mFragmentFareConditions.isAdded())
		{
			getActivity().getSupportFragmentManager().beginTransaction()
					.add(R.id.review_itinerary_block_fare_conditions, mFragmentFareConditions).commit();
		}
		if (mFragmentBaggageAllowance != null && !mFragmentBaggageAllowance.isAdded())
		{
			getActivity().getSupportFragmentManager().beginTransaction()
					.add(R.id.review_itinerary_block_baggage_allowance, mFragmentBaggageAllowance).commit();
		}
		if (mFragmentTripOverview != null && !mFragmentTripOverview.isAdded())
		{
			getActivity().getSupportFragmentManager().beginTransaction()
					.add(R.id.review_itinerary_block_trip_overview, mFragmentTripOverview).commit();
		}
	}

	private void applyDOTBaggageRule()
	{
		// The loop stops at the first leg that needs the DOT baggage rule. With legs A, B and C
		// where only B qualifies, it ends at B and the section is kept.
		List<BookFlightLegDTO> flightLegDTOs = ReviewItineraryUtils.getDataFromCache().flightList;
		boolean isDOTBaggageApplicable = false;
		for (BookFlightLegDTO legDTO : flightLegDTOs)
		{
			// we check if at least one leg matches this condition to show
			// DOTBaggage
			if (FareBrandingUtils.isDOTBaggageRequired(legDTO))
			{
				isDOTBaggageApplicable = true;
				break;
			}
		}

		// if no legs satisfy the condition we remove DOTBaggage
		if (!isDOTBaggageApplicable)
		{
            // The baggage fragment is removed and its block set to GONE, so no empty section is
            // shown.
            getActivity().getSupportFragmentManager().beginTransaction().remove(mFragmentBaggageAllowance).commit();
            mBaggageAllowanceSection.setVisibility(View.GONE);
        }
	}


	/*
	 * (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryListener#scrollToSection(int)
	 */
	@Override
	public void scrollToSection(int block)
	{
		// Scrolls vertically to the top offset of the chosen block within the scroll view; the
		// horizontal position is always 0.
		switch (block)
		{
			case PRICE_SECTION:
				mScrollViewWithSticky.smoothScrollTo(0, mPriceSection.getTop());
				break;
			case BAGGAGE_ALLOWANCE:
				mScrollViewWithSticky.smoothScrollTo(0, mBaggageAllowanceSection.getTop());
				break;
			case FARE_CONDITIONS:
				mScrollViewWithSticky.smoothScrollTo(0, mFareConditionsSection.getTop());
				break;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryListener#hideGSR()
	 */
	@Override
	public void hideGSR()
	{
		if (mGSRNotification != null)
		{
			mGSRNotification.hideGSRNotification();
		}
	}
	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String otl, String msg)
	{
		if (mGSRNotification != null)
		{
			mGSRNotification.showGsrNotification(type, otl, msg);
		}
	}

	@Override
	public void gotoReviewItineraryTabActivity()
	{
		// Skipped when the fragment has no activity, since there is nothing to start the new
		// activity from.
		Activity activity = getActivity();
		if (activity != null)
		{
			Intent intent = new Intent(getActivity(), ReviewItineraryTabActivity.class);
			// Request code 1 is the same value that onActivityResult checks before repricing.
			activity.startActivityForResult(intent, 1);
			activity.overridePendingTransition(R.anim.in_from_right, R.anim.hold);
		}
	}

	public void showDynamicMessage()
	{
		// The message is rendered as HTML when the utility reports it as non-empty; otherwise its
		// container is hidden and the text is cleared.
		String priceDynamicMessage = ReviewItineraryUtils.getDynamicMessage(getActivity());
		if (ReviewItineraryUtils.isNotEmpty(priceDynamicMessage))
		{
			mReviewItineraryPriceDynamicMessageContainer.setVisibility(View.VISIBLE);
			mReviewItineraryPriceDynamicMessage.setText(Html.fromHtml(priceDynamicMessage));
		} else
		{
			mReviewItineraryPriceDynamicMessageContainer.setVisibility(View.GONE);
			mReviewItineraryPriceDynamicMessage.setText(CONSTANT_EMPTY_STRING);
		}
	}

    @Override
    public void onFlightUpgradeComplete(int selectedSegment)
    {
        // After an upgrade, the price is rebuilt from the cache and the view scrolls to the price
        // block so the new total can be seen.
        updatePrice();

        scrollToSection(PRICE_SECTION);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // For request code 1, a set reprice flag causes one price refresh, and the flag is then
        // cleared so later results do not reprice again; the result code is not checked.
        if (requestCode == 1)
        {
            SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();
            if (selectedFlight.repriceInd)
            {
                updatePrice();
                selectedFlight.repriceInd = false;
            }
        }
        else
        {
            // Any other request code is passed to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updatePrice()
    {
        // Reads the review details from the cache on every call instead of keeping them in a
        // field.
        ReviewItineraryDetails orig = ReviewItineraryUtils.getDataFromCache();

        mReviewItineraryPriceView.updatePrice(orig);

        // The fare lock line is updated only when the fare is eligible for a fare lock and the
        // fare lock was delivered; both must hold.
        if(FareBrandingUtils.isFareLockEligible() && ReviewItineraryUtils.isFareLockDelivered())
        {
            mReviewItineraryPriceView.updateFareLock();
        }
        
    }


    @Override
    public void onFareLockClick() {
        // Opens the fare lock modal without asking for a result, using the same slide-in
        // transition as the tab activity.
        Intent intent = new Intent(getActivity(), FareLockModalActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }
}
